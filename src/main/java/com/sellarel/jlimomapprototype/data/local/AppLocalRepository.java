/*
 * Answers the app's local questions by delegating to a few sources. Database lookups go through a
 * new DbProvider made for each call, flags and start-up parameters come from AppState, device and
 * account data come from DeviceUtils, and one timestamp is kept in a private preferences file. The
 * only state held is the context, so every read reflects what those stores hold at call time. Some
 * answers are derived rather than looked up: the legend flag and the regional country code come
 * from the start-up parameters, and wheelchair availability comes from the customer's stored
 * accounts.
 */
package com.sellarel.jlimomapprototype.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

import java.util.List;

/** AppLocalDataSource over the app database (DbProvider), AppState, device settings and Config. */
public class AppLocalRepository implements AppLocalDataSource {
    /**
     * Preference file and key for the timestamp, used only by getTimeOfLastProlongationRequest.
     */
    private static final String PREF_FILE = "app.local.pref.file";
    private static final String LAST_PROLONGATION_REQUEST = "app.local.last.prolongation.request";

    private final Context context;

    public AppLocalRepository(Context context) {
        this.context = context;
    }

    /**
     * Builds a fresh DbProvider on every call; no connection or cache is kept in this class.
     */
    private DbProvider db() {
        return new DbProvider(context);
    }

    @Override
    public String getLanguageCode() {
        return AppState.getCurrentLangCode(context);
    }

    @Override
    public boolean isInternetConnectionAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the absence of an active network both count as
        // offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public String getCompanyId() {
        // A null reservation asks ReservationUtils for the company id without any reservation; the
        // overload below passes one.
        return ReservationUtils.getCompId(context, null);
    }

    @Override
    public String getCompanyId(Reservation reservation) {
        return ReservationUtils.getCompId(context, reservation);
    }

    @Override
    public String getDeviceId() {
        return DeviceUtils.getDeviceId(context);
    }

    @Override
    public PaymentUtils.AccountHolder getAccount() {
        return DeviceUtils.getAccount(context);
    }

    /** Callers pass the job id and the customer id. */
    @Override
    public Reservation getReservation(int jobId, int custId) {
        return db().getReservation(jobId, custId);
    }

    @Override
    public void saveReservation(Reservation reservation) {
        db().saveReservation(reservation);
    }

    @Override
    public List<PaymentObj> fetchPaymentObjectList(int custId) {
        return db().getPaymentObjList(custId);
    }

    @Override
    public void savePaymentObject(int custId, PaymentObj paymentObject) {
        db().savePayment(custId, paymentObject);
    }

    @Override
    public PaymentObj getPaymentObjectByName(int custId, String name) {
        return db().getPaymentObjByName(custId, name);
    }

    @Override
    public boolean isLegend() {
        Ws_InitParam initParam = fetchInitParam();
        // Null start-up parameters give false rather than failing.
        return initParam != null && initParam.isLegend();
    }

    @Override
    public boolean isMedi() {
        return AppState.isMedi(context);
    }

    @Override
    public boolean isAccessARide() {
        return AppState.isAccessARide(context);
    }

    @Override
    public boolean isCoopRide() {
        return AppState.isCoopRide(context);
    }

    /** Access-A-Ride with a stored account of the current customer that allows a wheelchair. */
    @Override
    public boolean isAccessARideAndWheelChairAvailable() {
        // Apps that are not Access-A-Ride return at once, before any profile or database read.
        if (!isAccessARide()) {
            return false;
        }
        // Reads the current profile's payment objects; only entries of an account payment type are
        // parsed, from their stored JSON into a mobile account.
        for (PaymentObj paymentObj : fetchPaymentObjectList(AppState.getCurrentProfile(context, false).getCustId())) {
            if (PaymentUtils.isAccount(paymentObj.getPaymentType())) {
                Ws_MobileAccount account = GsonUtils.fromJson(paymentObj.getJsonObj(), Ws_MobileAccount.class);
                // A null parse result is skipped, and the first account that allows a wheelchair
                // ends the search with true.
                if (account != null && account.isAllowWheelChair()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The stored time, or defaultValue when none; reset stores the current time and returns it. */
    @Override
    public long getTimeOfLastProlongationRequest(long defaultValue, boolean reset) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        // With reset, the stored time is overwritten and defaultValue is ignored; apply writes
        // asynchronously, but the same now value is returned at once.
        if (reset) {
            long now = System.currentTimeMillis();
            prefs.edit().putLong(LAST_PROLONGATION_REQUEST, now).apply();
            return now;
        }
        // With nothing stored and defaultValue 0, this returns 0; after a reset at time T, later
        // calls return T.
        return prefs.getLong(LAST_PROLONGATION_REQUEST, defaultValue);
    }

    @Override
    public String getRegionalGoogleCountryCode() {
        Ws_InitParam initParam = fetchInitParam();
        String code = initParam == null ? null : initParam.getRegionalGoogleCountryCode();
        // Never returns null: missing parameters and a missing code both give an empty string.
        return code == null ? "" : code;
    }

    @Override
    public String getPrivacyPolicyUri() {
        // Comes from Config rather than from the stored start-up parameters.
        return Config.getTermsFileUrl();
    }

    @Override
    public Ws_AirportInfo getAirportInfo(String airportCode) {
        return db().getAirportInfo(airportCode);
    }

    @Override
    public List<Ws_MiscChargeLkupItem> fetchMiscChargeList() {
        return db().getMiscChargeLkupItems();
    }

    @Override
    public List<CarClassObj> fetchCarClasses(String companyId) {
        return db().getCarClasses(companyId);
    }

    /** Callers pass the car class id first, then the company id. */
    @Override
    public CarClassObj fetchCarClass(String carClassId, String companyId) {
        return db().getCarClass(carClassId, companyId);
    }

    /** Looks the class up among the company's stored classes. */
    @Override
    public CarClassObj getCarClassById(String carClassId, String companyId) {
        // Linear search that compares the id inside each entry's car class; a null list, a null
        // id, entries without a car class, or no match all lead to null.
        List<CarClassObj> carClasses = fetchCarClasses(companyId);
        if (carClasses != null && carClassId != null) {
            for (CarClassObj carClass : carClasses) {
                if (carClass.getCarClass() != null && carClassId.equals(carClass.getCarClass().getCarClassId())) {
                    return carClass;
                }
            }
        }
        return null;
    }

    @Override
    public Ws_InitParam fetchInitParam() {
        // Every answer here that depends on start-up parameters goes through this method, so
        // AppState is read again on each call.
        return AppState.getInitParameters(context);
    }
}
