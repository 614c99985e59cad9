/*
 * Hosts the stack of reservation rows shown in a sliding job-details panel, inflating them from
 * one layout and binding them with ButterKnife. Row clicks, and the payment row's own listener
 * events, are forwarded one-to-one to a single callback that the owner installs with setCallback.
 * Most setters do not touch views directly but post a runnable to a Handler, so updates run on the
 * creating thread's looper in call order. An MTA mode, switched on by setIsMTA, swaps the regular
 * payment, pickup, misc-charge and customer rows for MTA options, companion and PCA rows, and
 * shows fares in the car-class row.
 */
package com.sellarel.jlimomapprototype.fragment.reservation.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation.ReservationStatus;
import com.sellarel.jlimomapprototype.dialog.FareDescriptionDialog;
import com.sellarel.jlimomapprototype.view.driverpanel.IDriverPanel;
import com.sellarel.jlimomapprototype.view.movingpanelviews.AddCommentMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.AddPickupOnMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.AirportRemarkView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.CarClassInfoMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.CarClassInfoMovingPanelView.CarClassViewState;
import com.sellarel.jlimomapprototype.view.movingpanelviews.ChangeCustomerInfoMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.DateAndTimeMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.MiscChargeOptionsMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.PaymentOptionsMovingPanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.PreferredDriverMovingpanelView;
import com.sellarel.jlimomapprototype.view.movingpanelviews.PromoCodeMovingPanelView;
import com.sellarel.ws.obj.Ws_Coupon;
import com.sellarel.ws.obj.Ws_Fare;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.car.Ws_CarPrice;
import com.sellarel.ws.obj.car.Ws_FareItem;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.sellarel.jlimomapprototype.appdata.reservation.Reservation.ReservationStatus.LOOKING_FOR_A_DRIVER;

public class JLimoBottomSlidingJobDetailsPanelView extends RelativeLayout {


    /**
     * Receives every forwarded click and payment event; the forwarders call it directly, so
     * setCallback must run before the panel can take input.
     */
    private JLimoBottomSlidingJobDetailsPanelViewCallback callback;

    @BindView(R.id.date_and_time_moving_panel_view)
    DateAndTimeMovingPanelView dateAndTimeMovingPanelView;

    @BindView(R.id.payment_view)
    PaymentOptionsMovingPanelView paymentOptionsView;

    @BindView(R.id.reservation_options_view)
    MiscChargeOptionsMovingPanelView miscChargeOptionsView;

    @BindView(R.id.car_info_moving_panel_view)
    CarClassInfoMovingPanelView carClassInfoMovingPanelView;

    @BindView(R.id.change_cust_info_moving_panel_view)
    ChangeCustomerInfoMovingPanelView changeCustomerInfoMovingPanelView;

    @BindView(R.id.promo_code_movie_panel_view)
    PromoCodeMovingPanelView promoCodeMovingPanelView;

    /**
     * Typed as an interface, so the view bound to this id must implement IDriverPanel for
     * ButterKnife's cast to succeed.
     */
    @BindView(R.id.driver_view_moving_panel)
    IDriverPanel driverViewMovingPanel;

    /**
     * Ends up being this same view, because inflating with a non-null root and attaching returns
     * that root, so binding it binds this object's annotated fields.
     */
    private RelativeLayout rootView;
    @BindView(R.id.preferred_driver_view)
    PreferredDriverMovingpanelView preferredDriverMovingpanelView;
    /**
     * Set only by setIsMTA; once true, setMiscChargeViewVisible ignores requests, so the regular
     * misc-charge row stays hidden.
     */
    private boolean isMta = false;
    // Bound to the looper of the thread that creates the view
    private Handler handler = new Handler();
    @BindView(R.id.add_comment_view)
    AddCommentMovingPanelView addCommentMovingPanelView;

    @BindView(R.id.add_pickup_on_view)
    AddPickupOnMovingPanelView addPickupOnMovingPanelView;

    @BindView(R.id.remark_text_view_wrapper)
    AirportRemarkView airportRemarkView;

    /**
     * A second misc-charge view, given an empty title and MTA mode in init; it receives the same
     * reservation as the regular row.
     */
    @BindView(R.id.mta_reservation_options)
    MiscChargeOptionsMovingPanelView mtaReservationOptionsView;

