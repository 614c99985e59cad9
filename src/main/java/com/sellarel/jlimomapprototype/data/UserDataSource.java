/*
 * Mixes synchronous lookups of the stored profile, payments and profile list with
 * Observable-returning calls for account verification, logout, saving and payment options.
 */
package com.sellarel.jlimomapprototype.data;

import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.payment.Ws_Payments;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** The user's profiles, payments and login state. */
public interface UserDataSource {
    /**
     * Returns synchronously; ReservationActivityPresenter treats null, or a customer id of zero or
     * less, as nobody signed in.
     */
    Ws_Profile fetchUserProfile();

    PaymentObj getDefaultPaymentObj(int custId);

    void setUserProfile(Ws_Profile profile);

    boolean isProfileInfoComplete(Ws_Profile profile);

    Observable<Ws_Profile> verifyProfileByAccountInformation(int companyId, String accountDispId, String accountName, String profileUserName, String profilePassword, String editTextCustDfltPhone, String defaultPaymentId);

    Observable<Ws_Profile> remoteLogout();

    /**
     * The local logout is synchronous, unlike remoteLogout.
     */
    void logoutLocal();

    Observable<Ws_Profile> saveProfile(Ws_Profile profile);

    Observable<Map<Integer, Ws_Payments>> fetchUserPaymentOptions();

    List<Ws_Profile> fetchUserProfiles();
}
