/*
 * Holds one ride booking as a web-service job object (Ws_JobObj) and adds client-only state around
 * it: status, driver image, cached car prices, a JSON snapshot and two listener slots. Most
 * setters write through to the job object and then tell the single ReservationListener which
 * ReservationDataType changed. Status changes go to a separate ReservationStatusListener. New
 * bookings are seeded from init parameters, the current profile and the local database; existing
 * ones are wrapped from a job object or its JSON. checkReservationRequirements checks the booking
 * in a fixed order and reports the first failure, while recalculatePrices and adjustPrices fill
 * the per-car-class price map that getPrice reads.
 */
package com.sellarel.jlimomapprototype.appdata.reservation;

import android.content.Context;
import android.graphics.Bitmap;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.local.AppLocalRepository;
import com.sellarel.jlimomapprototype.utils.AddressUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.database.obj.JobFareObj;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.Ws_Coupon;
import com.sellarel.ws.obj.Ws_Fare;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.Ws_MiscCharge;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;
import com.sellarel.ws.obj.car.Ws_CarPrice;
import com.sellarel.ws.obj.car.Ws_CarPrices;
import com.sellarel.ws.obj.car.Ws_FareItem;
import com.sellarel.ws.obj.job.Ws_Confirmation;
import com.sellarel.ws.obj.job.Ws_JobInfo;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sellarel.ws.obj.payment.Ws_CreditCardInfo;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.account.Ws_AcctReq;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Reservation {

    public static final String TAG = Reservation.class.getName();

    /**
     * The wrapped job object that nearly every getter and setter delegates to. updateReservation
     * and rollbackReservation replace it as a whole, so callers holding an earlier getJobObj()
     * result keep the old instance.
     */
    private Ws_JobObj jobObj;
    private Bitmap driverImage;
    /**
     * JSON snapshot written by saveReservationState and read by rollbackReservation. It stays null
     * until a save happens while the job id is positive.
     */
    private String jobObjJSONString = null;
    private Ws_Confirmation ws_confirmation = null;
    /**
     * Each listener field holds only one listener, so adding a second listener replaces the first
     * one.
     */
    private ReservationListener reservationListener = null;
    private ReservationStatusListener reservationStatusListener = null;
    private boolean isPassengerAndLuggageConfirmed = false;
    /**
     * Client-side status, which starts at NEW. setStatus changes it and notifies the status
     * listener. checkReservationRequirements uses it to apply the building-number rule only to NEW
     * bookings.
     */
    private ReservationStatus reservationStatus = ReservationStatus.NEW;
    private Ws_CarPrices carPrices = null;
    /**
     * Car class id mapped to price. preparePrices fills it from the server result and adjustPrices
     * fills it from locally stored fares. getPrice and getCarPriceMap read it.
     */
    private Map<String, Ws_CarPrice> carPriceMap = new HashMap<>();
    private int imageCallCount = 0;
    private boolean isCloned = false;
    private boolean isChangedByUser = false;
    private boolean isReservationJustHasBeenCreated = false;
    private boolean carSeatQuestionAnswerred = false;
    private Boolean leadTimeWarningIgnored = null;

    public boolean isCarSeatQuestionAnswerred() {
        return carSeatQuestionAnswerred;
    }

    public void setCarSeatQuestionAnswerred(boolean carSeatQuestionAnswerred) {
        this.carSeatQuestionAnswerred = carSeatQuestionAnswerred;
    }

    public boolean isReservationJustHasBeenCreated() {
        return isReservationJustHasBeenCreated;
    }

    public Boolean getLeadTimeWarningIgnored() {
        return leadTimeWarningIgnored;
    }


    /**
     * Builds a blank booking for the current profile. Passengers and luggage start at 1 and 0, or
     * at -1 when init parameters force the user to choose; the -1 sentinel makes the requirements
     * check fail until a real value is set. The default payment is applied next, then the first
     * visible car class for the company. setDefaultPayment runs after jobObj exists, because its
     * first step reads the job id from it.
     */
    private Reservation(Context context) {
        Logger.print(TAG, "Reservation(context) was called");
        this.jobObj = new Ws_JobObj();
        this.jobObj.setCustId(AppState.getCurrentProfile(context, false).getCustId());
        this.jobObj.setAcctReq(null);
        if (!AppState.getInitParameters(context).isForcePassengerAndLuggageSelection()) {
            this.jobObj.setPassengers(1);
            this.jobObj.setLuggage(0);
        } else {
            this.jobObj.setPassengers(-1);
            this.jobObj.setLuggage(-1);
        }
        setDefaultPayment(context);
        DbProvider provider = new DbProvider(context);
        // When no car class is visible, the car class stays unset, and
        // checkReservationRequirements later reports NO_CAR_CLASS_SELECTED.
        List<CarClassObj> objList = provider.getVisibleCarClasses(ReservationUtils.getCompId(context, this));
        if (objList.size() > 0) {
            this.jobObj.setCarClass(objList.get(0).getCarClass());
        }

    }

    /**
     * Wraps the given job object by reference. No listeners are set, the status is NEW and the
     * price map is empty.
     */
    public Reservation(Ws_JobObj obj) {
        this.jobObj = obj;
    }

    /**
     * Returns false when there is no pickup address, instead of dereferencing null.
     */
    public boolean isPUAirport() {
        if (getPUAddress() == null) return false;
        else return getPUAddress().isAirport();
    }

    /**
     * Stores the count and then fires PCA_COUNT, so a listener reads the new value.
     */
    public void setPcaCount(Integer cnt) {
        this.jobObj.setPcas(cnt);
        fireOnReservationDataChanged(ReservationDataType.PCA_COUNT);
    }

    public void setCompanionCount(Integer cnt) {
        this.jobObj.setCompanions(cnt);
        fireOnReservationDataChanged(ReservationDataType.COMPANION_COUNT);
    }

    /**
     * A null count on the job object is reported as 0, so callers always get an int.
     */
    public int getPcaCount() {
        return this.jobObj.getPcas() == null ? 0 : this.jobObj.getPcas();
    }

    public int getCompanionCount() {
        return this.jobObj.getCompanions() == null ? 0 : this.jobObj.getCompanions();
    }

    /**
     * Copies the verification result and description from the given coupon into the coupon already
     * on the job, and stamps it with the device identifier and the profile's phone and email.
     * Nothing happens when no coupon is attached, and no change event is fired.
     */
    public void updateCoupone(Ws_Coupon coupon, Context context) {
        if (this.getCoupon() != null) {
            this.getCoupon().setCouponVerification(coupon.getCouponVerification());
            this.getCoupon().setCouponDesc(coupon.getCouponDesc());
            this.getCoupon().setAndroidPhoneNumber(DeviceUtils.getDeviceIdentifier(context));
            this.getCoupon().setPhoneNumber(AppState.getCurrentProfile(context, false).getPhoneNumber());
            this.getCoupon().setEmail(AppState.getCurrentProfile(context, false).getEmail());
        }
    }

    /**
     * Public counterpart of fireOnReservationDataChanged. It does the same notification without
     * the log line.
     */
    public void fireOnReservationInfoChanged(ReservationDataType type) {
        if (this.reservationListener != null) {
            this.reservationListener.onReservationDataChanged(this, type);
        }
    }

    public void setWsConfirmationObj(Ws_Confirmation ws_confirmationObj) {
        this.ws_confirmation = ws_confirmationObj;
    }

    public Ws_Confirmation getWsConfirmation() {
        return ws_confirmation;
    }

    public void setReservationJustHasBeenCreated(boolean justHasBeenCreated) {
        this.isReservationJustHasBeenCreated = justHasBeenCreated;
    }

    /**
     * Creates a booking through the private constructor, then adjusts it when local data reports
     * access-a-ride and wheelchair availability. It preselects the first lookup misc charge with
     * code "WC" as an access charge, switches to the car class with id "WC" when one exists, and
     * sets the PCA count from the default account's maximum. Any Throwable during these
     * adjustments is logged and swallowed, so the caller still gets a booking with the basic
     * defaults. A reset event is fired last.
     */
    public static Reservation createNewReservation(Context context) {
        Logger.print(TAG, "createNewReservation() was called");
        Reservation reservation = new Reservation(context);
        AppLocalDataSource localRepository = new AppLocalRepository(context);
        try {
            if (localRepository.isAccessARideAndWheelChairAvailable()) {
                List<Ws_MiscChargeLkupItem> miscList = localRepository.fetchMiscChargeList();
                for (Ws_MiscChargeLkupItem miscChargeLkupItem : miscList) {
                    if ("WC".equals(miscChargeLkupItem.getCode())) {
                        Ws_MiscCharge _miscCharge = new Ws_MiscCharge();
                        _miscCharge.Ws_MiscChargeFromWs_MiscChargeLkupItem(miscChargeLkupItem);
                        // The charge is added only when the access list was null; an existing list
                        // is left unchanged.
                        if (reservation.getSelectedAccessMiscChargeList() == null) {
                            reservation.setSelectedAccessMiscChargeList(new ArrayList<Ws_MiscCharge>());
                            reservation.getSelectedAccessMiscChargeList().add(_miscCharge);
                        }
                        // Uses the same "WC" code as the car class id within the local company; if
                        // none is found, the constructor's car class stays.
                        CarClassObj carClass = localRepository.getCarClassById("WC", localRepository.getCompanyId());
                        if (carClass != null) reservation.setCarClass(carClass);
                        break;
                    }
                }
                // The PCA count comes only from a default payment that is an account type and has
                // a stored JSON body; for any other payment the count is not set.
                PaymentObj paymentObj = new DbProvider(context).getDefaultPayment(AppState.getCurrentProfile(context, false).getCustId());
                if (paymentObj != null) {
                    if (PaymentUtils.isAccount(paymentObj.getPaymentType()) && paymentObj.getJsonObj() != null) {
                        Ws_MobileAccount mobAcct = GsonUtils.fromJson(paymentObj.getJsonObj(), Ws_MobileAccount.class);
                        if (mobAcct != null) reservation.setPcaCount(mobAcct.getMaxPcas());
                    }
                }

            }
        } catch (Throwable ex) {
            Logger.print(TAG, "Can not adjust reservation for MTA, " + ex.getLocalizedMessage());
        }
        reservation.fireOnReservationReset();
        return reservation;
    }

    /**
     * Parses the JSON with Gson into a job object and wraps it the same way as the job-object
     * constructor.
     */
    public Reservation(Context context, String jobObjJson) {
        this(GsonUtils.fromJson(jobObjJson, Ws_JobObj.class));
    }

    /**
     * A null argument is ignored, so the current job object stays in place.
     */
    public void updateReservation(Ws_JobObj updateReservation_jobObj) {
        if (updateReservation_jobObj != null) this.jobObj = updateReservation_jobObj;
    }

    /**
     * Chooses an initial payment only for unsaved jobs, since a positive job id returns at once.
     * Non-legend mode: with cash enabled and no signed-in customer, the payment is a bare "CA"
     * type. With a signed-in customer, the stored default is used. For example, cash disabled and
     * customer id 0 leaves the payment untouched. Legend mode: with customer id 0, the
     * device-stored account with a non-blank id and password becomes a "CH" payment. A customer
     * who has an account gets the default if it is an account, else the first stored account.
     * Other customers get the stored default.
     */
    public void setDefaultPayment(Context context) {
        if (getJobId() > 0) return;
        if (!AppState.getInitParameters(context).isLegend()) {
            if (AppState.getInitParameters(context).isEnableCashFOP() && (AppState.getCurrentProfile(context, false) == null || AppState.getCurrentProfile(context, false).getCustId() <= 0)) {
                this.jobObj.setPayment(new Ws_Payment());
                this.jobObj.getPayment().setType("CA");
                this.jobObj.setAccountDispId(null);
            } else if ((AppState.getCurrentProfile(context, false) != null && AppState.getCurrentProfile(context, false).getCustId() <= 0) == false) {
                Ws_Payment payment = getDefaultPayment(context);
                // For an account payment, the job's account display id comes from the payment
                // details. For other types, it comes from the card's acctDispId, or is cleared
                // when there is none.
                if (PaymentUtils.isAccount(payment.getType())) {
                    this.jobObj.setAccountDispId(payment.getDetails());
                    this.jobObj.setPayment(payment);
                } else {
                    if (payment.getCreditCardInfo() != null && !StringUtils.isNullOrEmpty(payment.getCreditCardInfo().getAcctDispId())) {
                        this.jobObj.setAccountDispId(payment.getCreditCardInfo().getAcctDispId());
                    } else {
                        this.jobObj.setAccountDispId(null);
                    }
                    this.jobObj.setPayment(payment);
                }
            }
        } else {
            if (AppState.getCurrentProfile(context, false).getCustId() <= 0) {
                PaymentUtils.AccountHolder acctHolder = DeviceUtils.getAccount(context);
                if (acctHolder != null) {
                    if (acctHolder.accountId != null && !acctHolder.accountId.trim().isEmpty() && acctHolder.password != null && !acctHolder.password.trim().isEmpty()) {

                        Ws_Payment payment = new Ws_Payment();
                        payment.setType("CH");
                        payment.setDetails(acctHolder.accountId);
                        payment.setName(acctHolder.accountId);
                        this.jobObj.setPayment(payment);
                    }
                }
            } else if (PaymentUtils.hasAccount(context, AppState.getCurrentProfile(context, false).getCustId())) {
                Ws_Payment defaultPayment = getDefaultPayment(context);
                if (PaymentUtils.isAccount(defaultPayment.getType())) {
                    this.jobObj.setPayment(defaultPayment);
                } else {
                    // Scans the stored payments in order, and the first account-type entry wins;
                    // return stops the loop. If none is an account, the payment is left as it was.
                    List<PaymentObj> payments = new DbProvider(context).getPaymentObjList(AppState.getCurrentProfile(context, false).getCustId());
                    for (PaymentObj paymentObj : payments) {
                        if (paymentObj.getPaymentType() != null && PaymentUtils.isAccount(paymentObj.getPaymentType())) {
                            this.jobObj.setPayment(paymentObj2WsPayment(paymentObj));
                            return;
                        }
                    }
                }
            } else {
                this.jobObj.setPayment(getDefaultPayment(context));
            }
        }
    }

    /**
     * Always returns a non-null payment. It falls back to a bare "CA" type when there is no stored
     * default, when the default is blocked for fraud, or when personal cards are disabled and the
     * default card is personal. The same fallback applies when a business card's parent account is
     * not among the profile's stored accounts. Otherwise it converts the stored default, which may
     * also set this booking's account display id as a side effect.
     */
    private Ws_Payment getDefaultPayment(Context context) {
        DbProvider provider = new DbProvider(context);
        PaymentObj paymentObj = provider.getDefaultPayment(AppState.getCurrentProfile(context, false).getCustId());
        Ws_Payment payment = new Ws_Payment();
        if (paymentObj != null && !paymentObj.isBlockedForFraud()) {
            if (PaymentUtils.isCreditCard(paymentObj.getPaymentType()) && AppState.getInitParameters(context).isDisablePersonalCreditCard()) {
                if (!paymentObj.isBusinessCard()) {
                    payment.setType("CA");
                } else {
                    String dispId = paymentObj.getParentAcctDispId();
                    if (dispId == null || dispId.isEmpty()) {
                        payment.setType("CA");
                    } else {
                        boolean found = false;
                        // A business card passes only if an account-type payment with the same
                        // display string as the card's parent id exists. The match ignores case,
                        // so "ab1" matches "AB1".
                        for (PaymentObj po : provider.getPaymentObjList(AppState.getCurrentProfile(context, false).getCustId())) {
                            if (PaymentUtils.isAccount(po.getPaymentType()) && dispId.equalsIgnoreCase(po.getDisplayStr())) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            return paymentObj2WsPayment(paymentObj);
                        } else {
                            payment.setType("CA");
                            return payment;
                        }
                    }
                }
            } else {
                payment = paymentObj2WsPayment(paymentObj);
            }
        } else {
            payment.setType("CA");
        }
        return payment;
    }

    /**
     * Converts a stored payment row into a web-service payment and returns null for null input. As
     * a side effect, it sets this booking's account display id: first from the parent account id,
     * then, for accounts, from the mobile account JSON, which overrides the first value. The
     * compId from the JSON is overridden by the row's own compId when that is non-null.
     */
    private Ws_Payment paymentObj2WsPayment(PaymentObj paymentObj) {
        if (paymentObj == null) return null;
        Ws_Payment payment = new Ws_Payment();
        if (paymentObj.getParentAcctDispId() != null && !paymentObj.getParentAcctDispId().isEmpty()) {
            this.setAccountDispId(paymentObj.getParentAcctDispId());
        }
        if (PaymentUtils.isAccount(paymentObj.getPaymentType())) {
            Ws_MobileAccount mobileAccount = GsonUtils.fromJson(paymentObj.getJsonObj(), Ws_MobileAccount.class);
            if (mobileAccount != null) {
                if (mobileAccount.getCompId() != null && mobileAccount.getAccountDispId() != null) {
                    payment.setCompId(mobileAccount.getCompId());
                    this.setAccountDispId(mobileAccount.getAccountDispId());
                }
            }
        }
        if (paymentObj.getCompId() != null) payment.setCompId(paymentObj.getCompId());
        if (paymentObj.getCreditCardInfo() != null) {
            payment.setCreditCardInfo(paymentObj.getCreditCardInfo());
        }
        // Name and details both carry the display string. The sequence number is cast to int.
        payment.setName(paymentObj.getDisplayStr());
        payment.setDetails(paymentObj.getDisplayStr());
        payment.setSeq((int) paymentObj.getFopSeqNum());
        payment.setType(paymentObj.getPaymentType());
        payment.setIsDefault(paymentObj.isDefault());
        return payment;
    }

    public void setPUAddress(Ws_Address puAddress) {
        this.jobObj.setPUAddress(puAddress);
    }

    public void setDOAddress(Ws_Address doAddress) {
        this.jobObj.setDOAddress(doAddress);
    }

    /**
     * Only the drop-off address carries the BTH flag, so with no drop-off this returns false.
     */
    public boolean isBTH() {
        return (this.jobObj.getDOAddress() != null && this.jobObj.getDOAddress().isBthAddress());
    }

    /**
     * Setting the flag or the hour count is silently ignored until a drop-off address exists.
     */
    public void setBTH(boolean isBth) {
        if (this.jobObj.getDOAddress() == null) {
            return;
        }
        this.jobObj.getDOAddress().setBthAddress(isBth);
    }

    public void setBTHHoursAmount(int hoursAmount) {
        if (this.jobObj.getDOAddress() != null) {
            this.jobObj.getDOAddress().setHours(hoursAmount);
        }
    }

    public Ws_Address getPUAddress() {
        return this.jobObj.getPUAddress();
    }

    public Ws_Address getDOAddress() {
        return this.jobObj.getDOAddress();
    }

    /**
     * Locks on the class object, which all instances share. The new listener replaces any previous
     * one.
     */
    public void addReservationStatusListener(ReservationStatusListener statusListener) {
        synchronized (Reservation.class) {
            Logger.print("STATUS", "addReservationStatusListener " + (statusListener == null ? "null" : statusListener.toString()));
            this.reservationStatusListener = statusListener;
        }
    }

    /**
     * Clears the slot whatever listener is passed in, so removing a listener that was already
     * replaced also drops the current one.
     */
    public void removeReservationStatusListener(ReservationStatusListener statusListener) {
        synchronized (Reservation.class) {
            Logger.print("STATUS", "removeReservationStatusListener " + (statusListener == null ? "null" : statusListener.toString()));
            this.reservationStatusListener = null;
        }
    }

    /**
     * The source is passed through as is; setStatus(status) passes null.
     */
    public void fireReservationStatusChanged(CallbackSource source) {
        if (this.reservationStatusListener != null) {
            this.reservationStatusListener.onStatusChanged(Reservation.this, this.getStatus(), source);
        }

    }

    public boolean isPassengerAndLuggageConfirmed() {
        return this.isPassengerAndLuggageConfirmed;
    }

    public void setPassengerAndLuggageConfirmed(boolean passengerAndLuggageConfirmed) {
        this.isPassengerAndLuggageConfirmed = passengerAndLuggageConfirmed;
    }

    public void addReservationListener(ReservationListener listener) {
        synchronized (Reservation.class) {
            this.reservationListener = listener;
        }
    }

    /**
     * Like the status variant, this clears the slot regardless of the argument.
     */
    public void removeReservationListener(ReservationListener listener) {
        synchronized (Reservation.class) {
            this.reservationListener = null;
        }
    }

    public void fireOnReservationReset() {
        if (this.reservationListener != null) this.reservationListener.onReservationReset();
    }

    /**
     * Logs every call, even when no listener is attached.
     */
    private void fireOnReservationDataChanged(ReservationDataType reservationDataType) {
        Logger.print(TAG, "fireOnReservationDataChanged() was called");
        if (this.reservationListener != null) {
            this.reservationListener.onReservationDataChanged(this, reservationDataType);
        }
    }

    /**
     * The car class is always stored. Events fire only when fireDataChange is true and both the
     * old and new ids exist and differ. Example: old "A", new "B" fires onCarClassChanged and then
     * CAR_CLASS. Setting the first class, or the same id again, fires nothing.
     */
    public void setCarClass(CarClassObj carClassObj, boolean fireDataChange) {
        boolean carClassChanged = false;
        if (this.jobObj.getCarClass() != null && carClassObj != null && carClassObj.getCarClass() != null &&
                this.jobObj.getCarClass().getCarClassId() != null && !this.jobObj.getCarClass().getCarClassId().equals(carClassObj.getCarClass().getCarClassId())) {
            carClassChanged = true;
        }
        this.jobObj.setCarClass(carClassObj.getCarClass());
        if (carClassChanged && fireDataChange) {
            if (this.reservationListener != null) {
                this.reservationListener.onCarClassChanged(this, carClassObj);
                this.reservationListener.onReservationDataChanged(this, ReservationDataType.CAR_CLASS);
            }
        }
    }

    public void setCarClass(CarClassObj carClassObj) {
        setCarClass(carClassObj, true);
    }

    /**
     * Builds a new CarClassObj around the job's car class on each call, with fixed first arguments
     * -1 and true. Returns null when no class is set.
     */
    public CarClassObj getCarClass() {
        return this.jobObj.getCarClass() != null ? new CarClassObj(-1l, true, this.jobObj.getCarClass()) : null;
    }

    /**
     * Runs the checks in order and keeps only the first failure, because each later block is
     * skipped once result.isError() is true. Some checks fix data instead of failing: passengers
     * become 1 and luggage 0 when selection is not forced, and an airport pickup with no choice
     * becomes curbside. The first block is one else-if chain, so one call fixes at most one of
     * passengers and luggage. For example, passengers 0 and luggage -1 gives passengers 1 while
     * luggage stays -1.
     */
    public CheckStatusResult checkReservationRequirements(Context context, Ws_InitParam init_param) {
        CheckStatusResult result = new CheckStatusResult();
        // A null init parameter argument falls back to the stored init parameters.
        if (init_param == null) init_param = AppState.getInitParameters(context);

        if (init_param != null) {
            // A missing or "as directed" drop-off counts as no destination. The second rule
            // applies only to non-ASAP (scheduled) jobs.
            if (init_param.isRequireDestination() && (this.getDOAddress() == null || this.getDOAddress().isAsDirected())) {
                result.setMsg("Destination address is required", CheckStatusResult.CheckRequirementsErrorType.DESTINATION_REQUIRED);
            } else if (init_param.isRequireDestinationOnFutureJob() && !this.isASAP() &&
                    (this.getDOAddress() == null || this.getDOAddress().isAsDirected())) {
                result.setMsg("Destination address is required", CheckStatusResult.CheckRequirementsErrorType.DESTINATION_REQUIRED);
            } else if (!init_param.isEnableCashFOP() && (this.getPayment() == null ||
                    (PaymentUtils.isCash(this.getPayment().getType()) && (this.getAccountDisplayId() == null || this.getAccountDisplayId().isEmpty())))) {
                result.setMsg("Cash form of payment is not allowed. Add credit card please", CheckStatusResult.CheckRequirementsErrorType.CASH_FORBIDDEN);
            } else if (this.getPassengers() <= 0) {
                if (init_param.isForcePassengerAndLuggageSelection()) {
                    result.setMsg("Please select passengers amount", CheckStatusResult.CheckRequirementsErrorType.NO_PASSENGER_AMOUNT);
                } else {
                    this.setPassengers(1);
                }
            } else if (this.getLuggage() < 0) {
                if (init_param.isForcePassengerAndLuggageSelection()) {
                    result.setMsg("Please select luggage amount", CheckStatusResult.CheckRequirementsErrorType.NO_LUGGAGE_AMOUNT);
                } else {
                    this.setLuggage(0);
                }
            }
        }
        // The car class is checked before payment; then each car-class flag (isNoCash, isNoCC,
        // isNoCh) blocks the matching payment category.
        if (!result.isError()) {
            String paymentType = null;
            if (this.getPayment() != null) {
                paymentType = this.getPayment().getType();
            }
            CarClassObj carClassObj = this.getCarClass();
            if (carClassObj == null || carClassObj.getCarClass() == null || carClassObj.getCarClass().getCarClassId() == null)
                result.setMsg("Please select car class", CheckStatusResult.CheckRequirementsErrorType.NO_CAR_CLASS_SELECTED);
            else {
                if (paymentType == null) result.setMsg("Please select payment", CheckStatusResult.CheckRequirementsErrorType.NO_PAYMENT_SELECTED);
                else {
                    if (PaymentUtils.isCash(paymentType) && carClassObj.getCarClass().isNoCash()) {
                        result.setMsg("Cash form of payment is not allowed for car class " + carClassObj.getCarClass().getCarClassDesc(), CheckStatusResult.CheckRequirementsErrorType.CASH_FORBIDDEN);
                    } else if (PaymentUtils.isCreditCard(paymentType) && carClassObj.getCarClass().isNoCC()) {
                        result.setMsg("Credit card form of payment is not allowed for car class " + carClassObj.getCarClass().getCarClassDesc(), CheckStatusResult.CheckRequirementsErrorType.CC_FORBIDDEN);
                    } else if (PaymentUtils.isAccount(paymentType) && carClassObj.getCarClass().isNoCh()) {
                        result.setMsg("Corporate account form of payment is not allowed for car class " + carClassObj.getCarClass().getCarClassDesc(), CheckStatusResult.CheckRequirementsErrorType.CH_FORBIDDEN);
                    }
                }
            }
        }

        // A missing PU address is reported as an error before the airport checks.
        if (!result.isError() && this.getPUAddress() == null) {
            result.setMsg("Pickup address is required", CheckStatusResult.CheckRequirementsErrorType.ERROR);
        }
        // For an airport pickup with no inside/curbside choice: legend mode fails unless the
        // airport's info says inside pickup is unavailable, in which case curbside is set.
        // Non-legend mode always sets curbside.
        if (!result.isError() && this.getPUAddress().isAirport()) {
            if (this.getPUAddress().getInside() == null) { // airport - but meet and greet or curbside not selected
                if (init_param.isLegend()) {
                    DbProvider dbProvider = new DbProvider(context);
                    Ws_AirportInfo airportInfo = dbProvider.getAirportInfo(this.getPUAddress().getAirport());
                    if (airportInfo == null || !airportInfo.isNoInsidePickup())
                        result.setMsg("Please select airport pickup type - Curbside or Meet and Greet", CheckStatusResult.CheckRequirementsErrorType.MEET_AND_GREED_OR_CURBSIDE_NOT_SELECTED);
                    else
                        this.getPUAddress().setInside(false);
                } else {
                    this.getPUAddress().setInside(false);
                }

            }
        }

        // Any non-blank airport code on the pickup requires a terminal.
        if (!result.isError() && this.getPUAddress().getAirport() != null && !this.getPUAddress().getAirport().trim().isEmpty()) {
            if (this.getPUAddress().getTerminal() == null) {
                result.setMsg("Airport pick up - terminal information required", CheckStatusResult.CheckRequirementsErrorType.TERMINAL_REQUIRED);
            }
        }
        // When the CVV is required for cards, missing card info is created empty first, so the
        // next test reads a null CVV and reports CVV_REQUIRED.
        if (!result.isError() && init_param.isAskCvvOnJobSave() && PaymentUtils.isCreditCard(this.getPayment().getType())) {
            if (this.getPayment().getCreditCardInfo() == null) {
                this.getPayment().setCreditCardInfo(new Ws_CreditCardInfo());
            }
            if (this.getPayment().getCreditCardInfo().getCvv() == null) {
                result.setMsg("You must enter cvv for this credit card", CheckStatusResult.CheckRequirementsErrorType.CVV_REQUIRED);
            }
        }
        // When a drop-off is required for card payments, any type other than "CH" or "CA" fails if
        // there is no drop-off or it is "as directed".
        if (!result.isError() && init_param.isCustMobAppDORequiredForCCFormOfPayment() && (this.getDOAddress() == null || this.getDOAddress().isAsDirected()) && this.getPayment() != null && this.getPayment().getType() != null) {
            if (!"CH".equals(this.getPayment().getType()) && !"CA".equals(this.getPayment().getType())) {
                result.setMsg("Drop off address required if you use Credit Card", CheckStatusResult.CheckRequirementsErrorType.DESTINATION_REQUIRED);
            }
        }
        if (!result.isError() && this.getAddrList() != null) {
            if (AddressUtils.isAddressListHasRepeatedAddresses(this.getAddrList())) {
                result.setMsg("Repeated addresses", CheckStatusResult.CheckRequirementsErrorType.ADDRESS_CONFLICT);
            }
        }
        // Applies only to NEW bookings, and only to a drop-off that is neither an airport nor "as
        // directed"; both building and street must be non-empty.
        if (!result.isError() && this.getStatus() == ReservationStatus.NEW && this.getDOAddress() != null) {
            if (init_param.isForceCustomerToEnterBuildingNumber() && !this.getDOAddress().isAirport() && !this.getDOAddress().isAsDirected()) {
                if (this.getDOAddress().getStreet() == null || this.getDOAddress().getStreet().isEmpty() || this.getDOAddress().getBuilding() == null || this.getDOAddress().getBuilding().isEmpty()) {
                    result.setMsg("Please enter building number and street name", CheckStatusResult.CheckRequirementsErrorType.NO_BUILDING_NUMBER_OR_STREET_NAME);
                }
            }
        }
        // The fraud flag on the payment is checked last, so any earlier failure hides it.
        if (!result.isError()) {
            if (this.getPayment() != null) {
                if (this.getPayment().isBlockedForFraud()) {
                    result.setMsg("This Credit Card is blocked, reason - fraud", CheckStatusResult.CheckRequirementsErrorType.CC_FRAUD);
                }
            }
        }
        return result;
    }

    public ReservationStatus getStatus() {
        return this.reservationStatus;
    }

    public void setStatus(ReservationStatus reservationStatus) {
        setStatus(reservationStatus, null);
    }

    /**
     * Stores the status and always notifies, even when the status has not changed.
     */
    public void setStatus(ReservationStatus reservationStatus, CallbackSource source) {
        this.reservationStatus = reservationStatus;
        fireReservationStatusChanged(source);
    }

    public void setCustId(int custId) {
        this.jobObj.setCustId(custId);
    }

    public Ws_JobObj getJobObj() {
        return this.jobObj;
    }

    public boolean hasAddress() {
        return this.jobObj.hasAddress();
    }

    public int getJobId() {
        return this.jobObj.getJobId();
    }

    public String getComments() {
        return this.jobObj.getComments();
    }

    public boolean isASAP() {
        return this.jobObj.isASAP();
    }

    public Date getReqDatetime() {
        return this.jobObj.getDatetime();
    }

    public int getCustId() {
        return this.jobObj.getCustId();
    }

    /**
     * Serializes the whole job object with Gson on each call.
     */
    public String getJobObjJson() {
        return GsonUtils.toJson(this.jobObj);
    }

    public void setDeviceId(String deviceId) {
        this.jobObj.setDeviceId(deviceId);
    }

    public int getPassengers() {
        return this.jobObj.getPassengers();
    }

    /**
     * Each of these setters stores the value and then fires its own data type, so listeners can
     * refresh just that field.
     */
    public void setPassengers(int passengers) {
        this.jobObj.setPassengers(passengers);
        fireOnReservationDataChanged(ReservationDataType.PASSENGER);
    }

    public void setLuggage(int luggage) {
        this.jobObj.setLuggage(luggage);
        fireOnReservationDataChanged(ReservationDataType.LUGGAGE);
    }

    public void setJobId(int jobId) {
        this.jobObj.setJobId(jobId);
    }

    public boolean fixAddrList() {
        return this.jobObj.fixAddrList();
    }

    public List<Ws_Address> getAddrList() {
        return this.jobObj.getAddrList();
    }

    public void setComments(String comments) {
        this.jobObj.setComments(comments);
        fireOnReservationDataChanged(ReservationDataType.COMMENT);
    }

    public void setPickupOn(String pickupOn) {
        this.jobObj.setPuOn(pickupOn);
        fireOnReservationDataChanged(ReservationDataType.PICKUPON);
    }

    public String getPickupOn() {
        return this.jobObj.getPuOn();
    }

    public void setReqDatetime(Date reqDatetime) {
        setReqDatetime(reqDatetime, true);
    }

    /**
     * Passing false updates the time without firing REQ_DTM.
     */
    public void setReqDatetime(Date reqDatetime, boolean fireChanges) {
        this.jobObj.setDatetime(reqDatetime);
        if (fireChanges) {
            fireOnReservationDataChanged(ReservationDataType.REQ_DTM);
        }
    }

    /**
     * Receives the result of recalculatePrices.
     */
    public interface CalcPriceCallback {
        void onSuccess(Ws_CarPrices prices);

        void onError(Ws_Base.ErrorType error, String msg);
    }


    /**
     * Delegates the price request to ReservationUtils. On success it stores the prices and
     * rebuilds the price map before calling the caller's onSuccess, so getPrice already works
     * inside that callback. An exception thrown while starting the request is reported as an
     * UNKNOWN error with its message.
     */
    public void recalculatePrices(final Context context, final CalcPriceCallback calcPriceCallback) {
        try {
            ReservationUtils.recalculatePrices(context, this, new ReservationUtils.CarPricesHandler() {
                @Override
                public void onSuccess(Ws_CarPrices prices) {
                    carPrices = prices;
                    preparePrices();
                    calcPriceCallback.onSuccess(prices);
                }

                @Override
                public void onError(Ws_Base.ErrorType error, String msg) {
                    calcPriceCallback.onError(error, msg);
                }
            });
        } catch (Exception ex) {
            calcPriceCallback.onError(Ws_Base.ErrorType.UNKNOWN, ex.getMessage());
            ex.printStackTrace();
        }
    }

    public Ws_CarPrices getCarPrices() {
        return this.carPrices;
    }

    /**
     * Synchronized on this instance. Rebuilds the map from carPrices, and when a coupon amount
     * above 0 is present, it adds a negative "Coupon" fare item and lowers the total. Example:
     * total 50 and coupon 10 gives an item of -10 and a total of 40. These edits change the price
     * objects held in carPrices themselves. A car type that appears twice keeps its last entry.
     */
    private synchronized void preparePrices() {
        if (this.carPrices == null || this.carPrices.getCarPrices() == null) return;
        carPriceMap.clear();
        for (Ws_CarPrice carPrice : carPrices.getCarPrices()) {
            if (getCoupon() != null && getCoupon().getCouponAmt() > 0) {
                carPrice.getFareItems().add(new Ws_FareItem(-this.getCoupon().getCouponAmt(), "Coupon"));
                carPrice.setTotalCarPrice(carPrice.getTotalCarPrice() - this.getCoupon().getCouponAmt());
            }
            carPriceMap.put(carPrice.getCarType(), carPrice);
        }
    }

    /**
     * Returns null for an unknown car class id, or before any prices are loaded.
     */
    public Ws_CarPrice getPrice(String carClassId) {
        return carPriceMap.get(carClassId);
    }

    public Ws_Payment getPayment() {
        return this.jobObj.getPayment();
    }

    /**
     * Both card and billing setters require a payment on the job. The billing address is created
     * when first needed.
     */
    public void setCreditCard(Ws_CreditCardInfo creditCardInfo) {
        this.jobObj.getPayment().setCreditCardInfo(creditCardInfo);
    }

    public void setBillingZipCode(String zip) {
        if (this.jobObj.getPayment().getAddress() == null) {
            this.jobObj.getPayment().setAddress(new Ws_Address());
        }
        this.jobObj.getPayment().getAddress().setZip(zip);
    }


    public Ws_JobInfo getJobInfo() {
        return this.jobObj.getJobInfo();
    }

    public void setJobInfo(Ws_JobInfo jobInfo) {
        this.jobObj.setJobInfo(jobInfo);
    }

    /**
     * Clears the account requests on this booking first, then rebuilds a copy from its JSON, so
     * the copy gets its own job object. The copy is reset to id 0, status NEW, no requested time,
     * unrated, no pickup or drop-off times, 0 luggage and 1 passenger. The copy must have job
     * info, because its times are cleared through getJobInfo().
     */
    public Reservation cloneReservation(Context context) {
        Logger.print(TAG, "cloneReservation() was called");
        if (this.jobObj != null) this.jobObj.setAcctReq(null);
        Reservation newReservation = new Reservation(context, GsonUtils.toJson(this.jobObj));
        newReservation.setJobId(0);
        newReservation.setStatus(ReservationStatus.NEW);
        newReservation.setReqDatetime(null);
        newReservation.setRated(false);
        newReservation.getJobInfo().setPuTime(null);
        newReservation.getJobInfo().setDoTime(null);
        newReservation.setLuggage(0);
        newReservation.setPassengers(1);
        return newReservation;
    }

    /**
     * Same as cloneReservation, except the copy's pickup and drop-off are swapped through flipPUDO
     * before the other resets.
     */
    public Reservation cloneReservationBack(Context context) {
        Logger.print(TAG, "cloneReservationBack() was called");
        if (this.jobObj != null) this.jobObj.setAcctReq(null);
        Reservation newReservation = new Reservation(context, GsonUtils.toJson(this.jobObj));
        newReservation.setJobId(0);
        newReservation.setStatus(ReservationStatus.NEW);
        newReservation.setReqDatetime(null);
        newReservation.flipPUDO();
        newReservation.setRated(false);
        newReservation.getJobInfo().setPuTime(null);
        newReservation.getJobInfo().setDoTime(null);
        newReservation.setLuggage(0);
        newReservation.setPassengers(1);
        return newReservation;
    }

    /**
     * Needs at least two addresses; otherwise nothing changes. The pickup and drop-off are read
     * before the list is cleared, and then the list holds just two entries, the old drop-off
     * followed by the old pickup. Any other entries are removed.
     */
    private void flipPUDO() {
        List<Ws_Address> addresses = this.getAddrList();
        if (addresses.size() < 2) return;
        Ws_Address PUAddr = this.getPUAddress();
        Ws_Address DOAddr = this.getDOAddress();
        addresses.clear();
        addresses.add(DOAddr); // it will be PU address
        addresses.add(PUAddr); // it will be DO address
    }

    public boolean isRated() {
        return this.jobObj.isRated();
    }

    public void setRated(boolean isRated) {
        this.jobObj.setRated(isRated);
    }

    public List<String> getPolylines() {
        return this.jobObj.getPolylines();
    }

    public void setPolylines(List<String> polylines) {
        this.jobObj.setPolylines(polylines);
    }


    /**
     * With false, the payment is stored silently and no PAYMENT event fires.
     */
    public void setPayment(Ws_Payment payment, boolean fireAnyway) {
        this.jobObj.setPayment(payment);
        if (fireAnyway) fireOnReservationDataChanged(ReservationDataType.PAYMENT);
    }

    public void setPayment(Ws_Payment payment) {
        setPayment(payment, true);
    }

    public void setAccountDispId(String accountDispId) {
        this.jobObj.setAccountDispId(accountDispId);
    }

    public Ws_Fare getFare() {
        return this.jobObj.getFare();
    }

    public Bitmap getDriverImage() {
        return driverImage;
    }

    public void setDriverImage(Bitmap driverImage) {
        this.driverImage = driverImage;
        fireOnReservationDataChanged(ReservationDataType.DRIVER_PICTURE);
    }

    public List<Ws_MiscCharge> getSelectedMiscChargeList() {
        return this.jobObj.getMiscChargeSelectedList();
    }

    public List<Ws_MiscCharge> getSelectedAccessMiscChargeList() {
        return this.jobObj.getAccessMiscCharge();
    }

    public void setSelectedMiscChargeList(List<Ws_MiscCharge> selectedMiscChargeList) {
        setSelectedMiscChargeListAndCarClass(selectedMiscChargeList, null);
    }

    public void setSelectedAccessMiscChargeList(List<Ws_MiscCharge> selectedAccessMiscChargeList) {
        this.jobObj.setAccessMiscCharge(selectedAccessMiscChargeList);
        fireOnReservationDataChanged(ReservationDataType.MISC_CHRG);
    }

    public void setSelectedMiscChargeListAndCarClass(List<Ws_MiscCharge> selectedMiscChargeList, CarClassObj carClassObj, boolean fireChanges) {
        if (carClassObj != null) {
            this.setCarClass(carClassObj, false);
        }
        this.jobObj.setMiscChargeSelectedList(selectedMiscChargeList);
        if (fireChanges) this.fireOnReservationDataChanged(ReservationDataType.MISC_CHRG);
    }

    public void setSelectedMiscChargeListAndCarClass(List<Ws_MiscCharge> selectedMiscChargeList, CarClassObj carClassObj) {
        setSelectedMiscChargeListAndCarClass(selectedMiscChargeList, carClassObj, true);
    }

    /**
     * Both gratuity setters need a fare object on the job.
     */
    public void setGratuityAmount(double amount) {
        this.jobObj.getFare().setGratuityAmount(amount);
    }

    public void setGratuityPercent(double percent) {
        this.jobObj.getFare().setGratuityPercent(percent);
    }

    public Boolean isFOPCreditCard() {
        return this.jobObj.getPayment().isCreditCard();
    }

    public int getImageCallCount() {
        return imageCallCount;
    }

    public void setImageCallCount(int imageCallCount) {
        this.imageCallCount = imageCallCount;
    }

    public boolean hasJobInfo() {
        return (this.jobObj != null && this.jobObj.getJobInfo() != null);
    }

    /**
     * Both job-info readers need job info on the job; hasJobInfo tests for it.
     */
    public boolean isAirportPU() {
        return this.jobObj.getJobInfo().isAirpotPU();
    }

    public boolean isCustomerArrived() {
        return this.jobObj.getJobInfo().isCustArrived();
    }

    public void setCustArrived(boolean custArrived) {
        this.jobObj.setCustArrived(custArrived);
    }

    public Ws_Coupon getCoupon() {
        return this.jobObj.getCoupon();
    }

    public void setCoupon(Ws_Coupon coupon) {
        this.jobObj.setCoupon(coupon);
        fireOnReservationDataChanged(ReservationDataType.COUPON);
    }

    // Drops selected misc charges that the current car class does not offer
    public void checkMiscCharges(Context context) {
        if (this.jobObj != null && this.jobObj.getMiscChargeSelectedList() != null && !this.jobObj.getMiscChargeSelectedList().isEmpty()) {
            if (this.getCarClass() != null && this.getCarClass().getCarClass() != null) {
                DbProvider provider = new DbProvider(context);
                CarClassObj carClassObj = provider.getCarClass(this.getCarClass().getCarClass().getCarClassId(), ReservationUtils.getCompId(context, this));
                Map<String, Ws_MiscChargeLkupItem> miscChargeMap = new HashMap<String, Ws_MiscChargeLkupItem>();
                if (carClassObj != null && carClassObj.getCarClass() != null && carClassObj.getCarClass().getMiscChargeList() != null) {
                    for (Ws_MiscChargeLkupItem miscChargeLkupItem : carClassObj.getCarClass().getMiscChargeList()) {
                        miscChargeMap.put(miscChargeLkupItem.getCode(), miscChargeLkupItem);
                    }
                }
                Iterator<Ws_MiscCharge> iterator = this.jobObj.getMiscChargeSelectedList().iterator();
                while (iterator.hasNext()) {
                    Ws_MiscCharge chosenCharge = iterator.next();
                    if (carClassObj == null || carClassObj.getCarClass() == null || carClassObj.getCarClass().getMiscChargeList() == null || !miscChargeMap.containsKey(chosenCharge.getCode())) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public int getLuggage() {
        return this.jobObj.getLuggage();
    }

    /**
     * Identity is the job id as text, used by both hashCode and equals. So two bookings with job
     * id 0 are equal and hash the same.
     */
    @Override
    public String toString() {
        return String.valueOf(this.jobObj == null ? 0 : this.getJobId());
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof Reservation) {
            result = obj.toString().equals(this.toString());
        }
        return result;
    }

    /**
     * For saved jobs only, replaces the price map with the fares stored locally for this job id.
     * carPrices is left as is, and no coupon adjustment is applied here.
     */
    public void adjustPrices(Context context) {
        if (getJobId() <= 0) return;
        DbProvider provider = new DbProvider(context);
        List<JobFareObj> objList = provider.getAllFareIds(this.getJobId());
        carPriceMap.clear();
        for (JobFareObj obj : objList) {
            Logger.print(TAG, "processing fare " + obj.getCarClassId() + ":" + obj.getPrice() + ":" + obj.getFareId());
            carPriceMap.put(obj.getCarClassId(), new Ws_CarPrice(obj.getCarClassId(), obj.getPrice(), obj.getFareId(), obj.getWaitingMinutes(), obj.getBlockedTillDtm()));
        }

    }

    /**
     * Returns the live map, so callers see later rebuilds and clears.
     */
    public Map<String, Ws_CarPrice> getCarPriceMap() {
        return carPriceMap;
    }

    public void setAcctReq(List<Ws_AcctReq> acctReqList) {
        if (this.jobObj != null) {
            this.jobObj.setAcctReq(acctReqList);
        }
    }

    public String getAccountDisplayId() {
        if (this.jobObj == null) return null;
        else return this.jobObj.getAccountDispId();
    }

    /**
     * A non-empty account display id is enough to count as a company account, whatever the payment
     * type is.
     */
    public boolean isFOPCompanyAcct() {

        return (this.getAccountDisplayId() != null && !this.getAccountDisplayId().isEmpty()) ||
                (this.getPayment() != null && PaymentUtils.isAccount(this.getPayment().getType()));
    }

    public void setCloned(boolean isCloned) {
        this.isCloned = isCloned;
    }

    public boolean isCloned() {
        return this.isCloned;
    }

    /**
     * Clears both the server result and the map, so getPrice returns null until prices are loaded
     * again.
     */
    public void resetCarPrice() {
        this.carPrices = null;
        this.carPriceMap.clear();
    }

    public boolean isChangedByUser() {
        return isChangedByUser;
    }

    public void setChangedByUser(boolean changedByUser) {
        isChangedByUser = changedByUser;
    }

    /**
     * Needs a positive job id and a saved snapshot. The job object is replaced only when the
     * parsed snapshot also has a positive id. No listener is notified, and the snapshot is kept,
     * so the same state can be restored again.
     */
    public boolean rollbackReservation() {
        if (getJobId() <= 0 || this.jobObjJSONString == null || this.jobObjJSONString.isEmpty()) return false;
        Ws_JobObj _jobObj = GsonUtils.fromJson(this.jobObjJSONString, Ws_JobObj.class);
        if (_jobObj != null && _jobObj.getJobId() > 0) {
            this.jobObj = _jobObj;
            return true;
        } else return false;
    }

    /**
     * Takes a snapshot only for saved jobs (positive id) and reports whether it did.
     */
    public boolean saveReservationState() {
        if (this.jobObj != null && this.jobObj.getJobId() > 0) {
            this.jobObjJSONString = GsonUtils.toGsonString(this.jobObj, Ws_JobObj.class);
            return true;
        } else return false;
    }

    /**
     * Tells status listeners which path triggered the change.
     */
    public enum CallbackSource {
        FROM_CANCEL_RESERVATION_CALLBACK, FROM_SERVER
    }

    public interface ReservationStatusListener {
        void onStatusChanged(Reservation self, ReservationStatus status, CallbackSource source);
    }

    public interface ReservationListener {
        void onCarClassChanged(Reservation self, CarClassObj carClassObj);

        void onReservationReset();

        void onReservationDataChanged(Reservation reservation, ReservationDataType reservationDataType);

    }

    /**
     * Holds the outcome of checkReservationRequirements. It starts with no error, and each setMsg
     * marks it as an error and overwrites the message and type. setError(false) clears only the
     * flag and leaves the message and type.
     */
    public static class CheckStatusResult {

        public CheckStatusResult() {
        }

        public CheckStatusResult(String msg, CheckRequirementsErrorType type) {
            this.isError = true;
            this.type = type;
            this.msg = msg;
        }

        private boolean isError = false;
        private String msg;
        private CheckRequirementsErrorType type;

        public boolean isError() {
            return isError;
        }

        public void setError(boolean error) {
            isError = error;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg, CheckRequirementsErrorType type) {
            this.isError = true;
            this.type = type;
            this.msg = msg;
        }

        public void setType(CheckRequirementsErrorType type) {
            this.type = type;
        }

        public CheckRequirementsErrorType getType() {
            return type;
        }

        public enum CheckRequirementsErrorType {
            ADDRESS_CONFLICT,
            DESTINATION_REQUIRED,
            CASH_FORBIDDEN,
            NO_PASSENGER_AMOUNT,
            NO_LUGGAGE_AMOUNT,
            ERROR,
            TERMINAL_REQUIRED,
            CVV_REQUIRED,
            CC_FRAUD,
            CC_FORBIDDEN,
            CH_FORBIDDEN,
            NO_PAYMENT_SELECTED,
            NO_CAR_CLASS_SELECTED,
            MEET_AND_GREED_OR_CURBSIDE_NOT_SELECTED,
            AIRLINE_REQUIRED,
            NO_BUILDING_NUMBER_OR_STREET_NAME
        }
    }

    /**
     * Each status has a code, a main title and an optional secondary title. setSecondaryTitle
     * changes the enum constant itself, so the new text is seen everywhere that status is used.
     */
    public enum ReservationStatus {
        NEW("NEW", "FUTURE RIDE", null),
        FUTURE_SUBMITTED("FSD", "FUTURE RIDE", null),
        LOOKING_FOR_A_DRIVER("LFD", "LOOKING FOR A DRIVER", "YOUR CAR IS BEING DISPATCHED TO YOU"),
        CANCELLED("C", "CANCELLED", null),
        CAR_ASSIGNED("CA", "ON THE WAY", null),
        ON_LOCATION("OL", "Arriving", null),
        PICKED_UP("PU", "ON TRIP", null),
        DROPPED_OFF("DO", "COMPLETED", null);

        private final String code;
        private final String title;
        private String secondaryTitle;

        /**
         * True only for CAR_ASSIGNED, ON_LOCATION and PICKED_UP.
         */
        public boolean isDriverOnJob() {
            switch (this) {
                case CAR_ASSIGNED:
                case ON_LOCATION:
                case PICKED_UP:
                    return true;
                default:
                    return false;
            }
        }

        ReservationStatus(String code, String title, String secondaryTitle) {
            this.code = code;
            this.title = title;
            this.secondaryTitle = secondaryTitle;
        }


        public void setSecondaryTitle(String secondaryTitle) {
            this.secondaryTitle = secondaryTitle;
        }

        public String getCode() {
            return code;
        }

        /**
         * Falls back to the main title when the secondary one is not requested or is null.
         */
        public String getTitle(boolean isSecondary) {
            if (isSecondary && this.secondaryTitle != null) return this.secondaryTitle;
            else return this.title;
        }

        /**
         * Matches each code exactly and case-sensitively. For example, "LFD" returns
         * LOOKING_FOR_A_DRIVER, while "lfd", an unknown code or null throws
         * IllegalArgumentException.
         */
        public static ReservationStatus parseCode(String code) throws IllegalArgumentException {
            if (code != null) {
                if ("NEW".equals(code)) {
                    return ReservationStatus.NEW;
                } else if ("LFD".equals(code)) {
                    return ReservationStatus.LOOKING_FOR_A_DRIVER;
                } else if ("FSD".equals(code)) {
                    return ReservationStatus.FUTURE_SUBMITTED;
                } else if ("C".equals(code)) {
                    return ReservationStatus.CANCELLED;
                } else if ("CA".equals(code)) {
                    return ReservationStatus.CAR_ASSIGNED;
                } else if ("OL".equals(code)) {
                    return ReservationStatus.ON_LOCATION;
                } else if ("PU".equals(code)) {
                    return ReservationStatus.PICKED_UP;
                } else if ("DO".equals(code)) {
                    return ReservationStatus.DROPPED_OFF;
                }
            }
            throw new IllegalArgumentException();
        }
    }


}
