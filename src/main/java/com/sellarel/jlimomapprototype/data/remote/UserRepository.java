/*
 * Implements UserDataSource by handing work to app-wide helpers. AppState holds the current
 * profile, DbProvider reads and writes the local database, and ProfileUtils and PaymentUtils make
 * remote calls that answer through callbacks. Each remote call is wrapped in Observable.create, so
 * a success becomes one onNext followed by onComplete, and a failure becomes onError with the
 * helper's message, or a fixed fallback text when none is given. Every emit is guarded by
 * isDisposed, so a subscriber that has gone away receives nothing. Both logout paths clear the
 * saved account, then delete each stored profile's jobs and log that profile out, in that order.
 */
package com.sellarel.jlimomapprototype.data.remote;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.utils.AnalyticUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.EventType;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.payment.Ws_Payments;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class  UserRepository implements UserDataSource {
    /**
     * Passed to every helper call for the repository's whole lifetime; the null checks in the
     * logout and payment paths guard against it being null.
     */
    private final Context context;

    public UserRepository(Context context) {
        this.context = context;
    }

    @Override
    public Ws_Profile fetchUserProfile() {
        return AppState.getCurrentProfile(context, false);
    }

    @Override
    public PaymentObj getDefaultPaymentObj(int custId) {
        // Any Throwable from opening the database or reading the payment, Errors included, is
        // swallowed and turned into null, so null means both "no default payment" and "lookup
        // failed".
        try {
            return new DbProvider(context).getDefaultPayment(custId);
        }catch(Throwable t){
            return null;
        }
    }

    @Override
    public void setUserProfile(Ws_Profile profile) {
        AppState.setCurrentProfile(context, profile);
    }

    @Override
    public boolean isProfileInfoComplete(Ws_Profile profile) {
        // Inverts the missing-information check, so true means nothing is missing.
        return !ProfileUtils.isProfileMissingInformation(context, profile);
    }

    @Override
    public Observable<Ws_Profile> verifyProfileByAccountInformation(int companyId, String accountDispId, String accountName, String profileUserName, String profilePassword, String editTextCustDfltPhone, String defaultPaymentId) {
        // The request starts when the Observable is subscribed, not when this method returns, so
        // each subscription sends a fresh verification. A null error text becomes "unknown issue".
        return Observable.create(emitter -> ProfileUtils.verifyProfileByAccountInformation(companyId, accountDispId, accountName, profileUserName, profilePassword, editTextCustDfltPhone, defaultPaymentId,
                new ProfileUtils.VerifyProfileByAccountInformationCallback() {
                    @Override
                    public void onSuccess(Ws_Profile profile) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(profile);
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (!emitter.isDisposed()) {
                            // After onError the create emitter is already terminated, so the
                            // onComplete that follows has no effect.
                            emitter.onError(new Exception(error == null ? "unknown issue" : error));
                            emitter.onComplete();
                        }
                    }
                }));
    }

    @Override
    public Observable<Ws_Profile> remoteLogout() {
        return Observable.create(emitter ->
                ProfileUtils.profileLogout(context, AppState.getCurrentProfile(context, false).getCustId(), new ProfileUtils.ProfileLogOutCallback() {
                    @Override
                    public void onSuccess(Ws_Profile profile) {
                        // Local cleanup runs before the emit, so subscribers only hear of success
                        // once the device state is already cleared; these are the same steps
                        // logoutLocal performs.
                        if (UserRepository.this.context != null) {
                            // Replaces the saved account with an empty AccountHolder before any
                            // profile is removed.
                            DeviceUtils.setAccount(UserRepository.this.context, new PaymentUtils.AccountHolder());
                            DbProvider dbProvider = new DbProvider(UserRepository.this.context);
                            // Every stored profile is logged out, not only the one sent to the
                            // server; for each one, its jobs are deleted by customer id before it
                            // is logged out.
                            for (Ws_Profile p : dbProvider.getAllProfiles()) {
                                dbProvider.deleteJobs(p.getCustId());
                                AppState.logoutFromProfile(UserRepository.this.context, p);
                            }
                            AnalyticUtils.logEvent(UserRepository.this.context, EventType.PROFILE_SIGN_OUT);
                        }

                        if (!emitter.isDisposed()) {
                            emitter.onNext(profile);
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (!emitter.isDisposed()) {
                            // A null error text becomes "unknown error".
                            emitter.onError(error != null ? new Exception(error) : new Exception("unknown error"));
                            emitter.onComplete();
                        }
                    }
                }));
    }

    @Override
    public void logoutLocal() {
        // With a null context this does nothing at all, and no sign-out event is logged.
        if (context != null) {
            DeviceUtils.setAccount(context, new PaymentUtils.AccountHolder());
            DbProvider dbProvider = new DbProvider(context);
            for (Ws_Profile p : dbProvider.getAllProfiles()) {
                dbProvider.deleteJobs(p.getCustId());
                AppState.logoutFromProfile(context, p);
            }
            AnalyticUtils.logEvent(context, EventType.PROFILE_SIGN_OUT);
        }
    }

    @Override
    public Observable<Ws_Profile> saveProfile(Ws_Profile profile) {
        return Observable.create(emitter ->
                ProfileUtils.saveProfile(context, profile, null, new ProfileUtils.SaveProfileCallback() {
                    @Override
                    public void onSuccess(final Ws_Profile savedProfile, String message) {
                        if (!emitter.isDisposed()) {
                            // A success callback still counts as a failure when the returned
                            // profile is null or carries a non-empty error text. For example, a
                            // profile whose getError() returns a message reaches the subscriber
                            // through onError with that message.
                            if(savedProfile != null && StringUtils.isNullOrEmpty(savedProfile.getError())){
                                emitter.onNext(savedProfile);
                                emitter.onComplete();
                            }else{
                                emitter.onError(new Exception(savedProfile == null ? "unknown error" : savedProfile.getError()));
                                emitter.onComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(String message, Ws_Base.ErrorType errorType) {
                        if (!emitter.isDisposed()) {
                            // Only the message reaches the subscriber, replaced by a fixed
                            // fallback text when it is null or empty.
                            emitter.onError(new Exception(StringUtils.isNullOrEmpty(message) ? "inknown error" : message));
                            emitter.onComplete();
                        }
                    }
                }));
    }

    @Override
    public Observable<Map<Integer, Ws_Payments>> fetchUserPaymentOptions() {
        return Observable.create(emitter -> {
                    // Payments are requested for one customer id, the current profile's, placed in
                    // a set because the helper takes a collection of ids.
                    HashSet<Integer> customerIds = new HashSet<>();
                    customerIds.add(AppState.getCurrentProfile(context, false).getCustId());
                    PaymentUtils.getPaymentsInternal(context, customerIds, new PaymentUtils.GetPaymentsCallback() {
                                @Override
                                public void onSuccess(Map<Integer, Ws_Payments> paymentsMap, String message) {

                                    // Before the map is emitted, each misc charge item of each
                                    // account is written through updateWs_MiscChargeLkupItem. Null
                                    // or empty values are skipped at every level: map, payments,
                                    // account lists and charge lists. For example, one payment
                                    // whose two accounts hold 3 and 0 charges leads to 3 updates.
                                    if (context != null && paymentsMap != null && paymentsMap != null && paymentsMap.values().size() > 0) {
                                        DbProvider dbProvider = new DbProvider(context);
                                        for (Ws_Payments pix : paymentsMap.values()) {
                                            if (pix != null && pix.getAccounts() != null && pix.getAccounts().size() > 0) {
                                                for (Ws_MobileAccount account : pix.getAccounts()) {
                                                    if (account != null && account.getAccessMiscCharge() != null && account.getAccessMiscCharge().size() > 0) {
                                                        for (Ws_MiscChargeLkupItem miscChargeLkupItem : account.getAccessMiscCharge()) {
                                                            dbProvider.updateWs_MiscChargeLkupItem(miscChargeLkupItem);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // An empty map is still emitted as a normal result; the
                                    // caching above does not decide success.
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(paymentsMap);
                                        emitter.onComplete();
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    if (!emitter.isDisposed()) {
                                        // A null or empty error text becomes "unknown error".
                                        emitter.onError(new Exception(StringUtils.isNullOrEmpty(error) ? "unknown error" : error));
                                        emitter.onComplete();
                                    }
                                }
                            }
                    );
                }
        );
    }

    @Override
    public List<Ws_Profile> fetchUserProfiles() {
        // Reads all stored profiles straight from the database, not from AppState.
        return new DbProvider(context).getAllProfiles();
    }
}
