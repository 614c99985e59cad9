/*
 * Declares the local data operations for the app. They cover the language, company and device
 * context, network state, and the account. They also cover saving and loading a reservation and
 * stored payment objects, several boolean checks, and lookups of airport info, misc charges, car
 * classes and init parameters. Only signatures are given here, so each behaviour depends on the
 * implementing class.
 */
package com.sellarel.jlimomapprototype.data;

import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;

import java.util.List;

public interface AppLocalDataSource
{
    String getLanguageCode();

    boolean isInternetConnectionAvailable();

    String getCompanyId();

    /**
     * A second form of getCompanyId that takes a reservation, next to the form with no argument
     * above.
     */
    String getCompanyId(Reservation reservation);

    String getDeviceId();

    PaymentUtils.AccountHolder getAccount();

    /**
     * The reservation is looked up by a watch time and a trip type, both passed as ints.
     */
    Reservation getReservation(int watchTime,int tripType);

    void saveReservation(Reservation reservation);

    List<PaymentObj> fetchPaymentObjectList(int custId);

    void savePaymentObject(int payCode, PaymentObj paymentObject);

    PaymentObj getPaymentObjectByName(int payCode, String name);

    boolean isLegend();

    boolean isMedi();

    boolean isAccessARide();

    boolean isCoopRide();

    boolean isAccessARideAndWheelChairAvailable();

    /**
     * Takes a fallback value and a reset flag alongside the lookup.
     */
    long getTimeOfLastProlongationRequest(long defaultValue, boolean reset);

    String getRegionalGoogleCountryCode();

    String getPrivacyPolicyUri();



    Ws_AirportInfo getAirportInfo(String airportCode);

    List<Ws_MiscChargeLkupItem> fetchMiscChargeList();

    List<CarClassObj> fetchCarClasses(String companyId);

    /**
     * fetchCarClass and getCarClassById below take the same pair of arguments and return the same
     * type.
     */
    CarClassObj fetchCarClass(String companyId, String carClassId);

    CarClassObj getCarClassById(String companyId, String carClassId);



    Ws_InitParam fetchInitParam();
}