    /**
     * Container for the companion and PCA rows, made visible by setIsMTA(true).
     */
    @BindView(R.id.mta_companion_pca_wrapper)
    LinearLayout mtaCompanionPcaWrapper;

    @BindView(R.id.companion_wrapper)
    RelativeLayout companionWrapper;

    @BindView(R.id.pca_wrapper)
    RelativeLayout pcaWrapper;

    @BindView(R.id.pca_count_text_view)
    TextView pcaCountTextView;

    @BindView(R.id.companions_count_text_view)
    TextView companionsCountTextView;

    /**
     * Each of the three constructors runs init, so creation from code or from XML always ends with
     * bound children and wired listeners.
     */
    public JLimoBottomSlidingJobDetailsPanelView(Context context) {
        super(context);
        init();
    }

    public JLimoBottomSlidingJobDetailsPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JLimoBottomSlidingJobDetailsPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this view and binds the annotated fields and click handlers first,
     * because the listener setup that follows dereferences those bound fields.
     */
    private void init() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = (RelativeLayout) inflater.inflate(R.layout.jlimo_bottom_sliding_job_details_panel, this);
        ButterKnife.bind(rootView);

        // Payment row events are forwarded one-for-one; the callback field is read when an event
        // fires, not now, so it may still be unset at this point.
        paymentOptionsView.setPaymentFareDialogListener(new PaymentOptionsMovingPanelView.PaymentMovingViewInterface() {
            @Override
            public void openFareDescDialog(List<Ws_FareItem> fareItemList, Ws_Fare fare) {
                callback.openFareDescDialog(fareItemList,fare);
            }

            @Override
            public void onPaymentOptionsSelected() {
                callback.onPaymentOptionsSelected();
            }

            @Override
            public void openCouponDialog() {
                callback.openCouponDialog();
            }

            @Override
            public void onShowPricingPolicy() {
                callback.onShowPricingPolicy();
            }

        });
        // Car-price change notifications are passed straight through as the boolean the payment
        // row reports.
        paymentOptionsView.setCarPriceListener( (changed) -> {callback.onCarPriceChanged(changed);});

