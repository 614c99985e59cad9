/*
 * Fetches, caches and lists a customer's payment options (credit cards, cash and charge accounts)
 * by combining JSON-RPC server calls with a local DbProvider store. Each remote call builds its
 * own client from the current Config auth token and servlet URL, sends its parameter object as a
 * JSON string under "params", and reports back through a two-method callback that takes a result
 * or an error text. loadAndCachePayments fetches payments for every known customer and rewrites
 * each customer's stored rows, along with app-wide gateway and misc-charge settings. The
 * getAllPaymentOptions methods then read those rows back and group cards and cash under their
 * accounts for display, so they show only what the last cache pass wrote.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;
import android.widget.Toast;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.JLimoMapPrototype;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.MessageDialog;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.jlimomapprototype.utils.reservation.ToastUtils;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.param.Ws_GetAccountAutocompleteParam;
import com.sellarel.ws.obj.param.Ws_GetAccountInfoParam;
import com.sellarel.ws.obj.param.Ws_GetPaymentsParam;
import com.sellarel.ws.obj.param.Ws_RemovePaymentParam;
import com.sellarel.ws.obj.param.Ws_SavePaymentParam;
import com.sellarel.ws.obj.param.Ws_ValidateAccountReqsParam;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.Ws_Payments;
import com.sellarel.ws.obj.payment.Ws_PaymentsByCustListRes;
import com.sellarel.ws.obj.payment.Ws_SavePaymentResult;
import com.sellarel.ws.obj.payment.account.Ws_AccountValidateReqsResult;
import com.sellarel.ws.obj.payment.account.Ws_AcctAutocompleteOptionsResult;
import com.sellarel.ws.obj.payment.account.Ws_AcctReq;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentUtils {
    /**
     * Log tag that loadAccountInfoFromServer passes to Logger when an account refresh fails.
     */
    public static final String TAG = PaymentUtils.class.getName();

    /**
     * Receives the result of savePayment; onSuccess is called only when the server reply has no
     * error text.
     */
    public interface SavePaymentCallback {
        void onSuccess(Ws_SavePaymentResult result);
        void onError(String msg);
    }

    /**
     * Sends the payment to the server's "SavePayment" method for custId, along with this device's
     * id, and reports the parsed Ws_SavePaymentResult through the callback.
     */
    public static void savePayment(final Context context, final int custId, final Ws_Payment payment, final SavePaymentCallback callback) {
        // A null context returns at once, and the callback is never invoked, so a caller waiting
        // on it gets no answer.
        if (context == null){
            return;
        }

        // Each call makes a new client, so a token or URL that changed in Config takes effect on
        // the next request.
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_SavePaymentParam param = new Ws_SavePaymentParam(payment, DeviceUtils.getDeviceId(context), custId);
            // The company id is attached only when one is configured and non-empty; otherwise the
            // parameter keeps whatever its constructor set.
            if(Config.getCompanyId() != null && !Config.getCompanyId().isEmpty()){
                param.setCompId(Config.getCompanyId());
            }
            // The whole parameter object is serialized to one JSON string and stored under the
            // "params" key, the same envelope every remote call here uses.
            JSONObject paramObj = new JSONObject();
            paramObj.put("params", GsonUtils.toJson(param));

            client.call("SavePayment", paramObj, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        try {
                            Ws_SavePaymentResult resultObj = GsonUtils.fromJson(data.toString(), Ws_SavePaymentResult.class);

                            // The server reports failures inside a normal reply, so a non-empty
                            // error field is routed to onError even though the transport
                            // succeeded.
                            if (resultObj.getError() != null && !"".equals(resultObj.getError())) {
                                callback.onError(resultObj.getError());
                            } else {
                                callback.onSuccess(resultObj);
                            }
                        } catch (Exception e) {
                            // Any parse failure or other exception from the reply is turned into
                            // an onError call with the exception message, so it never leaves the
                            // transport callback.
                            callback.onError(e.getMessage());
                        }
                    } else {
                        // A reply with no payload is treated as a failure and gets a fixed
                        // message.
                        callback.onError("Unknown error - data is null");
                    }
                }

                @Override
                public void onError(JsonRpcException caught) {
                    callback.onError(caught.getMessage());
                }
            });
        } catch (JSONException e) {
            // A JSONException while building the request is reported through the same callback,
            // synchronously, before this method returns.
            callback.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Shows the server messages as dialogs, the same as calling the three-argument form with
     * usePopup false.
     */
    public static void processServerMessage(Context context, Map<Integer, Ws_Payments> paymentMap) {
        processServerMessage(context, paymentMap, false);
    }

    /**
     * Shows one notice per customer whose payments carry a non-blank server message. When usePopup
     * is true, the message goes to a long toast notification; otherwise a MessageDialog titled
     * "Payments" is shown. Nothing happens when the context or the map is null.
     */
    public static void processServerMessage(Context context, Map<Integer, Ws_Payments> paymentMap, boolean usePopup) {
        if (context != null && paymentMap != null) {
            for (Integer custId : paymentMap.keySet()) {
                Ws_Payments p = paymentMap.get(custId);
                if (p.getServerMessage() != null && !p.getServerMessage().trim().isEmpty()) {
                    if (usePopup) {
                        ToastUtils.showNotification(context, p.getServerMessage(), Toast.LENGTH_LONG);
                    } else {
                        MessageDialog m = new MessageDialog(context);
                        m.show("Payments", p.getServerMessage());
                    }
                }
            }
        }
    }

    /**
     * Receives the outcome of validateAcctReqsOnServer, with the account id echoed by the server,
     * a validation flag per requirement and the names of the fields that failed.
     */
    public static interface ValidateAcctReqsOnServerCallback {
        void onSuccess(String acctDispId, HashMap<Integer, Boolean> acctReqsValidationResult, List<String> notValidFields);
        void onError(String msg);
    }

    /**
     * Asks the server's "ValidateAccountReqs" method to check the values entered for an account's
     * requirements. The values are keyed by requirement sequence number, and the per-requirement
     * validation map in the reply uses the same Integer keys.
     */
    public static void validateAcctReqsOnServer(int custId, String deviceId,
                                                String compId, String acctDispId,
                                                HashMap<Integer, String> acctReqSeqAndVal,
                                                final ValidateAcctReqsOnServerCallback callback) {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_ValidateAccountReqsParam param = new Ws_ValidateAccountReqsParam(custId, deviceId, compId, acctDispId, acctReqSeqAndVal);
            JSONObject paramObj = new JSONObject();
            paramObj.put("params", GsonUtils.toJson(param));

            client.call("ValidateAccountReqs", paramObj, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        try {
                            Ws_AccountValidateReqsResult resultObj = GsonUtils.fromJson(data.toString(), Ws_AccountValidateReqsResult.class);

                            if (resultObj.getError() != null && !"".equals(resultObj.getError())) {
                                callback.onError(resultObj.getError());
                            } else {
                                callback.onSuccess(resultObj.getAcctDispId(), resultObj.getAcctReqsValidationResult(), resultObj.getNotValidFields());
                            }
                        } catch (Exception e) {
                            callback.onError(e.getMessage());
                        }
                    } else {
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

    public static interface AcctAutocompleteOptionsBySearchTextCallback {
        void onSuccess(short seq, String acctDispId, List<String> options);
        void onError(String msg);
    }

    /**
     * Public entry for search-text autocomplete; it delegates with getAll false, so the server
     * filters by the given control name.
     */
    public static void getAcctAutocompleteOptionsBySearchText(String deviceId,
                                                              int customerId,
                                                              String compId,
                                                              String acctDispId,
                                                              String controlName,
                                                              Integer seq,
                                                              final AcctAutocompleteOptionsBySearchTextCallback callback) {

        PaymentUtils.getAcctAutocompleteOptionsBySearchText(deviceId, customerId, compId, acctDispId, controlName, seq,
                false, callback);
    }

    /**
     * Requests every autocomplete option for a requirement; it delegates with a null control name
     * and getAll true.
     */
    public static void getAcctAutocompleteAllOptions(String deviceId,
                                                         int customerId,
                                                         String compId,
                                                         String acctDispId,
                                                         Integer seq,
                                                         final AcctAutocompleteOptionsBySearchTextCallback callback) {

        PaymentUtils.getAcctAutocompleteOptionsBySearchText(deviceId, customerId, compId, acctDispId, null, seq,
                true, callback);
    }

    /**
     * @param getAll If true requests all options instead of only those matching the search text
     */
    private static void getAcctAutocompleteOptionsBySearchText(String deviceId, int customerId, String compId, String acctDispId,
                                                              String controlName, Integer seq, boolean getAll,
                                                              final AcctAutocompleteOptionsBySearchTextCallback callback) {
        // Shared body of both autocomplete entry points; it calls "GetAccountAutocompleteOptions"
        // and passes back the seq and account id from the reply, so callers can match an answer to
        // the field that asked.
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            // seq must be non-null, because it is unboxed here, and it is narrowed to short: for
            // example, 70000 becomes 4464.
            Ws_GetAccountAutocompleteParam param = new Ws_GetAccountAutocompleteParam(customerId, deviceId, compId, acctDispId, controlName, seq.shortValue());
            param.setAllOptions(getAll);
            JSONObject paramObj = new JSONObject();
            paramObj.put("params", GsonUtils.toJson(param));

            client.call("GetAccountAutocompleteOptions", paramObj, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        try {
                            Ws_AcctAutocompleteOptionsResult resultObj = GsonUtils.fromJson(data.toString(), Ws_AcctAutocompleteOptionsResult.class);

                            if (resultObj.getError() != null && !"".equals(resultObj.getError())) {
                                callback.onError(resultObj.getError());
                            } else {
                                callback.onSuccess(resultObj.getSeq(), resultObj.getAcctDispId(), resultObj.getOptions());
                            }
                        } catch (Exception e) {
                            callback.onError(e.getMessage());
                        }
                    } else {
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

    public interface RemovePaymentCallback {
        void onSuccess();
        void onError(String msg);
    }

    /**
     * Asks the server's "RemovePayment" method to delete the form of payment with sequence number
     * fopSeq for the customer; nothing local is removed here.
     */
    public static void removePayment(Context context, int custId, int fopSeq, final RemovePaymentCallback callback) {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_RemovePaymentParam param = new Ws_RemovePaymentParam(custId, DeviceUtils.getDeviceId(context), fopSeq);
            JSONObject paramObj = new JSONObject();
            paramObj.put("params", GsonUtils.toJson(param));

            client.call("RemovePayment", paramObj, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        try {
                            // The reply reuses the save-result shape, but only its error field is
                            // checked; on success nothing from it is passed on.
                            Ws_SavePaymentResult resultObj = GsonUtils.fromJson(data.toString(), Ws_SavePaymentResult.class);

                            if (resultObj.getError() != null && !"".equals(resultObj.getError())) {
                                callback.onError(resultObj.getError());
                            } else {
                                callback.onSuccess();
                            }
                        } catch (Exception e) {
                            callback.onError(e.getMessage());
                        }
                    } else {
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
     * Receives the payment map keyed by customer id, plus the merged server message text, which is
     * null when there is none.
     */
    public static interface GetPaymentsCallback {
        void onSuccess(Map<Integer, Ws_Payments> result, String serverMessages);
        void onError(String msg);
    }

    /**
     * Fetches payments for every customer id in the set in a single "GetPaymentsByCustList"
     * request and hands back the server's payment map unchanged.
     */
    public static void getPaymentsInternal(final Context context, Set<Integer> customers, final GetPaymentsCallback callback) {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            // The two boolean flags are fixed for every request made by this method.
            Ws_GetPaymentsParam param = new Ws_GetPaymentsParam(DeviceUtils.getDeviceId(context), customers, true, false);
            JSONObject paramObj = new JSONObject();
            paramObj.put("params", GsonUtils.toJson(param));
            client.call("GetPaymentsByCustList", paramObj, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object data) {
                    // A null context also lands in the else branch, so it is reported with the
                    // same data-is-null message even when a payload arrived.
                    if (data != null && context != null) {
                        try {
                            Ws_PaymentsByCustListRes resultObj = GsonUtils.fromJson(data.toString(), Ws_PaymentsByCustListRes.class);

                            if (resultObj.getError() != null && !"".equals(resultObj.getError())) {
                                callback.onError(resultObj.getError());
                            } else {
                                // Merges the top-level message with each customer's message; an
                                // empty merge is passed on as null so callers can test for null
                                // alone.
                                String serverMessage = getServerMessage(resultObj);
                                if (StringUtils.isNullOrEmpty(serverMessage)) {
                                    callback.onSuccess(resultObj.getPaymentMap(), null);
                                } else {
                                    callback.onSuccess(resultObj.getPaymentMap(), serverMessage);
                                }
                            }
                        } catch (Exception e) {
                            callback.onError(e.getMessage());
                        }
                    } else {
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
     * Joins the non-empty server messages, the response-level one first and then one per customer
     * in map iteration order, each followed by a newline. For example, top "A" and customers "B"
     * and "" give "A\nB\n". A null response gives "".
     */
    private static String getServerMessage(Ws_PaymentsByCustListRes res) {
        StringBuilder sb = new StringBuilder();
        if (res != null) {
            if(!StringUtils.isNullOrEmpty(res.getServerMessage())) {
                sb.append(res.getServerMessage());
                sb.append("\n");
            }
            if (res.getPaymentMap() != null) {
                for (Ws_Payments p : res.getPaymentMap().values()) {
                    if (!StringUtils.isNullOrEmpty(p.getServerMessage())) {
                        sb.append(p.getServerMessage());
                        sb.append("\n");
                    }
                }
            }
        }

        return sb.toString();
    }

    /**
     * Receives the account details returned by getAccountInfo.
     */
    public static interface GetAccountInfoCallback {
        void onSuccess(Ws_MobileAccount account);
        void onError(String msg);
    }

    /**
     * Fetches one account's current details from "GetAccountInfo"; the reply is itself the
     * Ws_MobileAccount, whose error field decides between onSuccess and onError.
     */
    public static void getAccountInfo(Context context, int custId, String compId, String acctDispId, final GetAccountInfoCallback callback) {
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        try {
            Ws_GetAccountInfoParam param = new Ws_GetAccountInfoParam(custId, DeviceUtils.getDeviceId(context), compId, acctDispId);
            JSONObject paramObj = new JSONObject();
            paramObj.put("params", GsonUtils.toJson(param));

            client.call("GetAccountInfo", paramObj, new JsonRpcClient.Callback() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        try {
                            Ws_MobileAccount res = GsonUtils.fromJson(data.toString(), Ws_MobileAccount.class);
                            if (res.getError() != null && !"".equals(res.getError())) {
                                callback.onError(res.getError());
                            } else {
                                callback.onSuccess(res);
                            }
                        } catch (Exception e) {
                            callback.onError(e.getMessage());
                        }
                    } else {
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
     * Writes the account's rows into the local store for custId using a fresh DbProvider.
     */
    public static void saveAccount(Context context, int custId, Ws_MobileAccount account) {
        saveAccount(new DbProvider(context), context, custId, account);
    }

    /**
     * Stores one account as several payment rows, one per type code it qualifies for. An account
     * with a missing or empty display id is ignored. A cash account gets both a "CH" row and a
     * "CA" row.
     */
    private static void saveAccount(DbProvider db, Context context, int custId, Ws_MobileAccount account) {
        
        if (account == null || account.getAccountDispId() == null || account.getAccountDispId().isEmpty()) {
            return;
        }

        // The public overload always passes a provider; this covers callers that pass null.
        if(db == null){
            db = new DbProvider(context);
        }

        // The "CH" row is written for charge, credit-card and cash accounts alike, so each of them
        // can later be found as an account by isAccount.
        if (account.isChargeAccount() || account.isCcAccount() || account.isCashAccount()) {
            db.savePaymentAcct(custId, account, "CH");
        }

        // CV and PV entries are saved only when the account has a requirement with seq 100
        boolean isAccept_Bill_Phone = false;
        if (account.getReqs() != null) {
            for (Ws_AcctReq acctReq : account.getReqs()) {
                if ((acctReq.getSeq() != null) && (acctReq.getSeq().intValue() == 100)
                ) {
                    isAccept_Bill_Phone = true;
                    break;
                }
            }
        }

        if(isAccept_Bill_Phone){
            if (account.isCvAccount()) {
                db.savePaymentAcct(custId, account, "CV");
            }

            if (account.isPvAccount()) {
                db.savePaymentAcct(custId, account, "PV");
            }
        }
        // The "CA" row is written in addition to the "CH" row above, and it does not depend on the
        // seq 100 requirement.
        if (account.isCashAccount()) {
            db.savePaymentAcct(custId, account, "CA");
        }
    }

    /**
     * Replaces everything stored for one customer with the server's view: credit cards or a single
     * card-in-car row, then an optional cash row, then each account. It also decides which stored
     * row is the default payment. The order matters, because the account loop reads the default
     * already written by the card and cash steps.
     */
    private static void cachePayments(Context context, Ws_Payments payments, int customerId) {
        DbProvider db = new DbProvider(context);
        // Every earlier row for the customer is deleted first, so a payment missing from this
        // reply disappears locally.
        db.deletePayments(customerId); //Cleaning internal database

        boolean hasDefaultCreditCard = false;
        boolean ccAdded = false;
        // When the customer pays by card in the car, the saved card list is skipped entirely and
        // replaced by one synthetic "CC" row.
        if (!payments.isCcInCar()) {
            if (payments.getCreditCards() != null && !payments.getCreditCards().isEmpty()) {
                // Only entries that report themselves as credit cards are stored; ccAdded records
                // that at least one was written.
                for (Ws_Payment p : payments.getCreditCards()) {
                    if (p.isCreditCard()) {
                        PaymentObj paymentObj = new PaymentObj();
                        if (p.getIsDefault()) {
                            hasDefaultCreditCard = true;
                        }
                        paymentObj.setDefault(p.getIsDefault());
                        // A card without card info gets no display string.
                        if (p.getCreditCardInfo() != null) {
                            paymentObj.setDisplayStr(p.getCreditCardInfo().getDisplayNumber());
                        }
                        paymentObj.setFopSeqNum(p.getSeqInt());
                        paymentObj.setPaymentType(p.getType());
                        paymentObj.setBlockedForFraud(p.isBlockedForFraud());

                        if (p.getCreditCardInfo() != null) {
                            paymentObj.setCreditCardInfo(p.getCreditCardInfo());
                            if (p.getCreditCardInfo().getAcctDispId() != null) {
                                paymentObj.setParentAcctDispId(p.getCreditCardInfo().getAcctDispId());
                            }
                            if (p.getCreditCardInfo().getAcctCompId() != null) {
                                paymentObj.setCompId(p.getCreditCardInfo().getAcctCompId());
                            }
                        }
                        db.savePayment(customerId, paymentObj);
                        ccAdded = true;
                    }
                }
            }
        } else {
            // Synthetic row for card-in-car; the fixed sequence number -98 keeps it apart from
            // server-issued card sequences and from the cash row's -99.
            PaymentObj paymentObj = new PaymentObj();
            paymentObj.setDefault(false);
            paymentObj.setDisplayStr("Credit card in car");
            paymentObj.setFopSeqNum(-98L);
            paymentObj.setPaymentType("CC");
            db.savePayment(customerId, paymentObj);
        }

        // The cash row uses the same "CASH", -99 and "CA" values as getCashPaymentObject, so both
        // produce identical cash entries.
        if (payments.isCashEnabled()) {
            PaymentObj paymentObj = new PaymentObj();
            // Cash becomes the default unless a default card was actually stored. For example,
            // with two cards where one is default and no card in car, cash is not the default;
            // with cards where none is default, cash is the default.
            paymentObj.setDefault(!hasDefaultCreditCard || !ccAdded || payments.isCcInCar());
            paymentObj.setDisplayStr("CASH");
            paymentObj.setFopSeqNum(-99L);
            paymentObj.setPaymentType("CA");
            db.savePayment(customerId, paymentObj);
        }

        if (payments.getAccounts() != null && !payments.getAccounts().isEmpty()) {
            for (Ws_MobileAccount t : payments.getAccounts()) {
                // Passing the open provider lets the account rows go through the same store the
                // card and cash rows used.
                saveAccount(db, context, customerId, t);

                // An account the server marks default becomes the only default (cash gives way);
                // otherwise the first account becomes the default only when nothing written so far
                // (card, cash or an earlier account) is already the default.
                PaymentObj paymentObjDef = db.getDefaultPayment(customerId);
                if (t.isDefault() || paymentObjDef == null) {
                    // The flag is also set on the server's account object, which belongs to the
                    // payments passed in.
                    t.setDefault(true);
                    db.setDefaultPayment(customerId, t.getAccountDispId());
                }
            }
        }
    }


    /**
     * Receives the raw server payment map after every customer in it has been cached locally.
     */
    public static interface LoadPaymentsCallback {
        void onSuccess(Map<Integer, Ws_Payments> paymentMap, String serverMessage);

        void onError(String msg);
    }

    /**
     * Collects every customer id known on the device, fetches their payments in one request,
     * rewrites each customer's local rows, and updates shared settings from the reply. The
     * callback fires only after all the caching is done.
     */
    public static void loadAndCachePayments(final Context context, final LoadPaymentsCallback loadPaymentsCallback) {
        Set<Integer> customerIds = new HashSet<>();

        // Ids come from all stored profiles; the HashSet removes duplicates, including the current
        // profile's id when it is also stored.
        DbProvider db = new DbProvider(context);
        List<Ws_Profile> profiles = db.getAllProfiles();
        if (profiles != null) {
            for (Ws_Profile item : profiles) {
                customerIds.add(item.getCustId());
            }
        }

        // The current profile is added only when its id is positive, so an unsigned-in profile
        // adds nothing.
        int currentCustId = AppState.getCurrentProfile(context, false).getCustId();
        if (currentCustId > 0) {
            customerIds.add(currentCustId);
        }

        getPaymentsInternal(context, customerIds, new GetPaymentsCallback() {
            @Override
            public void onSuccess(Map<Integer, Ws_Payments> paymentMap, String serverMessage) {
                // When the context or the map is null, neither method of loadPaymentsCallback is
                // invoked.
                if (context != null && paymentMap != null) {

                    for (Integer custId : paymentMap.keySet()) {
                        cachePayments(context, paymentMap.get(custId), custId);

                        // This inner pass runs once for each cached customer and walks every entry
                        // of the map each time, so the gateway settings end up taken from the last
                        // entry visited.
                        if (paymentMap.values().size() > 0) {
                            DbProvider dbCache = new DbProvider(context);
                            for (Ws_Payments paymentItem : paymentMap.values()) {
                                if (paymentItem != null) {
                                    // A customer without gateway info clears the stored value, so
                                    // it is not left over from an earlier entry.
                                    if (paymentItem.getPayrixGatewayInfo() != null) {
                                        AppState.setPayrixGatewayInfo(context, paymentItem.getPayrixGatewayInfo());
                                    } else {
                                        AppState.setPayrixGatewayInfo(context, null);
                                    }

                                    // The init parameters are looked up with the application-wide
                                    // context here, not the one passed in.
                                    AppState.getInitParameters(JLimoMapPrototype.getContext()).setUsePayrixCcGateway(paymentItem.isUsePayrixCcGateway());

                                    if (paymentItem.getCompNameOnCcStatement() != null) {
                                        AppState.setCompanyNameOnCcStatement(context, paymentItem.getCompNameOnCcStatement());
                                    }

                                    // Each misc-charge lookup item attached to any account is
                                    // written to the local store.
                                    if (paymentItem.getAccounts() != null && paymentItem.getAccounts().size() > 0) {
                                        for (Ws_MobileAccount acctItem : paymentItem.getAccounts()) {
                                            if (acctItem != null && acctItem.getAccessMiscCharge() != null && acctItem.getAccessMiscCharge().size() > 0) {
                                                for (Ws_MiscChargeLkupItem o : acctItem.getAccessMiscCharge()) {
                                                    dbCache.updateWs_MiscChargeLkupItem(o);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The same map the server returned is handed on, including accounts whose
                    // default flag cachePayments set.
                    loadPaymentsCallback.onSuccess(paymentMap, serverMessage);
                }
            }

            @Override
            public void onError(String msg) {
                loadPaymentsCallback.onError(msg);
            }
        });
    }


    /**
     * Lists stored payment options for every profile whose customer id is positive, in profile
     * order. With no stored profiles, it falls back to the current profile.
     */
    public static List<PaymentObj> getAllPaymentOptionsForAllProfiles(Context context, boolean isShowCash) {
        List<PaymentObj> result = new ArrayList<>();

        DbProvider db = new DbProvider(context);
        List<Ws_Profile> profiles = db.getAllProfiles();
        if (profiles != null && profiles.size() > 0) {
            for (Ws_Profile prf : profiles) {
                if (prf.getCustId() > 0) {
                    result.addAll(getAllPaymentOptions(context, isShowCash, prf));
                }
            }
        } else  {
            // In the fallback, the caller's isShowCash is not used; the cash setting comes from
            // the init parameters instead.
            boolean isShowCashOptions = AppState.getInitParameters(context).isEnableCashFOP();
            result = getAllPaymentOptions(context, isShowCashOptions, AppState.getCurrentProfile(context, false));
        }


        return result;
    }


    /**
     * Looks up the stored profile for custId and lists its options; an unknown id yields a null
     * profile, which the worker turns into a query for id -1.
     */
    public static List<PaymentObj> getAllPaymentOptions(Context context, boolean isShowCash, int custId) {
        DbProvider db = new DbProvider(context);
        Ws_Profile profile = db.getProfile(custId);
        return getAllPaymentOptions(context, isShowCash, profile);
    }

    /**
     * Turns one customer's stored rows into display entries. Blocked cards are dropped, and cash
     * is dropped unless isShowCash is set. Each distinct account is expanded once through
     * getAccountPaymentObjects. Other rows pass when they are not credit cards, or when they are
     * cards not linked to an account and personal cards are allowed or the card is a business
     * card.
     */
    private static List<PaymentObj> getAllPaymentOptions(Context context, boolean isShowCash, Ws_Profile profile) {

        DbProvider db = new DbProvider(context);
        List<PaymentObj> list;
        List<PaymentObj> result = new ArrayList<>();

        list = db.getPaymentObjList(profile == null ? -1 : profile.getCustId());

        // One account can be stored under several type codes (CH, CV, PV); the company id and
        // display string pair ensures its group is expanded only once.
        Set<CheckedAccount> checkedAccounts = new HashSet<>();

        for (PaymentObj o : list) {
            if (o.isBlockedForFraud()) continue;

            if (!isShowCash && isCash(o.getPaymentType())) continue;

            // Rows of type "CA" written by saveAccount are not account types here, so they go
            // through the else branch as plain entries.
            if (o != null && isAccount(o.getPaymentType())) {
                CheckedAccount checkedAccount = new CheckedAccount(o.getCompId(), o.getDisplayStr());
                if (!checkedAccounts.contains(checkedAccount)) {
                    result.addAll(getAccountPaymentObjects(o, list, profile));
                    checkedAccounts.add(checkedAccount);
                }
            } else if (!isCreditCard(o.getPaymentType())
                    || isCreditCard(o.getPaymentType()) &&
                    (o.getParentAcctDispId() == null || o.getParentAcctDispId().isEmpty())
                            && (!AppState.getInitParameters(context).isDisablePersonalCreditCard() || o.isBusinessCard())) {

                // Business cards linked to an account are listed with that account
                o.setProfile(profile);
                result.add(o);
            }
        }
        return result;
    }


    /**
     * Hash key for an account already expanded in getAllPaymentOptions; two instances are equal
     * when both fields match, and null fields match only null.
     */
    static class CheckedAccount {

        CheckedAccount(String compId, String acctDisplayId) {
            this.acctDisplayId = acctDisplayId;
            this.compId = compId;
        }

        final String acctDisplayId;
        final String compId;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CheckedAccount that = (CheckedAccount) o;

            if (acctDisplayId != null ? !acctDisplayId.equals(that.acctDisplayId) : that.acctDisplayId != null)
                return false;
            return compId != null ? compId.equals(that.compId) : that.compId == null;

        }

        /**
         * Combines both fields the way equals compares them, so equal keys always hash alike and a
         * HashSet can recognise repeats.
         */
        @Override
        public int hashCode() {
            int result = acctDisplayId != null ? acctDisplayId.hashCode() : 0;
            result = 31 * result + (compId != null ? compId.hashCode() : 0);
            return result;
        }
    }

    /**
     * Builds the group shown under one account: an optional cash entry, then the matching rows
     * from the customer's list, tagged with this account and profile. When a credit-card account
     * has no linked card, the account row itself is added, flagged as needing a card. The rows are
     * the list's own objects and are changed in place.
     */
    private static List<PaymentObj> getAccountPaymentObjects(PaymentObj paymentObj, List<PaymentObj> list, Ws_Profile profile) {

        List<PaymentObj> result = new ArrayList<>();

        // The account details are rebuilt from the JSON stored with the row.
        Ws_MobileAccount acct = GsonUtils.fromGsonString(paymentObj.getJsonObj(), Ws_MobileAccount.class);

        // A cash account gets a fresh cash entry owned by it, separate from any plain "CA" row,
        // which the loop below skips.
        if (acct.isCashAccount()) {
            PaymentObj cashItem = PaymentUtils.getCashPaymentObject();
            cashItem.setParentAccount(acct);
            cashItem.setParentAcctDispId(acct.getAccountDispId());
            cashItem.setCompId(acct.getCompId());
            cashItem.setProfile(profile);
            result.add(cashItem);
        }

        boolean hasBusinessCreditCard = false;
        for (PaymentObj item : list) {
            if (item.isBlockedForFraud()) continue;

            if (isCash(item.getPaymentType())) continue;
            // The card-in-car row belongs to the group only when this account allows card in car.
            if (isCCInCar(item.getPaymentType()) && !acct.isCcInCar()) continue;

            // Only cards whose parent account id equals this account's display id are kept. For
            // example, with account "A1", a card whose parent is "A1" stays, while one whose
            // parent is "B2" or empty is skipped.
            if (isCreditCard(item.getPaymentType())) {
                if (item.getParentAcctDispId() == null || item.getParentAcctDispId().isEmpty()
                        || !item.getParentAcctDispId().equals(acct.getAccountDispId())) {
                    continue;
                } else {
                    hasBusinessCreditCard = true;
                }
            }

            if (isAccount(item.getPaymentType())) {
                // Account rows are kept only when this account is a charge, CV or PV account and,
                // if it has a display id, the row's display string equals it; so other accounts'
                // rows drop out.
                if ((!acct.isChargeAccount() && !acct.isCvAccount() && !acct.isPvAccount()) || (acct.getAccountDispId() != null && !acct.getAccountDispId().equals(item.getDisplayStr()))) {
                    continue;
                }
            }

            item.setParentAccount(acct);
            item.setProfile(profile);

            result.add(item);
        }

        // This fallback applies only to a pure credit-card account: not cash, not card-in-car and
        // not charge, with no linked card found above.
        if (!hasBusinessCreditCard && !acct.isCashAccount() && !acct.isCcInCar() && !acct.isChargeAccount() && acct.isCcAccount()) {
            paymentObj.setRequiresCreditCard(true);
            paymentObj.setProfile(profile);
            result.add(paymentObj);
        }

        return result;
    }

    /**
     * Returns true when some account's display id equals the card's parent account id. The card
     * must have a non-null parent id, because that id is dereferenced for each account; an empty
     * or null account list returns false.
     */
    public static boolean isBusinessCardAccountExist(List<Ws_MobileAccount> accounts, PaymentObj businessCreditCard) {
        if (accounts != null && !accounts.isEmpty()) {
            for (Ws_MobileAccount account : accounts) {
                if (businessCreditCard.getParentAcctDispId().equals(account.getAccountDispId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a new, unsaved cash entry each time, so callers can set its parent account and
     * profile without affecting others.
     */
    public static PaymentObj getCashPaymentObject() {
        PaymentObj cash = new PaymentObj();

        cash.setDisplayStr("CASH");
        cash.setFopSeqNum(-99L);
        cash.setPaymentType("CA");
        return cash;
    }


    /**
     * True when any stored row for the customer has an account type (CH, CV or PV).
     */
    public static boolean hasAccount(Context context, int custId) {
        DbProvider db = new DbProvider(context);
        List<PaymentObj> list = db.getPaymentObjList(custId);
        for (PaymentObj o : list) {
            if (isAccount(o.getPaymentType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides from the first stored row whose type is not "CA" alone: for example, rows [CA, VI,
     * CH] give true, while [CH, VI] give false. Each row's type must be non-null, because it is
     * dereferenced.
     */
    public static boolean checkIfHasCreditCards(Context context, int custId) {
        DbProvider db = new DbProvider(context);
        List<PaymentObj> list = db.getPaymentObjList(custId);
        for (PaymentObj o : list) {
            if (!o.getPaymentType().equals("CA")) {
                return isCreditCard(o.getPaymentType());
            }
        }
        return false;
    }


    /**
     * The type is matched as a substring of a semicolon-delimited code list, so any exact code
     * such as "CV" matches; a null type is rejected.
     */
    public static boolean isAccount(String type) {
        return (type != null && ";CH;CV;PV;".contains(type));
    }

    /**
     * "CC" is the card-in-car row that cachePayments writes, not an individual card.
     */
    public static boolean isCCInCar(String type) {
        return (type != null && ";CC;".contains(type));
    }

    /**
     * Card brand codes, matched the same way as in isAccount; "CC" is not among them, so
     * card-in-car rows do not count as cards.
     */
    public static boolean isCreditCard(String type) {
        return (type != null && ";1C;AE;DC;DS;JB;MC;VI;".contains(type));
    }

    /**
     * Matches the "CA" code used by both the cached cash row and the cash row saveAccount writes.
     */
    public static boolean isCash(String type) {
        return (type != null && ";CA;".contains(type));
    }

    /**
     * Refreshes one stored account row from the server, for the current profile only. The row's
     * JSON must name the account; if parsing fails, the exception is swallowed and nothing is
     * requested.
     */
    public static void loadAccountInfoFromServer(Context context, PaymentObj pObj) {
        Ws_MobileAccount acct = null;
        try {
            if (pObj.getJsonObj() != null) {
                acct = GsonUtils.fromJson(pObj.getJsonObj(), Ws_MobileAccount.class);
            }
        } catch (Exception e) {
        }

        if (acct != null && acct.getAccountDispId() != null && !acct.getAccountDispId().trim().isEmpty()
                && AppState.getCurrentProfile(context, false).getCustId() > 0) {
            loadAccountInfoFromServer(context, AppState.getCurrentProfile(context, false).getCustId(), acct.getCompId(), acct.getAccountDispId());
        }
    }

    /**
     * Fetches an account's details and, when they arrive, writes them to the local store; a
     * failure is only logged.
     */
    public static void loadAccountInfoFromServer(final Context context, final int custId, final String acctCompId, final String acctDispId) {
        getAccountInfo(context, custId, acctCompId, acctDispId, new GetAccountInfoCallback() {
            @Override
            public void onSuccess(Ws_MobileAccount acctInfo) {
                saveAccount(context, custId, acctInfo);
            }

            @Override
            public void onError(String msg) {
                Logger.print(TAG, "Could not update account info for " + acctDispId + " because of " + msg);
            }
        });
    }

    /**
     * After a reservation paid by account, refreshes that account's stored details. The stored row
     * is found by the payment's name and type, and no request is made when no row matches or no
     * customer is signed in.
     */
    public static void loadAccountInfoAfterNewReservation(Context context, Reservation reservation) {
        if (AppState.getCurrentProfile(context, false).getCustId() > 0
                && PaymentUtils.isAccount(reservation.getPayment().getType())) {
            DbProvider db = new DbProvider(context);
            PaymentObj accountPayment = db.getPaymentAcct(AppState.getCurrentProfile(context, false).getCustId(),
                    reservation.getPayment().getName(), reservation.getPayment().getType());
            if (accountPayment != null) {
                PaymentUtils.loadAccountInfoFromServer(context, accountPayment);
            }
        }
    }

    /**
     * Picks the customer's account: the first account row flagged default wins at once; otherwise
     * the first account row found is used. Returns null when there are no account rows.
     */
    public static Ws_MobileAccount getCustomerAccount(Context context, int custId) {
        DbProvider dbProvider = new DbProvider(context);
        List<PaymentObj> paymentObjectList = dbProvider.getPaymentObjList(custId);
        Ws_MobileAccount customerAccount = null;

        for (PaymentObj o : paymentObjectList) {
            if (isAccount(o.getPaymentType())) {
                if (o.isDefault()) {
                    customerAccount = GsonUtils.fromGsonString(o.getJsonObj(), Ws_MobileAccount.class);
                    break;
                } else if (customerAccount == null) {
                    customerAccount = GsonUtils.fromGsonString(o.getJsonObj(), Ws_MobileAccount.class);
                }
            }
        }

        return customerAccount;
    }

    /**
     * Maps an account type code to its label; any other code, including null, gives "".
     */
    public static String  getAccountTypeDescription(String type) {
        String result = "";
        if ("CH".equals(type)) {
            result = "Voucher";
        } else if ("CV".equals(type)) {
            result = "Charge Voucher";
        } else if ("PV".equals(type)) {
            result = "Paid Voucher";
        }
        return result;
    }

    /**
     * Account login pair; a value counts as present only when it is non-null and not just
     * whitespace.
     */
    public static class AccountHolder {
        public String accountId;
        public String password;

        /**
         * Both fields must be present: for example, an id of "  " fails even with a password set.
         */
        public boolean isValid(){
            return accountId != null && !accountId.trim().isEmpty() && password != null && !password.trim().isEmpty();
        }
    }
}
