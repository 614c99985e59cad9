/*
 * Wraps the server's profile, sign-in and account-verification calls so that each one turns a
 * parameter object into a remote request and reports back through its own small callback
 * interface. Almost every method builds a JsonRpcJavaClient from Config's auth token and servlet
 * URL and puts the Gson-serialized parameter under a "params" key. It then invokes a named RPC and
 * maps the reply to onSuccess or onError: a null reply becomes "Unknown error - data is null", a
 * non-empty error string becomes onError, and a JSONException while building the request is
 * reported at once. saveProfile instead posts JSON over OkHttp and re-posts every outcome to the
 * main thread. checkProfile combines terms acceptance, saveProfile and a check-only activation
 * request over AppState's current profile, and verifyAccountByEmailOrPhone writes a DbProvider
 * cache record that the two account sign-in methods delete on success.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.activity.PermissionActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.dialog.CreateProfileDlg;
import com.sellarel.jlimomapprototype.dialog.OneButtonViewBodyQuestionDlg;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.OAuthProviderType;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.param.Ws_AccountSignInParam;
import com.sellarel.ws.obj.param.Ws_ActivateEmailParam;
import com.sellarel.ws.obj.param.Ws_ActivateProfileParam;
import com.sellarel.ws.obj.param.Ws_AddAccountsByEmailParam;
import com.sellarel.ws.obj.param.Ws_CheckAccountForLoginParam;
import com.sellarel.ws.obj.param.Ws_CheckAlephLoginParam;
import com.sellarel.ws.obj.param.Ws_FacebookCustParam;
import com.sellarel.ws.obj.param.Ws_FacebookParam;
import com.sellarel.ws.obj.param.Ws_ForgotPasswordParam;
import com.sellarel.ws.obj.param.Ws_GetProfileInfoParam;
import com.sellarel.ws.obj.param.Ws_GoogleCustParam;
import com.sellarel.ws.obj.param.Ws_GoogleParam;
import com.sellarel.ws.obj.param.Ws_OAuthParam;
import com.sellarel.ws.obj.param.Ws_ParamDriverComments;
import com.sellarel.ws.obj.param.Ws_ProfileByAccountParam;
import com.sellarel.ws.obj.param.Ws_ProfileByPhoneNumberParam;
import com.sellarel.ws.obj.param.Ws_ProfileSignInPhoneNumParam;
import com.sellarel.ws.obj.param.Ws_ReqActivationParam;
import com.sellarel.ws.obj.param.Ws_ReqProfileSignInByPhoneNumParam;
import com.sellarel.ws.obj.param.Ws_RequestEmailCodeParams;
import com.sellarel.ws.obj.param.Ws_ResendActivationEmailParam;
import com.sellarel.ws.obj.param.Ws_UsernamePasswordParam;
import com.sellarel.ws.obj.payment.account.Ws_AccountSignInVerificationParam;
import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes;
import com.sellarel.ws.obj.payment.account.Ws_AcctReq;
import com.sellarel.ws.obj.payment.account.Ws_AddAccountsByEmailResult;
import com.sellarel.ws.obj.payment.account.Ws_FindAcctByEmailCellNumParam;
import com.sellarel.ws.obj.payment.account.Ws_FindAcctByEmailCellNumResult;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.payment.account.Ws_ValidateAcctByEmailDomainParam;
import com.sellarel.ws.obj.payment.account.Ws_ValidateAcctByEmailDomainResult;
import com.sellarel.ws.obj.payment.account.Ws_ValidateAcctByPasswordParams;
import com.sellarel.ws.obj.payment.account.Ws_ValidateAcctByPasswordResult;
import com.sellarel.ws.obj.payment.account.Ws_ValidateActivationCodeAcctEmailDomainLoginResult;
import com.sellarel.ws.obj.payment.account.Ws_ValidateActivationCodeEmailDomainLoginParam;
import com.sellarel.ws.obj.payment.account.Ws_VerifyAccountByEmailParam;
import com.sellarel.ws.obj.payment.account.Ws_VerifyAccountByEmailPhoneNumDomainParam;
import com.sellarel.ws.obj.payment.account.Ws_VerifyAccountByEmailPhoneNumDomainResult;
import com.sellarel.ws.obj.payment.account.Ws_VerifyAccountByEmailResult;
import com.sellarel.ws.obj.profile.Ws_ForgotPasswordResult;
import com.sellarel.ws.obj.profile.Ws_GetAcctVerificationTypesParam;
import com.sellarel.ws.obj.profile.Ws_Profile;
import com.sellarel.ws.obj.profile.Ws_ProfileActivationResult;
import com.sellarel.ws.obj.profile.Ws_ProfileSignInFBResult;
import com.sellarel.ws.obj.profile.Ws_ProfileSignInGoogleResult;
import com.sellarel.ws.obj.profile.Ws_ProfileSignInOAuthResult;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;
import com.sellarel.ws.obj.profile.Ws_SaveUsernamePasswordResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ProfileUtils {

    /**
     * Log tag; getResultFromRes passes it to Logger.print when the results array has no usable
     * object at index 0.
     */
    public final static String TAG = "ProfileUtils";

    /**
     * Looks up the accounts that match an email and cell number through FindAccountByEmailCellNum
     * and hands the account list to the callback. If building the request fails, the JSONException
     * is reported from the catch below, so the callback can run before this method returns.
     */
    public static void getAccountNumbersByEmailCellNum(String deviceId, String cellNum, String email, final GetAccountNumbersByEmailCellNumCallback c){
        // The client is local to this call and is built from Config's current token and URL, so a
        // changed token takes effect on the next call.
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_FindAcctByEmailCellNumParam param = new Ws_FindAcctByEmailCellNumParam(deviceId, email, cellNum);
            JSONObject jo = new JSONObject();
            // jo.put is the only step here that throws the checked JSONException handled by the
            // surrounding try.
            jo.put("params", GsonUtils.toJson(param));
            client.call("FindAccountByEmailCellNum", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    // A null result with no RPC error still counts as a failure and gets a fixed
                    // message.
                    if(result != null){
                        // This parse sits outside any try, so a malformed payload throws out of
                        // onSuccess into the RPC client and never reaches this method's callback.
                        Ws_FindAcctByEmailCellNumResult res = GsonUtils.fromJson(result.toString(), Ws_FindAcctByEmailCellNumResult.class);
                        // This is the error test used throughout the class: null or "" means no
                        // error. For example, error "" with an empty account list is reported as a
                        // success with that empty list.
                        if(res.getError() != null && !"".equals(res.getError())){
                            c.onError(res.getError());
                        }
                        else{
                            // The list is passed through unchanged; an empty list counts as
                            // success, not as an error.
                            c.onSuccess(res.getAccounts());
                        }
                    }else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    // Transport and protocol failures arrive as JsonRpcException, and only its
                    // message reaches the caller.
                    c.onError(caught.getMessage());
                }
            });

        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Receives either the matched accounts or a message string, which may come from the server,
     * the RPC layer or a JSON exception.
     */
    public interface GetAccountNumbersByEmailCellNumCallback{
        void onSuccess(List<Ws_MobileAccount> accounts);
        void onError(String message);
    }


    /**
     * Returns true only for a profile that already has a server id (custId > 0) but lacks a first
     * name, last name or phone number, or lacks an email while the init parameters require one.
     * Example: custId 12 with names and phone set and an empty email gives false if isEmailReq()
     * is false and true if it is true. A profile with custId 0 always yields false, whatever is
     * missing. The profile is dereferenced at once, so it must be non-null.
     */
    public static boolean isProfileMissingInformation(Context context, Ws_Profile profile){
        return profile.getCustId() > 0 &&
                (profile.getNameFirst() == null || profile.getNameFirst().isEmpty() ||
                        profile.getNameLast() == null || profile.getNameLast().isEmpty() ||
                        profile.getPhoneNumber() == null || profile.getPhoneNumber().isEmpty() ||
                        (AppState.getInitParameters(context).isEmailReq()
                                && (profile.getEmail() == null || profile.getEmail().isEmpty())));
    }

    /**
     * Asks the server through RequestEmailCode to send an email code for custId, and tags the
     * request with the device's current language. Success delivers the server's message string to
     * the callback.
     */
    public static void requestEmailActivationCode(Context context, final String deviceId, final int custId, final RequestEmailActivationCode c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_RequestEmailCodeParams params = new Ws_RequestEmailCodeParams(custId, deviceId);
            // The constructor takes only the customer and device ids, so the language code is set
            // afterward.
            params.setLngCode(DeviceUtils.getCurrentLangCode(context));

            JSONObject  jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(params));
            client.call("RequestEmailCode", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        // The reply is parsed as the base reply type because only the error and
                        // the server message are read.
                        Ws_Base res = GsonUtils.fromJson(result.toString(), Ws_Base.class);
                        if(res.getError() != null && !"".equals(res.getError())){
                            c.onError(res.getError());
                        }
                        else{
                            // The server message is passed through as text; no profile data comes
                            // back from this call.
                            c.onSuccess(res.getServerMessage());
                        }
                    }else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });

        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface RequestEmailActivationCode{
        void onSuccess(String message);
        void onError(String message);
    }

    /**
     * Fetches the profile for custId, with the device id taken from DeviceUtils. saveProfile calls
     * this after linking accounts so that it can report the refreshed profile.
     */
    public static void getProfileInfo(final Context context, final int custId, final CheckProfileInfoCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            JSONObject jo = new JSONObject();
            Ws_GetProfileInfoParam param = new Ws_GetProfileInfoParam(DeviceUtils.getDeviceId(context), custId);
            jo.put("params", GsonUtils.toJson(param));

            client.call("GetProfileInfo", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        Ws_Profile res = GsonUtils.fromJson(result.toString(), Ws_Profile.class);
                        // Success is decided by isSuccess() on the parsed profile, not by the
                        // error-string test that the other methods use.
                        if(res.isSuccess()){
                            c.onSuccess(res);
                        }
                        else{
                            // On failure the profile's error text is forwarded; the parse above is
                            // not in a try, so a malformed reply never gets here.
                            c.onError(res.getError());
                        }
                    }else{
                        c.onError("Unknown error - data is null");
                    }

                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface CheckProfileInfoCallback{
        void onSuccess(Ws_Profile profile);
        void onError(String message);
    }

    /**
     * Sends the email activation code for custId, together with the email, to ActivateEmail and
     * returns the profile the server sends back.
     */
    public static void verifyEmailCode(int custId, String deviceId, String activationCode, String email, final VerifyEmailCallback callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            JSONObject jo = new JSONObject();
            Ws_ActivateEmailParam param = new Ws_ActivateEmailParam(custId, deviceId, activationCode, email);
            jo.put("params", GsonUtils.toJson(param));
            client.call("ActivateEmail", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        // The parse is wrapped, so a malformed reply becomes onError with the
                        // exception's message instead of escaping into the RPC client.
                        try{
                            Ws_Profile res  = GsonUtils.fromJson(result.toString(), Ws_Profile.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                callback.onError(res.getError());
                            }
                            else{
                                callback.onSuccess(res);
                            }
                        }
                        catch (Exception e){
                            callback.onError(e.getMessage());
                        }
                    }
                    else{
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            callback.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface VerifyEmailCallback{
        void onSuccess(Ws_Profile profile);
        void onError(String message);
    }


    /**
     * Validates an account against the profile's email domain through ValidateAcctByEmailDomain
     * and forwards isDefaultFOP as given. Only the server message is returned on success, so any
     * change to the profile has to be read elsewhere.
     */
    public static void verifyAccountByEmailDomain(String deviceId, Ws_Profile profile, String acctDispId, boolean isDefaultFOP, final VerifyAccountByEmailDomainLogin c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_ValidateAcctByEmailDomainParam param = new Ws_ValidateAcctByEmailDomainParam(deviceId, profile, acctDispId, isDefaultFOP);
            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ValidateAcctByEmailDomain", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_ValidateAcctByEmailDomainResult res = GsonUtils.fromJson(result.toString(), Ws_ValidateAcctByEmailDomainResult.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res.getServerMessage());
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface VerifyAccountByEmailDomainLogin{
        void onSuccess(String message);
        void onError(String message);
    }


    /**
     * Looks up a profile through ProfileByAccount from account details plus the customer's name
     * and phone. Because replies without a positive customer id are turned into errors, onSuccess
     * always carries a profile whose custId is greater than 0.
     */
    public static void verifyProfileByAccountInformation(int customerId, String clientId, String firstName, String lastName, String phoneNumber, String deviceId, String companyId, final VerifyProfileByAccountInformationCallback callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try{
            // Unlike most parameters here, this one is filled by setters, so the order of the
            // calls does not matter.
            Ws_ProfileByAccountParam param = new Ws_ProfileByAccountParam();
            param.setCustId(customerId);
            param.setClientId(clientId);
            param.setFirstName(firstName);
            param.setLastName(lastName);
            param.setPhoneNumber(phoneNumber);
            param.setCompId(companyId);
            param.setDeviceId(deviceId);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ProfileByAccount", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Profile res = GsonUtils.fromJson(result.toString(), Ws_Profile.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                callback.onError(res.getError());
                            }
                            else{
                                // Example: error "" with custId 0 gives onError("profile not
                                // found"), and error "" with custId 57 gives onSuccess with that
                                // profile.
                                if(res.getCustId() > 0){
                                    callback.onSuccess(res);
                                }
                                else{
                                    callback.onError("profile not found");
                                }
                            }
                        }
                        catch (Exception e){
                            callback.onError(e.getMessage());
                        }
                    }
                    else{
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            callback.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface VerifyProfileByAccountInformationCallback{
        void onSuccess(Ws_Profile profile);
        void onError(String message);
    }

    /**
     * Calls the same ProfileByPhoneNumber method as registerPhoneNumber, but sets the activation
     * code and reads the reply as a profile. As in verifyProfileByAccountInformation, an
     * error-free reply without a positive custId is reported as "profile not found".
     */
    public static void verifyPhoneNumberWithActivationCode(String phoneNumber, String deviceId, String languageCode, String activationCode, final VerifyPhoneNumberWithActivationCodeCallback callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try{
            Ws_ProfileByPhoneNumberParam param = new Ws_ProfileByPhoneNumberParam();
            param.setPhoneNumber(phoneNumber);
            param.setLanguageCode(languageCode);
            param.setDeviceId(deviceId);
            // The activation code is the only field that sets this request apart from the one
            // registerPhoneNumber sends.
            param.setActivationCode(activationCode);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ProfileByPhoneNumber", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Profile res = GsonUtils.fromJson(result.toString(), Ws_Profile.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                callback.onError(res.getError());
                            }
                            else{
                                // The id check keeps onSuccess limited to real profiles; for
                                // example, custId -1 with no error still goes to onError.
                                if(res.getCustId() > 0){
                                    callback.onSuccess(res);
                                }
                                else{
                                    callback.onError("profile not found");
                                }
                            }
                        }
                        catch (Exception e){
                            callback.onError(e.getMessage());
                        }
                    }
                    else{
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            callback.onError(e.getMessage());
            e.printStackTrace();
        }

    }

    public interface VerifyPhoneNumberWithActivationCodeCallback{
        void onSuccess(Ws_Profile profile);
        void onError(String message);
    }

    /**
     * Calls ProfileByPhoneNumber with the phone, language and device but no activation code, and
     * reports only success or an error. The reply is read as the base type, so any profile data in
     * it is ignored.
     */
    public static void registerPhoneNumber(String phoneNumber, String deviceId, String languageCode, final RequestActivationCodeCallback callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try{
            Ws_ProfileByPhoneNumberParam param = new Ws_ProfileByPhoneNumberParam();
            param.setPhoneNumber(phoneNumber);
            param.setLanguageCode(languageCode);
            param.setDeviceId(deviceId);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ProfileByPhoneNumber", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Base res = GsonUtils.fromJson(result.toString(), Ws_Base.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                callback.onError(res.getError());
                            }
                            else{
                                // The callback takes no arguments, so the only result visible to
                                // the caller is that no error came back.
                                callback.onSuccess();
                            }
                        }
                        catch (Exception e){
                            callback.onError(e.getMessage());
                        }
                    }
                    else{
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            callback.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface RequestActivationCodeCallback{
        void onSuccess();
        void onError(String message);
    }


    /**
     * Checks an emailed code for an email-domain account login through
     * ValidateActivationCodeForEmailDomainLogin. On success it returns the account display id and
     * a verification code taken from the reply. The parameter constructor takes accountId before
     * email, the reverse of this method's own parameter order.
     */
    public static void verifyActivationCodeForEmailDomain(String deviceId, String verificationCode, String email, String accountId, final ValidateActivationCodeEmailDomainLoginCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_ValidateActivationCodeEmailDomainLoginParam param = new Ws_ValidateActivationCodeEmailDomainLoginParam(deviceId, verificationCode, accountId, email);
            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ValidateActivationCodeForEmailDomainLogin", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_ValidateActivationCodeAcctEmailDomainLoginResult res = GsonUtils.fromJson(result.toString(), Ws_ValidateActivationCodeAcctEmailDomainLoginResult.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                // Both values come from the reply, not from the arguments, so the
                                // display id can differ from the accountId that was passed in.
                                c.onSuccess(res.getAcctDispId(), res.getVerificationCd());
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface ValidateActivationCodeEmailDomainLoginCallback{
        void onSuccess(String acctDispId,String verificationCode);
        void onError(String message);
    }


    /**
     * Calls LogOut for custId, reusing the GetProfileInfo parameter type to carry the device id
     * and customer id. It returns the profile from the reply and changes no local state itself.
     */
    public static void profileLogout(final Context context, final int custId, final ProfileLogOutCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            JSONObject jo = new JSONObject();
            Ws_GetProfileInfoParam param = new Ws_GetProfileInfoParam(DeviceUtils.getDeviceId(context), custId);
            jo.put("params", GsonUtils.toJson(param));
            client.call("LogOut", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        Ws_Profile res = GsonUtils.fromJson(result.toString(), Ws_Profile.class);
                        if(res.getError() != null && !"".equals(res.getError())){
                            c.onError(res.getError());
                        }
                        else{
                            c.onSuccess(res);
                        }
                    }else{
                        c.onError("Unknown error - data is null");
                    }

                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface ProfileLogOutCallback{
        void onSuccess(Ws_Profile profile);
        void onError(String message);
    }


    /**
     * Checks an account id and password through CheckAccountForLogin and returns the whole account
     * request object from the reply.
     */
    public static void checkAccountForLogin(final Context context, String accountId, String accountPassword, final CheckAccountForLoginCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_CheckAccountForLoginParam param = new Ws_CheckAccountForLoginParam(accountId, accountPassword);
            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("CheckAccountForLogin", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_AcctReq res = GsonUtils.fromJson(result.toString(), Ws_AcctReq.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface CheckAccountForLoginCallback{
        void onSuccess(Ws_AcctReq acctReq);
        void onError(String message);
    }

    /**
     * Validates an account by password through ValidateAcctByPassword. The parameter constructor
     * takes the password before acctDispId, the reverse of this method's order. Success yields the
     * display id and a verification code from the reply.
     */
    public static void validateAccountByPassword(String deviceId, String acctDispId, String password, final VerifyAccountByPasswordCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_ValidateAcctByPasswordParams params = new Ws_ValidateAcctByPasswordParams(deviceId, password, acctDispId);
            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(params));
            client.call("ValidateAcctByPassword", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_ValidateAcctByPasswordResult res = GsonUtils.fromJson(result.toString(), Ws_ValidateAcctByPasswordResult.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res.getAcctDispId(), res.getVerificationCd());
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface VerifyAccountByPasswordCallback{
        void onSuccess(String acctDispId,String verificationCode);
        void onError(String message);
    }


    /**
     * Overload for verifying with a separate email, phone number and employee id; it passes a null
     * verification object to the private worker.
     */
    public static void verifyAccountByEmailPhoneNumDomain(final Context context, final String accountId, final String acctCompId, final String email, final String phoneNumber, final String employeeId, final VerifyAccountByEmailPhoneNumDomainCallback c){
        verifyAccountByEmailPhoneNumDomain(context, accountId, acctCompId, email, phoneNumber, employeeId, null, c);
    }

    /**
     * Overload for verifying with a ready Ws_ProfileVerificationObj; the worker receives null for
     * email, phone number and employee id.
     */
    public static void verifyAccountByEmailPhoneNumDomain(final Context context, final String accountId, final String acctCompId, Ws_ProfileVerificationObj obj,  final VerifyAccountByEmailPhoneNumDomainCallback c){
        verifyAccountByEmailPhoneNumDomain(context, accountId, acctCompId, null, null, null, obj, c);
    }

    /**
     * Shared worker for both overloads. The device id and language come from the context, and the
     * verification object, possibly null, is attached after construction. The full result goes to
     * onSuccess so that callers can read whatever fields the server filled.
     */
    private static void verifyAccountByEmailPhoneNumDomain(final Context context, final String accountId, final String acctCompId, final String email, final String phoneNumber, final String employeeId, Ws_ProfileVerificationObj obj, final VerifyAccountByEmailPhoneNumDomainCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            // The constructor's order differs from this method's: company id, employee id, account
            // id, email, phone, then a constant true whose meaning is defined in the parameter
            // class.
            Ws_VerifyAccountByEmailPhoneNumDomainParam param = new Ws_VerifyAccountByEmailPhoneNumDomainParam(DeviceUtils.getDeviceId(context), acctCompId, employeeId, accountId, email, phoneNumber, true);
            param.setLngCode(DeviceUtils.getCurrentLangCode(context));
            param.setCustVerificationObj(obj);
            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("VerifyAccountByEmailPhoneNumDomain", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_VerifyAccountByEmailPhoneNumDomainResult res = GsonUtils.fromJson(result.toString(), Ws_VerifyAccountByEmailPhoneNumDomainResult.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface VerifyAccountByEmailPhoneNumDomainCallback{
        void onSuccess(Ws_VerifyAccountByEmailPhoneNumDomainResult res);
        void onError(String message);
    }

    /**
     * Starts verifying an account by email or phone through VerifyAccountByEmail. When the server
     * reports that a code was sent to a real customer, the account id, email and customer id are
     * cached through DbProvider before the callback runs. accountSignInVerification and
     * accountSignInEmailPhoneNum delete that record after a successful sign-in.
     */
    public static void verifyAccountByEmailOrPhone(final Context context, final String acctId, final String email, final String phoneNum, final VerifyAccountByEmailCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_VerifyAccountByEmailParam param = new Ws_VerifyAccountByEmailParam(DeviceUtils.getDeviceId(context), acctId, email, phoneNum);
            param.setLngCode(DeviceUtils.getCurrentLangCode(context));
            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("VerifyAccountByEmail", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_VerifyAccountByEmailResult res = GsonUtils.fromJson(result.toString(), Ws_VerifyAccountByEmailResult.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                // Both conditions must hold; for example, codeSent true with
                                // custId 0 skips the cache write but still reports success.
                                if(res.isVerificationCodeSent() && res.getCustId() > 0){
                                    // The write happens before onSuccess, so the record already
                                    // exists when the caller reacts. If the database call throws,
                                    // the catch below reports onError even though the server
                                    // succeeded.
                                    new DbProvider(context).updateAccountVerifyCacheRecord(acctId, email, res.getCustId());
                                }
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface VerifyAccountByEmailCallback{
        void onSuccess(Ws_VerifyAccountByEmailResult result);
        void onError(String message);
    }


    /**
     * Signs in with an account id, password and employee id through AccountSignIn and returns the
     * profile. Only the error text is tested, so a reply with no error and custId 0 still reaches
     * onSuccess.
     */
    public static void accountSignIn(final Context context, String deviceId, String accountId, String password, String employeeId, final ProfileSignInCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_AccountSignInParam param = new Ws_AccountSignInParam(deviceId, accountId, password, employeeId);
            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("AccountSignIn", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Profile res = GsonUtils.fromJson(result.toString(), Ws_Profile.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface ProfileSignInCallback{
        void onSuccess(Ws_Profile profile);
        void onError(String message);
    }


    /**
     * Asks GetAcctValidationTypes which validation types apply to an account of a given company.
     * Besides a non-empty error, the error type
     * MORE_THEN_ONE_ACCOUNT_FOUND_DURING_VALIDATION_PROCESS also goes to onError, and it carries
     * the account list from the reply. Every other failure path passes null for both the list and
     * the type.
     */
    public static void getAcctVerificationTypes(String companyId, String accountId, final GetAcctVerificationTypesCallback callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            final Ws_GetAcctVerificationTypesParam param = new Ws_GetAcctVerificationTypesParam(companyId, accountId);
            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("GetAcctValidationTypes", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_AccountValidationTypes res = GsonUtils.fromJson(result.toString(), Ws_AccountValidationTypes.class);
                            boolean isError = res.getError() != null && !"".equals(res.getError());
                            // This case fails even with no error text. For example, error null
                            // with this type and two accounts gives onError(null, the two
                            // accounts, this type).
                            boolean moreThenOneFound = res.getErrorType() == Ws_Base.ErrorType.MORE_THEN_ONE_ACCOUNT_FOUND_DURING_VALIDATION_PROCESS;
                            if(isError || moreThenOneFound){
                                callback.onError(res.getError(), res.getListOfAcounts(), res.getErrorType());
                            }
                            else{
                                callback.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            // A parse failure carries no reply, so neither an account list nor an
                            // error type is available.
                            callback.onError(e.getMessage(), null, null);
                        }
                    }
                    else{
                        callback.onError("Unknown error - data is null", null, null);
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage(), null, null);
                }
            });
        } catch (JSONException e) {
            callback.onError(e.getMessage(), null, null);
            e.printStackTrace();
        }
    }

    /**
     * The account list and error type in onError come from the reply only when the server
     * answered; RPC, parse and null-data failures pass null for both.
     */
    public interface GetAcctVerificationTypesCallback{
        void onSuccess(Ws_AccountValidationTypes res);
        void onError(String message, List<Ws_MobileAccount> accounts, Ws_Base.ErrorType errorType);
    }




    /**
     * Saves a profile through the JSON-RPC SaveProfile method, the counterpart of saveProfile's
     * HTTP post. The callbacks run on whatever thread the RPC client uses, no compId or client
     * field is sent, and a new profile gets the account-linking step but no refresh afterward.
     */
    public static void saveProfile2(final Context context, final Ws_Profile profile, final String alephPassword, final SaveProfileCallback callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        // The device's language is written into the caller's own profile object before it is
        // serialized.
        profile.setLngCode(DeviceUtils.getCurrentLangCode(context));

        // Evaluated before the call, because the reply carries the id the server assigned and can
        // no longer show whether the profile was new. Example: custId 0 means a new profile, and
        // custId 34 means an update.
        final boolean isNewProfile = profile != null && profile.getCustId() <= 0;

        // Unlike the other wrappers, params is assembled by hand so that the device id and the
        // optional password sit beside the serialized profile.
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("deviceId", DeviceUtils.getDeviceId(context));
            paramObj.put("profile", GsonUtils.toJson(profile));
            // With no password the key is left out entirely rather than sent as null.
            if(alephPassword != null)
                paramObj.put("alephPassword", alephPassword);

            JSONObject jo = new JSONObject();
            jo.put("params", paramObj);

            client.call("SaveProfile", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        final Ws_Profile res = GsonUtils.fromJson(result.toString(), Ws_Profile.class);
                        if(res.getError() != null && !"".equals(res.getError())){
                            callback.onError(res.getError(), res.getErrorType());
                        }
                        else{
                            // Account linking runs only for a new profile when the init parameters
                            // enable the feature and the reply has a positive id. A linking
                            // failure still reports the save as a success, with no message.
                            if(isNewProfile && AppState.getInitParameters(context).isAddAccountSimpleLogicEnabled() && res.getCustId() > 0){
                                addAccountsByEmail(context, res.getCustId(), new AddAccountsByEmailCallback() {
                                    @Override
                                    public void onSuccess(Ws_AddAccountsByEmailResult result) {
                                        // An empty server message becomes null, so callers only
                                        // need to test for null.
                                        callback.onSuccess(res, result.getServerMessage() != null && !result.getServerMessage().isEmpty() ? result.getServerMessage() : null);
                                    }

                                    @Override
                                    public void onError(String message) {
                                        callback.onSuccess(res, null);
                                    }
                                });

                            }else{
                                callback.onSuccess(res, null);
                            }
                        }
                    }else{
                        callback.onError("Unknown error - data is null", null);
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage(), null);
                }
            });

        } catch (JSONException e) {
            callback.onError(e.getMessage(), null);
            e.printStackTrace();
        }
    }


    /**
     * Saves or creates a profile by posting JSON to the jlimo API's /profile/saveProfile endpoint
     * over OkHttp rather than JSON-RPC. OkHttp delivers responses on a background thread, so every
     * callback invocation is posted to the main looper through mainHandler. For a new profile with
     * account linking enabled, it then calls addAccountsByEmail and getProfileInfo and reports the
     * refreshed profile when both succeed.
     */
    public static void saveProfile(final Context context, final Ws_Profile profile, final String alephPassword, final SaveProfileCallback callback){
        // The request is sent with enqueue, and even the exception path below posts to the
        // handler, so the callback always runs after this method has returned.
        OkHttpClient client = new OkHttpClient();
        profile.setLngCode(DeviceUtils.getCurrentLangCode(context));

        // Bound to the main looper so that callbacks can update the UI even though OkHttp answers
        // on a worker thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Same new-profile rule as in saveProfile2; the copy into a final local lets the anonymous
        // callback read it.
        boolean isNewProfile1 = profile != null && profile.getCustId() <= 0;
        final boolean isNewProfile = isNewProfile1;

        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("deviceId", DeviceUtils.getDeviceId(context));
            paramObj.put("profile", GsonUtils.toJson(profile));
            // Only this HTTP variant sends the company id and, below, the "client":"android"
            // marker.
            paramObj.put("compId", Config.getCompanyId());
            if(alephPassword != null)
                paramObj.put("alephPassword", alephPassword);

            JSONObject jo = new JSONObject();
            jo.put("client", "android");
            jo.put("params", paramObj);

            String profileUrl = Config.getJlimoAPIUrl() + "/profile/saveProfile";

            // The body is the whole envelope, for example
            // {"client":"android","params":{"deviceId":…,"profile":…,"compId":…}}, sent as UTF-8
            // JSON.
            RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), jo.toString());
            Request request = new Request.Builder().url(profileUrl).post(body).build();
            okhttp3.Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures such as no connection, a timeout or a cancelled call arrive
                    // here and become onError with a null error type.
                    mainHandler.post(() -> {
                        callback.onError(e.getMessage(), null);
                        e.printStackTrace();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // getResultFromRes reads the body and converts the status, JSON and server
                    // errors into a Result with slot-indexed data and exceptions.
                    JsonRpcJavaClient.Result resultFromRes = getResultFromRes(response);

                    Object[] resultData = resultFromRes.getResultData();
                    // A null data slot that has a recorded exception stops processing with that
                    // exception's message. A null slot without one falls through to the null-data
                    // branch below.
                    for(int i = 0; i<resultData.length; i++){
                        if(resultData[i] == null){
                            JsonRpcException exception = resultFromRes.getException(i);
                            if(exception != null){
                                mainHandler.post(() -> callback.onError(exception.getMessage(), null));
                                return;
                            }
                        }
                    }

                    // Only the first slot is used; it holds the reply's "data" member, or the
                    // whole result object when "comps" is present.
                    if(resultData[0] != null){
                        // Parsing happens on the OkHttp thread; only the callback calls are posted
                        // to the main thread.
                        Ws_Profile res = GsonUtils.fromJson(resultData[0].toString(), Ws_Profile.class);
                        mainHandler.post(() -> {
                            // A response whose status is not 2xx is reported as an error here even
                            // if a data slot was filled.
                            if (response.isSuccessful()) {
                            if(res.getError() != null && !"".equals(res.getError())){
                                callback.onError(res.getError(), res.getErrorType());
                            }
                            else{
                                // Same gating as in saveProfile2: new profile, linking enabled in
                                // the init parameters, and a positive id in the reply.
                                if(isNewProfile && AppState.getInitParameters(context).isAddAccountSimpleLogicEnabled() && res.getCustId() > 0){
                                    addAccountsByEmail(context, res.getCustId(), new AddAccountsByEmailCallback() {
                                        @Override
                                        public void onSuccess(Ws_AddAccountsByEmailResult result) {
                                            String message = result.getServerMessage() != null && !result.getServerMessage().isEmpty() ? result.getServerMessage() : null;
                                            // The linked accounts change the profile (its features,
                                            // such as the shuttle), so it is read again from the server.
                                            getProfileInfo(context, res.getCustId(), new CheckProfileInfoCallback() {
                                                @Override
                                                public void onSuccess(Ws_Profile linked) {
                                                    // The refreshed profile is preferred when the lookup
                                                    // returns one. If getProfileInfo fails, the saved
                                                    // profile is still reported as a success, and the
                                                    // linking message is kept in both cases.
                                                    callback.onSuccess(linked != null ? linked : res, message);
                                                }

                                                @Override
                                                public void onError(String error) {
                                                    callback.onSuccess(res, message);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(String message) {
                                            // A linking failure is not passed on: the save itself
                                            // succeeded, so the caller gets the saved profile and
                                            // no message.
                                            callback.onSuccess(res, null);
                                        }
                                    });
                                }else{
                                    callback.onSuccess(res, null);
                                }
                            }
                            }else{
                                // This message is reached only for a filled data slot on a
                                // response that is not 2xx.
                                callback.onError("Unknown error - response not successful", null);
                            }
                        });
                    }else{
                        mainHandler.post(() -> callback.onError("Unknown error - data is null", null));
                    }
                }
            });

        } catch (Exception e) {
            // Failures while building the request, such as JSON errors or an invalid URL rejected
            // by the request builder, are also delivered on the main thread with a null error
            // type.
            mainHandler.post(() -> {
                callback.onError(e.getMessage(), null);
                e.printStackTrace();
            });
        }
    }


    /**
     * Converts an OkHttp response into a one-slot JsonRpcJavaClient.Result. A 2xx status is read
     * as a JSON object whose "results" array holds the reply at index 0, while any other status
     * records a connection error at index -1. Reading the body string consumes it, so the body
     * cannot be read again after this call.
     */
    public static JsonRpcJavaClient.Result getResultFromRes(Response response){
        JsonRpcJavaClient.Result rv = new JsonRpcJavaClient.Result(1);

        int statusCode = response.code();

        // Example: 200 and 204 are parsed, while 301, 404 and 500 all give "No connection to
        // server. Try again.".
        if(200 <= statusCode && statusCode < 300){
            try {
                String responseString = response.body().string();
                JSONTokener tokener = new JSONTokener(responseString);
                JSONObject obj = new JSONObject(tokener);
                JSONArray resultArray = obj.getJSONArray("results");

                JSONObject resultJSONObject = null;
                try{
                    // An empty array or a first element that is not an object is logged together
                    // with the whole array, then rethrown so that the outer catch reports it as a
                    // JSON error.
                    resultJSONObject = resultArray.getJSONObject(0);
                }
                catch (Exception e){
                    Logger.print(TAG, resultArray.toString());
                    throw e;
                }

                // A server error object records its numeric code, the fixed method name
                // "saveProfile" and its message in slot 0, and clears that slot's data.
                if(resultJSONObject.has("error")){
                    rv.addException(0, new JsonRpcException(resultJSONObject.getInt("error"), "saveProfile", resultJSONObject.getString("message")));
                    rv.addResult(0, null);
                }

                // An object carrying "comps" is stored whole; otherwise only its "data" member is
                // stored. get throws when "data" is missing, and the outer catch turns that into a
                // JSON error.
                if(resultJSONObject.has("comps")){
                    rv.addResult(0, resultJSONObject);
                }
                else{
                    rv.addResult(0, resultJSONObject.get("data"));
                }
            }catch (Exception ex){
                // Any parse or lookup failure, including a missing "results" key or a non-numeric
                // error code, is wrapped with code -1 and a "JSON Error: " prefix.
                rv.addException(-1, new JsonRpcException(-1, "JSON Error: " + ex.getMessage()));
            }
        }else{
            rv.addException(-1, new JsonRpcException(-1, "No connection to server. Try again."));
        }

        return rv;
    }

    /**
     * On success, message is non-null only when account linking returned a non-empty server
     * message. On error, errorType comes from the reply only for server-reported errors and is
     * null for client-side, transport and null-data failures.
     */
    public interface SaveProfileCallback{
        void onSuccess(Ws_Profile profile, String message);
        void onError(String message, Ws_Base.ErrorType errorType);
    }


    /**
     * Asks AddAccountsByEmail to attach the accounts that match the customer's email to custId;
     * both save variants call it after creating a profile. The reply parse is not in a try, so a
     * malformed reply does not reach this callback's onError.
     */
    public static void addAccountsByEmail(final Context context, int custId, final AddAccountsByEmailCallback callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try{
            Ws_AddAccountsByEmailParam param = new Ws_AddAccountsByEmailParam(custId, DeviceUtils.getDeviceId(context) );

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("AddAccountsByEmail", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        final Ws_AddAccountsByEmailResult res = GsonUtils.fromJson(result.toString(), Ws_AddAccountsByEmailResult.class);
                        if(res.getError() != null && !"".equals(res.getError())){
                            callback.onError(res.getError());
                        }
                        else{
                            // The whole result is passed on so that the caller can read the server
                            // message describing what was linked.
                            callback.onSuccess(res);
                        }
                    }else{
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage());
                }
            });

        } catch (JSONException e) {
            callback.onError(e.getMessage());
            e.printStackTrace();
        }

    }

    public interface AddAccountsByEmailCallback{
        void onSuccess(Ws_AddAccountsByEmailResult result);
        void onError(String message);
    }


    /**
     * isActive reports whether the profile is active, and activationCodeSent tells whether the
     * server says it sent a code. errorType is null for failures the server did not report.
     */
    public interface ReqProfileActivationCallback{
        void onSuccess(boolean isActive, boolean activationCodeSent);
        void onError(String msg, Ws_Base.ErrorType errorType);
    }


    /**
     * Default overload, which passes checkOnly false; checkProfileActive uses the other overload
     * with true.
     */
    public static void reqProfileActivation(final Context context, final Ws_Profile profile,  final ReqProfileActivationCallback callback){
        reqProfileActivation(context, profile, false, callback);
    }

    /**
     * Sends the profile, device id and checkOnly flag to ReqProfileActivation along with the
     * current language. The reply's error type is forwarded so that callers can branch on it.
     */
    public static void reqProfileActivation(final Context context, final Ws_Profile profile, boolean checkOnly,  final ReqProfileActivationCallback callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try{
            Ws_ReqActivationParam param = new Ws_ReqActivationParam(profile, DeviceUtils.getDeviceId(context), checkOnly);
            param.setLngCode(DeviceUtils.getCurrentLangCode(context));
            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ReqProfileActivation", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {

                    if(result != null) {
                        Ws_ProfileActivationResult res = GsonUtils.fromJson(result.toString(), Ws_ProfileActivationResult.class);
                        if (res.getError() != null && !"".equals(res.getError())) {
                            callback.onError(res.getError(), res.getErrorType());
                        } else {
                            // Both flags come straight from the reply; whether an inactive profile
                            // counts as an error is left to the caller.
                            callback.onSuccess(res.isActive(), res.isActivateCodeSent());
                        }
                    }else{
                        callback.onError("Unknown error - data is null", null);
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage(), null);
                }
            });

        } catch (JSONException e) {
            callback.onError(e.getMessage(), null);
            e.printStackTrace();
        }

    }


    /**
     * Submits an activation code for the profile through ActivateProfile. Only success or the
     * error text is returned and no profile data comes back, so any new profile state must be
     * fetched separately.
     */
    public static void activateProfile(Context context, Ws_Profile profile, String activationCode, final ActivateProfileCallback callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try{
            Ws_ActivateProfileParam param = new Ws_ActivateProfileParam(profile, DeviceUtils.getDeviceId(context), activationCode);
            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ActivateProfile", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try {
                            Ws_ProfileActivationResult res = GsonUtils.fromJson(result.toString(), Ws_ProfileActivationResult.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                callback.onError(res.getError());
                            }
                            else{
                                callback.onSuccess();
                            }
                        }
                        catch (Exception e){
                            callback.onError(e.getMessage());
                        }
                    }
                    else{
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            callback.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface ActivateProfileCallback{
        void onSuccess();
        void onError(String message);
    }


    /**
     * Sets the profile's username and password through SaveUsernamePassword, sending the previous
     * password along with them. Success yields the server message.
     */
    public static void saveUsernamePassword(Context context, Ws_Profile profile, String username, String password, String prevPassword, final SaveUsernamePasswordCallback callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try{
            Ws_UsernamePasswordParam param = new Ws_UsernamePasswordParam(profile, username, password, prevPassword, DeviceUtils.getDeviceId(context));

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("SaveUsernamePassword", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        Ws_SaveUsernamePasswordResult res = GsonUtils.fromJson(result.toString(), Ws_SaveUsernamePasswordResult.class);
                        if(res.getError() != null && !"".equals(res.getError())){
                            callback.onError(res.getError());
                        }
                        else{
                            callback.onSuccess(res.getServerMessage());
                        }
                    }else{
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage());
                }
            });

        } catch (JSONException e) {
            callback.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface SaveUsernamePasswordCallback{
        void onSuccess(String message);
        void onError(String message);
    }

    // ------------------ Check Profile --------------------------------------------------------

    public interface CheckProfileCallback{
        /**
         * Outcomes of checkProfile: onOk with the current profile once it is active,
         * noProfileOnDevice when there is no profile and no dialog is requested,
         * onActivationCodeSend when the server reports that activation is still needed, and
         * onError otherwise.
         */
        void onOk(Ws_Profile profile);
        void noProfileOnDevice();
        void onActivationCodeSend();
        void onError(String msg, Ws_Base.ErrorType errorType);
    }

    /**
     * Package-private link between checkProfileActive and checkProfile that splits the activation
     * reply into active, needs activation, and error.
     */
    interface CheckProfileActiveCallback{
        void onError(String msg, Ws_Base.ErrorType errorType);
        void onProfileHasToBeActivated(boolean activationCodeSent);
        void onSuccess(boolean isActive);
    }

    /**
     * Makes sure a usable, active profile exists before continuing. With a stored profile whose
     * custId is positive, it first secures acceptance of the terms and then asks the server in
     * check-only mode whether the profile is active. Without one, it either shows CreateProfileDlg
     * and continues with the created profile, or reports noProfileOnDevice. Every server outcome
     * reaches the caller through the adapter callback built first.
     */
    public static void checkProfile(final Context context, boolean showCreateProfileDialogIfProfileIsNotAvailable, final CheckProfileCallback c){
        // Adapter that maps checkProfileActive's three outcomes onto the caller's callback; the
        // terms and activation paths below all report through it.
        final CheckProfileActiveCallback callback = new CheckProfileActiveCallback() {
            @Override
            public void onSuccess(boolean isActive) {
                    if (isActive) {
                        // Reads the current profile again rather than passing the one that was
                        // checked, so a profile saved during terms acceptance is what onOk
                        // receives.
                        Ws_Profile profile = AppState.getCurrentProfile(context, false);
                        c.onOk(profile);
                    } else {
                        c.onError("Profile is inactive", null);
                    }
            }

            @Override
            public void onError(String msg, Ws_Base.ErrorType errorType) {
                if(c != null){
                    c.onError(msg, errorType);
                }
            }

            @Override
            public void onProfileHasToBeActivated(boolean activationCodeSent) {
                // The activationCodeSent flag is dropped here, so the caller gets the same
                // notification whether or not a code went out.
                c.onActivationCodeSend();
            }
        };

        // A profile counts as present only with a positive custId; a stored profile with id 0
        // takes the creation branch.
        if(AppState.getCurrentProfile(context, false) != null && AppState.getCurrentProfile(context, false).getCustId() > 0){
            // When showing the terms is enabled and they are not yet accepted, the terms page is
            // shown inside a one-button dialog. Accepting saves chargeAgree to the server before
            // the activation check runs.
            if(AppState.getInitParameters(context).isShowTermsAndConditions()){
                if(!AppState.getCurrentProfile(context, false).isChargeAgree()){
                    // The WebView is created with the caller's context and starts loading the
                    // terms URL before the dialog shows it as its body.
                    WebView wV = new WebView(context);
                    wV.loadUrl(Config.getTermsFileUrl());

                    new OneButtonViewBodyQuestionDlg(context).show(
                            "Terms and conditions",
                            "I agree",
                            wV,
                            new OneButtonViewBodyQuestionDlg.Callback() {
                                @Override
                                public void onOk() {
                                    Ws_Profile profile = AppState.getCurrentProfile(context, false);
                                    // The profile is read again at tap time; if no profile with a
                                    // positive id remains by then, nothing is reported to the
                                    // callback.
                                    if(profile != null && profile.getCustId() > 0){
                                        // The flag is set on the cached profile object before the
                                        // save, so the local copy shows agreement even if the save
                                        // fails.
                                        profile.setChargeAgree(true);
                                        saveProfile(context, profile, null, new SaveProfileCallback() {
                                            @Override
                                            public void onSuccess(Ws_Profile profileResult, String message) {
                                                // The reply must belong to the customer who is still
                                                // current. For example, with current id 41, a reply
                                                // of 41 is stored and the flow continues, while a
                                                // reply of 0 or 52 reports "Can not update profile
                                                // on server".
                                                if(profileResult != null && profileResult.getCustId() > 0 && profileResult.getCustId() == AppState.getCurrentProfile(context, false).getCustId()){
                                                    // The server's copy is stored before the activation
                                                    // check, so both checkProfileActive and onOk see it.
                                                    AppState.setCurrentProfile(context, profileResult);
                                                    checkProfileActive(context, AppState.getCurrentProfile(context, false), callback);
                                                }
                                                else{
                                                    callback.onError("Can not update profile on server. Please try again later", null);
                                                }
                                            }

                                            @Override
                                            public void onError(String message, Ws_Base.ErrorType errorType) {
                                                callback.onError(message, errorType);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    // Declining the terms ends the flow with an error. The dismiss
                                    // handler below is empty, so closing the dialog any other way
                                    // produces no callback.
                                    callback.onError("You must agree with service Terms and Conditions to proceed with ride", null);
                                }

                                @Override
                                public void onDismiss() {

                                }
                            });
                }
                else{
                    checkProfileActive(context, AppState.getCurrentProfile(context, false), callback);
                }
            }else{
                // With terms display off, agreement is recorded without asking: a profile that has
                // already agreed goes straight to the activation check, and otherwise chargeAgree
                // is set and saved first.
                Ws_Profile profile = AppState.getCurrentProfile(context, false);
                if(profile.isChargeAgree()){
                    checkProfileActive(context, AppState.getCurrentProfile(context, false), callback);
                }
                else{
                    if(profile != null && profile.getCustId() > 0){
                        // As in the dialog path, the cached object is changed before the server
                        // confirms, and the reply goes through the same same-customer check.
                        profile.setChargeAgree(true);
                        saveProfile(context, profile, null, new SaveProfileCallback() {
                            @Override
                            public void onSuccess(Ws_Profile profileResult, String message) {
                                if(profileResult != null && profileResult.getCustId() > 0 && profileResult.getCustId() == AppState.getCurrentProfile(context, false).getCustId()){
                                    AppState.setCurrentProfile(context, profileResult);
                                    checkProfileActive(context, AppState.getCurrentProfile(context, false), callback);
                                }
                                else{
                                    callback.onError("Can not update profile on server. Please try again later", null);
                                }
                            }

                            @Override
                            public void onError(String message, Ws_Base.ErrorType errorType) {
                                callback.onError(message, errorType);
                            }
                        });
                    }
                }
            }
        }
        else{
            // No usable profile: either let the user create one in CreateProfileDlg or tell the
            // caller that none exists.
            if(showCreateProfileDialogIfProfileIsNotAvailable){
                (new CreateProfileDlg(context)).show(new CreateProfileDlg.Callback() {
                    @Override
                    public void onOk(Ws_Profile profile) {
                        if(profile != null){
                            // The new profile becomes current, and its custId becomes the default
                            // payment customer in the local database, before the activation check.
                            AppState.setCurrentProfile(context, profile);
                            (new DbProvider(context)).updatePaymentDefaultCustomer(AppState.getCurrentProfile(context, false).getCustId());
                            checkProfileActive(context, profile, callback);
                        }
                        else{
                            // A dialog that returns no profile is reported straight to the caller,
                            // without going through the adapter.
                            c.onError("Profile doesn't exist", null);
                        }
                    }

                    @Override
                    public void onError(String message, Ws_Base.ErrorType errorType) {
                        c.onError(message, errorType);
                    }

                    @Override
                    public PermissionActivity getPermissionActivity() {
                        return null;
                    }
                });
            }
            else{
                c.noProfileOnDevice();
            }
        }
    }


    /**
     * Runs reqProfileActivation in check-only mode and splits the result: an active profile goes
     * to onSuccess(true), an inactive one to onProfileHasToBeActivated with the server's code-sent
     * flag, and errors pass through unchanged.
     */
    private static void checkProfileActive(final Context context, final Ws_Profile profile, final CheckProfileActiveCallback c){
        reqProfileActivation(context, profile, true, new ReqProfileActivationCallback() {
            @Override
            public void onSuccess(boolean isActive, boolean activationCodeSent) {
                if(isActive){
                    c.onSuccess(isActive);
                }
                else{
                    c.onProfileHasToBeActivated(activationCodeSent);
                }
            }

            @Override
            public void onError(String msg, Ws_Base.ErrorType errorType) {
                c.onError(msg, errorType);
            }
        });
    }



    // ------------------- SignIn Username/Email/Facebook/Google+/OAuth/Aleph -----------------------------------------

    public static void ProfileSignIn(Context context, String android_id,  String username, String password, boolean ReSendCode, Integer masterProfileId, final ProfileSignInCallback c){
        // Username/password sign-in through ProfileSignIn. The device id is passed in explicitly,
        // masterProfileId may be null, and ReSendCode is forwarded as the resend flag. No existing
        // profile is sent, hence the null first argument to the constructor.
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_UsernamePasswordParam param = new Ws_UsernamePasswordParam(null, username, password, null, android_id);
            param.setMasterProfileCustId(masterProfileId);
            param.setLngCode(DeviceUtils.getCurrentLangCode(context));
            param.setResendCode(ReSendCode);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ProfileSignIn", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Profile res = GsonUtils.fromJson(result.toString(), Ws_Profile.class);
                            // Fails when the error text is non-empty, or when the error is present
                            // and custId is not positive; with a null error, the profile is
                            // accepted whatever its id. Example: error "" with custId 0 gives
                            // onError(""), and error null with custId 0 gives onSuccess.
                            if(res.getError() != null && (!"".equals(res.getError()) || res.getCustId() <= 0)){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Receives the Facebook sign-in result whole; reading its fields is left to the caller.
     */
    public interface ProfileSignInFBCallback{
        void onSuccess(Ws_ProfileSignInFBResult result);
        void onError(String message);
    }

    public interface ProfileSignInGoogleCallback{
        void onSuccess(Ws_ProfileSignInGoogleResult result);
        void onError(String message);
    }

    /**
     * Completes account sign-in with a verification code for a known custId through
     * AccountSignInVerification. On success, the account-verify cache record for this account id
     * and email, written by verifyAccountByEmailOrPhone, is deleted before the profile is handed
     * on.
     */
    public static void accountSignInVerification(final Context context, final String accountId, final int custId, final String email, final String phoneNumber, String verificationCode, final AccountSignInVerificationCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_AccountSignInVerificationParam param = new Ws_AccountSignInVerificationParam(DeviceUtils.getDeviceId(context), custId, accountId, email, phoneNumber, verificationCode);
            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));


            client.call("AccountSignInVerification", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Profile res = GsonUtils.fromJson(result.toString(), Ws_Profile.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                // The deletion comes before onSuccess; if the database call
                                // throws, the catch reports onError even though the server
                                // accepted the code.
                                new DbProvider(context).deleteAccountVerifyCache(accountId, email);
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface AccountSignInVerificationCallback{
        void onSuccess(Ws_Profile profile);
        void onError(String message);
    }


    /**
     * Signs in with a Facebook token through ProfileSignInFB, scoped to Config's company id and
     * optionally to a master profile. The typed result is passed through whole.
     */
    public static void ProfileSignInFacebook(final Context context, String android_id,  String FBAuthenticationToken, Integer masterProfileId, final ProfileSignInFBCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_FacebookParam param = new Ws_FacebookParam(FBAuthenticationToken, android_id);
            param.setCompId(Config.getCompanyId());
            param.setMasterProfileCustId(masterProfileId);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ProfileSignInFB", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_ProfileSignInFBResult res = GsonUtils.fromJson(result.toString(), Ws_ProfileSignInFBResult.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Links a Facebook token to the existing profile profileId through ConnectFB2Cust. It uses
     * ProfileSignIn's acceptance rule: an empty error with custId 0 or less fails, and a null
     * error is accepted.
     */
    public static void ConnectFB2Cust(final Context context, String android_id, int profileId, String FBAuthenticationToken, final ConnectProfileCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_FacebookCustParam param = new Ws_FacebookCustParam(android_id, profileId, FBAuthenticationToken);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ConnectFB2Cust", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Profile res = GsonUtils.fromJson(result.toString(), Ws_Profile.class);
                            if(res.getError() != null && (!"".equals(res.getError()) || res.getCustId() <= 0)){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface ConnectProfileCallback{
        void onSuccess(Ws_Profile profile);
        void onError(String message);
    }


    /**
     * Unlinks Facebook from profileId through DisconnectFBFromCust; success passes on the base
     * reply so that the caller can read its server message.
     */
    public static void DisconnectFBFromCust(final Context context, String android_id,  int profileId, String FBAuthenticationToken, final DisconnectProfileCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_FacebookCustParam param = new Ws_FacebookCustParam(android_id, profileId, FBAuthenticationToken);
            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("DisconnectFBFromCust", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Base res = GsonUtils.fromJson(result.toString(), Ws_Base.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }
    public interface DisconnectProfileCallback{
        void onSuccess(Ws_Base base);
        void onError(String message);
    }




    /**
     * Signs in with a Google token through ProfileSignInGoogle, scoped to Config's company id and
     * optionally to a master profile; the typed result is passed through whole.
     */
    public static void ProfileSignInGoogle(final Context context, String android_id,  String GoogleToken, Integer masterProfileId, final ProfileSignInGoogleCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_GoogleParam param = new Ws_GoogleParam(GoogleToken, android_id);
            param.setCompId(Config.getCompanyId());
            param.setMasterProfileCustId(masterProfileId);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ProfileSignInGoogle", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_ProfileSignInGoogleResult res = GsonUtils.fromJson(result.toString(), Ws_ProfileSignInGoogleResult.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Generic OAuth sign-in for the given provider through ProfileSignInOAuth. Unlike
     * ConnectSocial2Cust, it sets the company id and the master profile.
     */
    public static void profileSingleSignIn(String android_id, String token, Integer masterProfileId, OAuthProviderType provider, final ProfileSingleSignInCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_OAuthParam param = new Ws_OAuthParam();
            param.setToken(token);
            param.setProvider(provider);
            param.setCompId(Config.getCompanyId());
            param.setDeviceId(android_id);
            param.setMasterProfileCustId(masterProfileId);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ProfileSignInOAuth", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_ProfileSignInOAuthResult res = GsonUtils.fromJson(result.toString(), Ws_ProfileSignInOAuthResult.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface ProfileSingleSignInCallback{
        void onSuccess(Ws_ProfileSignInOAuthResult result);
        void onError(String message);
    }


    /**
     * Links a Google token to profileId through ConnectGoogle2Cust, with the same acceptance rule
     * as ConnectFB2Cust.
     */
    public static void ConnectGoogle2Cust(final Context context, String android_id, int profileId, String GoogleAuthenticationToken, final ConnectProfileCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_GoogleCustParam param = new Ws_GoogleCustParam(android_id, profileId, GoogleAuthenticationToken);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ConnectGoogle2Cust", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Profile res = GsonUtils.fromJson(result.toString(), Ws_Profile.class);
                            if(res.getError() != null && (!"".equals(res.getError()) || res.getCustId() <= 0)){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Links an OAuth token of the given provider to custId through ProfileConnectOAuth. The reply
     * is parsed as the OAuth result type, but only its error is read.
     */
    public static void ConnectSocial2Cust(String deviceId, int custId, String token, OAuthProviderType provider, final ConnectProfileCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_OAuthParam param = new Ws_OAuthParam();
            param.setDeviceId(deviceId);
            param.setCustId(custId);
            param.setToken(token);
            param.setProvider(provider);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ProfileConnectOAuth", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Base res = GsonUtils.fromJson(result.toString(), Ws_ProfileSignInOAuthResult.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                // onSuccess receives null here, so a ConnectProfileCallback
                                // written for the Facebook and Google variants has to handle a
                                // null profile.
                                Ws_Profile profile = null;
                                c.onSuccess(profile);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Unlinks Google from profileId through DisconnectGoogleFromCust and passes on the base reply
     * on success.
     */
    public static void DisconnectGoogleFromCust(final Context context, String android_id,  int profileId, String GoogleAuthenticationToken, final DisconnectProfileCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_GoogleCustParam param = new Ws_GoogleCustParam(android_id, profileId, GoogleAuthenticationToken);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("DisconnectGoogleFromCust", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Base res = GsonUtils.fromJson(result.toString(), Ws_Base.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Unlinks the given provider from custId through DisconnectOAuthFromCust; the token and device
     * id are sent with the request.
     */
    public static void disconnectOAuthFromCust(final String deviceId, final String token, int custId, final OAuthProviderType provider, final DisconnectProfileCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_OAuthParam param = new Ws_OAuthParam();
            param.setCustId(custId);
            param.setToken(token);
            param.setDeviceId(deviceId);
            param.setProvider(provider);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("DisconnectOAuthFromCust", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Base res = GsonUtils.fromJson(result.toString(), Ws_Base.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Asks CheckAlephLogin about custId on this device; the only outcomes are success or an error
     * text.
     */
    public static void checkAlephLogin(Context context, int custId, final CheckAlephLoginCallback callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_CheckAlephLoginParam param = new Ws_CheckAlephLoginParam(DeviceUtils.getDeviceId(context), custId);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("CheckAlephLogin", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Base res = GsonUtils.fromJson(result.toString(), Ws_Base.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                callback.onError(res.getError());
                            }
                            else{
                                callback.onSuccess();
                            }
                        }
                        catch (Exception e){
                            callback.onError(e.getMessage());
                        }
                    }
                    else{
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage());
                }
            });

        } catch (JSONException e) {
            callback.onError(e.getMessage());
            e.printStackTrace();
        }

    }

    public interface CheckAlephLoginCallback{
        void onSuccess();
        void onError(String message);
    }

    /**
     * Starts password recovery through ForgotPassword. restoreInfo is set only when non-empty and
     * restoreType only when non-null, so otherwise the parameter keeps its own defaults; for
     * example, restoreInfo "" sends no restore info at all.
     */
    public static void forgotPassword(Context context, String restoreInfo, Ws_ForgotPasswordParam.RestorType restoreType, final ForgotPasswordCallback callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_ForgotPasswordParam param = new Ws_ForgotPasswordParam();
            param.setLngCode(DeviceUtils.getCurrentLangCode(context));
            if(restoreInfo != null && !restoreInfo.isEmpty()){
                param.setRestoreInfo(restoreInfo);
            }
            if(restoreType != null){
                param.setRestoreType(restoreType);
            }

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ForgotPassword", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_ForgotPasswordResult res = GsonUtils.fromJson(result.toString(), Ws_ForgotPasswordResult.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                callback.onError(res.getError());
                            }
                            else{
                                // Success returns the server's message text, and no profile data
                                // comes back.
                                callback.onSuccess(res.getServerMessage());
                            }
                        }
                        catch (Exception e){
                            callback.onError(e.getMessage());
                        }
                    }
                    else{
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage());
                }
            });

        } catch (JSONException e) {
            callback.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface ForgotPasswordCallback{
        void onSuccess(String message);
        void onError(String message);
    }

    /**
     * Requests a sign-in code for a phone number through ReqProfileSignInByPhoneNum, with the
     * current language and device id. ProfileSignInPhoneNum is the method that takes a phone
     * number with an activation code.
     */
    public static void requestActivationCode(Context context, String phoneNum, final RequestActivationCodeCallback callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_ReqProfileSignInByPhoneNumParam param = new Ws_ReqProfileSignInByPhoneNumParam(phoneNum);
            param.setLngCode(DeviceUtils.getCurrentLangCode(context));
            param.setDeviceId(DeviceUtils.getDeviceId(context));

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ReqProfileSignInByPhoneNum", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Base res = GsonUtils.fromJson(result.toString(), Ws_Base.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                callback.onError(res.getError());
                            }
                            else{
                                callback.onSuccess();
                            }
                        }
                        catch (Exception e){
                            callback.onError(e.getMessage());
                        }
                    }
                    else{
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage());
                }
            });

        } catch (JSONException e) {
            callback.onError(e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Signs in with a phone number and activation code through ProfileSignInPhoneNumber. Only the
     * error text is checked, so unlike ProfileSignIn, a reply with custId 0 and no error still
     * succeeds.
     */
    public static void ProfileSignInPhoneNum(final Context context, String android_id,  String phoneNum, String activationCode, Integer masterProfileId, final ProfileSignInCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_ProfileSignInPhoneNumParam param = new Ws_ProfileSignInPhoneNumParam(phoneNum, activationCode, android_id);
            param.setMasterProfileCustId(masterProfileId);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("ProfileSignInPhoneNumber", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Profile res = GsonUtils.fromJson(result.toString(), Ws_Profile.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sends the profile to ResendActivationEmail and forwards sendEmail as the resend flag. With a
     * null context nothing is sent and the callback is never invoked.
     */
    public static void ResendActivationEmail(Context context, Ws_Profile profile, boolean sendEmail, final ResendActivationEmailCallback c){
        if(context != null){
            JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
            try {
                Ws_ResendActivationEmailParam param = new Ws_ResendActivationEmailParam();
                param.setDeviceId(DeviceUtils.getDeviceId(context));
                param.setProfile(profile);
                param.setResendActivationEmail(sendEmail);

                JSONObject jo = new JSONObject();
                jo.put("params", GsonUtils.toJson(param));
                client.call("ResendActivationEmail", jo, new JsonRpcClient.Callback() {
                    @Override
                    public void onSuccess(Object result) {
                        if(result != null){
                            try{
                                Ws_Base res = GsonUtils.fromJson(result.toString(), Ws_Base.class);
                                if(res.getError() != null && !"".equals(res.getError())){
                                    c.onError(res.getError());
                                }
                                else{
                                    c.onSuccess();
                                }
                            }
                            catch (Exception e){
                                c.onError(e.getMessage());
                            }
                        }
                        else{
                            c.onError("Unknown error - data is null");
                        }
                    }

                    @Override
                    public void onError(JsonRpcException caught) {
                        c.onError(caught.getMessage());
                    }
                });

            } catch (JSONException e) {
                c.onError(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public interface ResendActivationEmailCallback{
        void onSuccess();
        void onError(String message);
    }

    /**
     * Signs in with an account id plus email or phone and a verification code through
     * AccountSignInEmailPhoneNum, passing a fixed custId of 0. On success it deletes the
     * account-verify cache record, as accountSignInVerification does.
     */
    public static void accountSignInEmailPhoneNum(final Context context, final String accountId, final String email, final String phoneNumber, String verificationCode, Integer masterProfileId, final AccountSignInEmailPhoneNumCallback c){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_AccountSignInVerificationParam param = new Ws_AccountSignInVerificationParam(DeviceUtils.getDeviceId(context), 0, accountId, email, phoneNumber, verificationCode);
            param.setMasterProfileCustId(masterProfileId);

            JSONObject jo = new JSONObject();
            jo.put("params", GsonUtils.toJson(param));
            client.call("AccountSignInEmailPhoneNum", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    if(result != null){
                        try{
                            Ws_Profile res = GsonUtils.fromJson(result.toString(), Ws_Profile.class);
                            if(res.getError() != null && !"".equals(res.getError())){
                                c.onError(res.getError());
                            }
                            else{
                                // The cache is keyed by account id and email, the same pair
                                // verifyAccountByEmailOrPhone stored, so a different email leaves
                                // that record in place.
                                new DbProvider(context).deleteAccountVerifyCache(accountId, email);
                                c.onSuccess(res);
                            }

                        }
                        catch (Exception e){
                            c.onError(e.getMessage());
                        }
                    }
                    else{
                        c.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    c.onError(caught.getMessage());
                }
            });

        } catch (JSONException e) {
            c.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    public interface AccountSignInEmailPhoneNumCallback{
        void onSuccess(Ws_Profile profile);
        void onError(String message);
    }


    /**
     * Loads the driver comments stored for custId through GetDriverComments and returns them as
     * strings. A reply without "driverCommentArray" or with malformed JSON still ends in
     * onSuccess, carrying whatever entries were read before the failure, possibly none.
     */
    public static void loadProfileComments(int custId, final LoadProfileComments callback){
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        JSONObject jo = new JSONObject();
        Ws_ParamDriverComments param = new Ws_ParamDriverComments();
        param.setCust_id(custId);
        try {
            jo.put("params", GsonUtils.toJson(param));
            client.call("GetDriverComments", jo, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object result) {
                    String data = result.toString();

                    List<String> commentsList = new ArrayList<>();

                    try{
                        JSONObject jsonObject = new JSONObject(data);
                        JSONArray jsonArray = jsonObject.getJSONArray("driverCommentArray");
                        // Example: {"driverCommentArray":["Gate 3","Call on arrival"]} yields a
                        // list of two items in the same order.
                        for(int i = 0; i < jsonArray.length(); i++){
                            commentsList.add(jsonArray.getString(i));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    callback.onSuccess(commentsList);
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage());
                }
            });

        } catch (Exception e) {
            // Catches any exception thrown synchronously while building or sending the request,
            // not only a JSONException as the other wrappers do.
            e.printStackTrace();
            callback.onError(e.getMessage());
        }
    }

    public interface LoadProfileComments{
        void onSuccess(List<String> commentsList);
        void onError(String message);
    }
}