        // The MTA options row reuses the misc-charge view with no title and MTA behaviour.
        mtaReservationOptionsView.setTitle("");
        mtaReservationOptionsView.setMta(true);
        // Pickup-instruction visibility comes from the cached init parameters at construction
        // time; setIsMTA(true) can later hide the row regardless.
        addPickupOnMovingPanelView.setVisibility(AppState.getInitParameters(getContext()).isHidePickupInstruction()?GONE:VISIBLE);
    }

    @OnClick(R.id.mta_reservation_options)
    void onMtaReservationOptinsClicked(View view){
        callback.mtaReservationOptionsClicked();
    }

    @OnClick(R.id.companion_wrapper)
    void onCompanionClicked(View view){
        callback.onCompanionClicked();
    }

    @OnClick(R.id.pca_wrapper)
    void onPcaWrapper(View view){
        callback.onPcaClicked();
    }

    @OnClick(R.id.reservation_options_view)
    void onMiscChanrgeOptionViewClick(View view){
        callback.onMiscChargeClicked();
    }

    @OnClick(R.id.promo_code_movie_panel_view)
    void onPromoCodeViewClicked(View view){
        callback.onPromoCodeViewClicked();
    }

    @OnClick(R.id.date_and_time_moving_panel_view)
    void onDateViewClicked(View view){
        callback.onDateViewClicked();
    }

    @OnClick(R.id.add_comment_view)
    void onAddCommentViewClicked(View view){
        callback.onAddCommentViewClicked();
    }

    @OnClick(R.id.add_pickup_on_view)
    void onAddPickUpViewClicked(View view){
        callback.onAddPickUpViewClicked();
    }

    @OnClick(R.id.preferred_driver_view)
    void onPreferredDriverViewClicked(View view){
        callback.onPreferredDriverViewClicked();
    }

    @OnClick(R.id.car_info_moving_panel_view)
    void onCarClassViewClicked(View view){
        callback.onCarClassViewClicked();

    }

    @OnClick(R.id.change_cust_info_moving_panel_view)
    void onChangeCustomerInfoViewClicked(View view){
        callback.onChangeCustomerInfoViewClicked();

    }

    /**
     * The change is posted, so isDriverViewVisible called right after this still reports the old
     * state until the runnable has run.
     */
    public void setDriverViewVisible(boolean isVisible){
        handler.post( () -> driverViewMovingPanel.setVisibility(isVisible?VISIBLE:GONE) );
    }

    public void setCallback(JLimoBottomSlidingJobDetailsPanelViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Reflects the enabled state applied by setViewsEnabledByReservationDetails once its posted
     * runnable has run.
     */
    public boolean isMiscChargeViewEnabled(){
        return miscChargeOptionsView.isEnabled();
    }

    /**
     * isMta is checked now, on the calling thread, not when the runnable runs; in MTA mode the
     * request is dropped.
     */
    public void setMiscChargeViewVisible(boolean isVisible){
        if (!isMta) {
            handler.post(() -> miscChargeOptionsView.setVisibility(isVisible ? VISIBLE : GONE));
        }
    }

    public void setPreferredDriverViewVisible(boolean isVisible){
        handler.post( () -> preferredDriverMovingpanelView.setVisibility(isVisible?View.VISIBLE:View.GONE) );
    }

    /**
     * This setter and the following ones up to showPromoCodeView only relay a flag or visibility
     * to one child view on the handler's thread and add no logic of their own.
     */
    public void hidePrice(boolean isHide){
        handler.post( () -> paymentOptionsView.setHidePrice(isHide));
    }

    public void showCouponCode(boolean isShow){
        handler.post( () -> paymentOptionsView.setShowCouponCode(isShow));
    }

    public void showOnlyVerificationCodeOnPromoView(boolean isShow){
        handler.post( () -> promoCodeMovingPanelView.showOnlyVerificationCode(isShow));

    }

    public void showPromoCodeHint(boolean isShow){
        handler.post( () -> promoCodeMovingPanelView.setShowAddPromoCodeHint(isShow));

    }

    public void showCouponCodePaymentView(boolean isShow){
        handler.post( () -> promoCodeMovingPanelView.setShowCouponCodeOnPaymentView(isShow));

    }

    public void showPromoCodeView(boolean isVisible){
        handler.post( () -> promoCodeMovingPanelView.setVisibility(isVisible? VISIBLE: GONE));
    }



    /**
     * Decides which rows may be edited from the reservation status, which is read when the posted
     * runnable runs rather than at call time. Rows not listed here, such as preferred driver and
     * pickup, keep whatever enabled state they had.
     */
    public void setViewsEnabledByReservationDetails(Reservation reservationDetails){
        handler.post( () -> {
            // Init parameters are looked up through the context, so nothing is changed when there
            // is none.
            if (getContext()!=null) {
                Ws_InitParam initParam = AppState.getInitParameters(getContext());
                ReservationStatus status = reservationDetails.getStatus();
                // This branch is tested first, so while a driver is on the job and the init flag
                // is set, every listed row is disabled whatever the status.
                if(status.isDriverOnJob() && initParam.isDisableJobModificationWhenDriverIsOnTheJob()){
                    dateAndTimeMovingPanelView.setEnabled(false);
                    carClassInfoMovingPanelView.setEnabled(false);
                    paymentOptionsView.setEnabled(false);
                    addCommentMovingPanelView.setEnabled(false);
                    promoCodeMovingPanelView.setEnabled(false);
                    miscChargeOptionsView.setEnabled(false);
                    changeCustomerInfoMovingPanelView.setEnabled(false);
                    mtaReservationOptionsView.setEnabled(false);
                    companionWrapper.setEnabled(false);
                    pcaWrapper.setEnabled(false);
                }
                else if (status == ReservationStatus.CANCELLED
                        || status == ReservationStatus.DROPPED_OFF) {
                    // Cancelled and dropped-off reservations get the same set of rows enabled that
                    // the branch above disables.
                    paymentOptionsView.setEnabled(true);
                    addCommentMovingPanelView.setEnabled(true);
                    dateAndTimeMovingPanelView.setEnabled(true);
                    carClassInfoMovingPanelView.setEnabled(true);
                    promoCodeMovingPanelView.setEnabled(true);
                    miscChargeOptionsView.setEnabled(true);
                    changeCustomerInfoMovingPanelView.setEnabled(true);
                    mtaReservationOptionsView.setEnabled(true);
                    companionWrapper.setEnabled(true);
                    pcaWrapper.setEnabled(true);
                } else {

                    // Worked cases: NEW or FUTURE_SUBMITTED enables every row;
                    // LOOKING_FOR_A_DRIVER enables comment, payment, promo, MTA options, companion
                    // and PCA but not date, car class, misc charge or customer info; any other
                    // status leaves only payment and promo enabled.
                    dateAndTimeMovingPanelView.setEnabled((status == ReservationStatus.NEW || status == ReservationStatus.FUTURE_SUBMITTED));
                    // Cancelled and dropped-off are handled by the previous branch, so this
                    // comparison, like the promo one below, is true for every status reaching this
                    // line.
                    paymentOptionsView.setEnabled((status != ReservationStatus.CANCELLED && status != ReservationStatus.DROPPED_OFF));
                    carClassInfoMovingPanelView.setEnabled(status == ReservationStatus.NEW || status == ReservationStatus.FUTURE_SUBMITTED);
                    miscChargeOptionsView.setEnabled(status == ReservationStatus.NEW || status == ReservationStatus.FUTURE_SUBMITTED);
                    addCommentMovingPanelView.setEnabled(status == ReservationStatus.NEW || status == ReservationStatus.FUTURE_SUBMITTED || status == LOOKING_FOR_A_DRIVER);
                    promoCodeMovingPanelView.setEnabled(status != ReservationStatus.CANCELLED && status != ReservationStatus.DROPPED_OFF);
                    changeCustomerInfoMovingPanelView.setEnabled(status == ReservationStatus.NEW || status == ReservationStatus.FUTURE_SUBMITTED );
                    mtaReservationOptionsView.setEnabled(status == ReservationStatus.NEW || status == ReservationStatus.FUTURE_SUBMITTED || status == LOOKING_FOR_A_DRIVER );
                    companionWrapper.setEnabled(status == ReservationStatus.NEW || status == ReservationStatus.FUTURE_SUBMITTED || status == LOOKING_FOR_A_DRIVER );
                    pcaWrapper.setEnabled(status == ReservationStatus.NEW || status == ReservationStatus.FUTURE_SUBMITTED || status == LOOKING_FOR_A_DRIVER );
                }
            }
        } );
    }

    /**
     * Reads the visibility directly without posting, so it sees only runnables that have already
     * run.
     */
    public boolean isDriverViewVisible(){
        return driverViewMovingPanel.getVisibility() == VISIBLE;
    }


    /**
     * Returns the laid-out height in pixels, which is 0 until the driver panel has been measured
     * and laid out.
     */
    public int getDriverViewHeight(){
      return driverViewMovingPanel.getHeight();

    }

    public void setCarClass(Ws_CarClass carClass){
        handler.post( () -> carClassInfoMovingPanelView.setCarClass(carClass) );
    }

    /**
     * Two separate posts; the handler runs them in order, the regular row first and then the MTA
     * row, both with the same reservation.
     */
    public void setMishChargeDetailsByReservation(Reservation reservationDetails){
        handler.post( () -> miscChargeOptionsView.setReservation(reservationDetails));
        handler.post( () -> mtaReservationOptionsView.setReservation(reservationDetails) );
    }

    public void setPickUpOn(String pickupOn){
        handler.post( () -> addPickupOnMovingPanelView.setPickupOn(pickupOn) );
    }

    public void setPaymentInfo(Reservation reservation){
        handler.post( () -> paymentOptionsView.setPaymentInfo(reservation) );
    }

    public void setRemarkText(String remark){
        handler.post( () -> airportRemarkView.setRemarkText(remark) );
    }

    /**
     * Car info is taken from the reservation's job info when the runnable runs, and the driver
     * picture is set from the same reservation immediately after.
     */
    public void setDriverViewInfo(Reservation resrvation){
        handler.post( () -> {
            driverViewMovingPanel.setData(
                    resrvation.getJobInfo().getCarInfo());
            driverViewMovingPanel.setDriverPicture(resrvation);
        });
    }

    public void setETA(int eta){
        handler.post( () -> driverViewMovingPanel.setETAToShow(eta) );
    }

    /**
     * Returns false when the remark view is not bound, otherwise whatever the remark view reports.
     */
    public boolean isRemarkViewVisible(){
        return (airportRemarkView != null && airportRemarkView.isRemarkVisible() );
    }

    public int getRemarkViewSize(){
        return airportRemarkView.getCurrentSize();
    }

    /**
     * This getter and the next read the driver panel directly on the calling thread instead of
     * going through the handler.
     */
    public int getCollapsedDriverViewSizeDP(){
        return driverViewMovingPanel.getCollapsedPanelSizeDP();
    }

    public int getDriverViewExpandedSizeDP(){
        return driverViewMovingPanel.getDriverPanelSize_DP();
    }

    public void setPriceToDisplay(Reservation selectedCarClass){
        handler.post( () -> paymentOptionsView.setPriceToDisplay(selectedCarClass) );
    }

    public void invalidateDateView(){
        handler.post( () -> dateAndTimeMovingPanelView.invalidate() );
    }

    public void invalidateCarClassView(){
        handler.post( () -> carClassInfoMovingPanelView.invalidate() );
    }

    public void setDriverPicture(Reservation reservation){
        handler.post( () -> driverViewMovingPanel.setDriverPicture(reservation) );
    }

    public void refreshPromoCode(Ws_Coupon promoCode){
        handler.post( () -> {
            promoCodeMovingPanelView.refreshPromoCodeCouponView(promoCode);
            paymentOptionsView.refreshPromoCodeCouponView(promoCode);
        });
    }

    public void setTextComment(String text){
        handler.post( () -> addCommentMovingPanelView.setTextComment(text) );
    }

    /**
     * Payment and car-class rows share one progress state: both show, or both hide, within a
     * single runnable.
     */
    public void showPaymentViewProgressBar(){
        handler.post( () -> {
            paymentOptionsView.showProgressBar();
            carClassInfoMovingPanelView.showProgressBar();
        });
    }

    public void hidePaymentViewProgressBar(){
        handler.post( () ->{
            paymentOptionsView.hideProgressBar();
            carClassInfoMovingPanelView.hideProgressBar();
        } );
    }


    /**
     * Resets per-reservation fields before showing a reservation: date to null, comment and pickup
     * to empty strings, then car class, misc charges and payment filled from the new reservation.
     * Everything runs in one posted runnable, so a setDate or setTextComment made after this call
     * wins.
     */
    public void reInitPanelData(Reservation reservation){
        handler.post( () ->{
            // clean the historical panel data
            if (dateAndTimeMovingPanelView != null) {
                dateAndTimeMovingPanelView.setDate(null);
            }

            if (addCommentMovingPanelView != null) {
                addCommentMovingPanelView.setTextComment("");
            }

            if (addPickupOnMovingPanelView != null) {
                addPickupOnMovingPanelView.setPickupOn("");
            }

            // The car class is replaced only when both levels are non-null; otherwise the
            // previously shown car class stays on screen.
            if (reservation.getCarClass() != null
                    && reservation.getCarClass().getCarClass() != null) {
                carClassInfoMovingPanelView.setCarClass(reservation.getCarClass().getCarClass());
            }

            if (miscChargeOptionsView != null) {
                miscChargeOptionsView.setReservation(reservation);
            }

            if (paymentOptionsView != null) {
                paymentOptionsView.setPaymentInfo(reservation);
            }

        } );


    }


    /**
     * Null is the same value reInitPanelData passes to clear the date.
     */
    public void setDate(Date date){
        handler.post( () -> dateAndTimeMovingPanelView.setDate(date) );
    }
    public void setCouponCodeViewAlpha(float alpha){
        handler.post( () -> paymentOptionsView.setCouponCodeAlpha(alpha) );
    }

    public void setDriverViewlCollapsing(float alpha){
        handler.post( () -> driverViewMovingPanel.collapsing(alpha) );
    }

    public void setCouponCodeVisible(boolean isVisible){
        handler.post( () -> paymentOptionsView.setCouponCodeVisibility(isVisible?VISIBLE:GONE ) );
    }

    public PaymentOptionsMovingPanelView getPaymentView(){
       return paymentOptionsView;
    }

    /**
     * Runs immediately rather than through the handler, so it must be called on the thread that
     * owns the views. Only true changes views: car class switches to price state, payment, pickup,
     * misc-charge and customer rows are hidden and the companion/PCA container is shown; a later
     * false just clears the flag and leaves those visibilities unchanged.
     */
    public void setIsMTA(boolean isMTA){
        isMta = isMTA;
        if (isMta) {
            carClassInfoMovingPanelView.setViewState(CarClassViewState.PRICE_STATE);
            paymentOptionsView.setVisibility(GONE);
            addPickupOnMovingPanelView.setVisibility(GONE);
            mtaCompanionPcaWrapper.setVisibility(VISIBLE);
            miscChargeOptionsView.setVisibility(GONE);
            changeCustomerInfoMovingPanelView.setVisibility(GONE);
        }

    }

    /**
     * Zero shows the word None; any other count, negatives included, is printed as a decimal in
     * the default locale, so 3 gives "3". Unlike most setters, this writes the TextView directly
     * on the calling thread.
     */
    public void setPcaCount(int pcaCount) {
        String pcaString =
                pcaCount == 0?
                    "None"
                    : String.format(Locale.getDefault(), "%d", pcaCount);

        pcaCountTextView.setText(pcaString);

    }

    /**
     * Same rule as setPcaCount: 0 shows None and 5 shows "5", written immediately without posting.
     */
    public void setCompanionCount(int companionCount) {
        String companionString =
                companionCount == 0?
                        "None"
                        : String.format(Locale.getDefault(), "%d", companionCount);
        companionsCountTextView.setText(companionString);
    }

    /**
     * The MTA fare setters act immediately; the boxed fare, null included, is passed on exactly as
     * given.
     */
    public void setMTAFare(Double fare){
        carClassInfoMovingPanelView.setFare(fare);
    }

    public void clearMTAFare(){
        carClassInfoMovingPanelView.clearFare();
    }

    /**
     * Installs a click listener on the car-class price area that builds a fresh fare dialog on
     * every click, using the car price captured at registration; a later call to either overload
     * or to removeMtaFareListener replaces it.
     */
    public void setMTAFareDialogListener(Ws_CarPrice carPrice, boolean isMedi){
        carClassInfoMovingPanelView.setPriceWrapperOnclickerListener(view -> {
            new FareDescriptionDialog(getContext()).show(carPrice,isMedi );});
    }

    /**
     * Passing null detaches whichever fare listener was installed last.
     */
    public void removeMtaFareListener() {
        carClassInfoMovingPanelView.setPriceWrapperOnclickerListener(null);
    }

    /**
     * Works like the other overload, but the dialog is shown from a Ws_Fare instead of a car
     * price.
     */
    public void setMTAFareDialogListener(Ws_Fare fare, boolean isMedi){
        carClassInfoMovingPanelView.setPriceWrapperOnclickerListener(view -> {
            new FareDescriptionDialog(getContext()).show(fare, isMedi);});
    }

    public boolean isMtaReservationOptionsEnabled(){
        return mtaReservationOptionsView.isEnabled();
    }

    /**
     * Acts immediately and toggles only the PCA row; the companion row and the surrounding
     * container keep their visibility.
     */
    public void showPcaField(boolean isVisible){
        pcaWrapper.setVisibility(isVisible?VISIBLE: GONE);
    }

    public interface JLimoBottomSlidingJobDetailsPanelViewCallback {
        void mtaReservationOptionsClicked();

        void onDateViewClicked();
        void onPaymentOptionsSelected();
        void openCouponDialog();
        void onShowPricingPolicy();
        void onMiscChargeClicked();
        void onAddCommentViewClicked();
        void onAddPickUpViewClicked();
        void onPreferredDriverViewClicked();
        void onPromoCodeViewClicked();
        void onCarClassViewClicked();
        void onChangeCustomerInfoViewClicked();
        void openFareDescDialog(List<Ws_FareItem> fareItemList, Ws_Fare fare);
        void onCarPriceChanged(boolean changed);
        void onCompanionClicked();
        void onPcaClicked();
    }
}
