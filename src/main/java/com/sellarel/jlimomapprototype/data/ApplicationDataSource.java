/*
 * Every method returns an RxJava Observable of the server's reply, so callers choose the scheduler
 * and handle errors in their own subscription, as ReservationActivityPresenter does for
 * registerPushToken.
 */
package com.sellarel.jlimomapprototype.data;

import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.car.Ws_CarList;
import com.sellarel.ws.obj.geo.PlacesSessionObj;
import com.sellarel.ws.obj.profile.Ws_Profile;

import io.reactivex.Observable;

/** Device registration, phone verification, nearby cars and usage logging on the server. */
public interface ApplicationDataSource {
    Observable<Ws_Base> registerPushToken(int customerId, String deviceId, String pushToken);

    Observable<Ws_Base> registerPhoneNumber(String phoneNumber, String deviceId, String languageCode);

    /**
     * Registration replies with a plain base result, while verification with the activation code
     * replies with a profile.
     */
    Observable<Ws_Profile> verifyPhoneNumberWithActivationCode(String phoneNumber, String deviceId, String languageCode, String activationCode);

    Observable<Ws_CarList> fetchClosestCarByCoordinates(double latitude, double longitude, double radius, String usecarClassStr, int maxCars, boolean loadAffiliateCars);

    Observable<Ws_Base> logAutocompleteOnServer(PlacesSessionObj placesSessionObj);
}
