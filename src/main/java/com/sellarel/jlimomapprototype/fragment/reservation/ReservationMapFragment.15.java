package com.sellarel.jlimomapprototype.fragment.reservation;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.activity.reservation.IReservationActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.dialog.MessageOkDialog;
import com.sellarel.jlimomapprototype.dialog.QuestionYesNoDlg;
import com.sellarel.jlimomapprototype.events.PushNotificationEvent;
import com.sellarel.jlimomapprototype.fragment.BackButtonEventHandler;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.CCAmtVerify;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.PayricAdditionalSecurityObj;
import com.sellarel.jlimomapprototype.utils.AirportUtils;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.MathUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.google.GeocoderTask;
import com.sellarel.jlimomapprototype.utils.reservation.ReservationUtils;
import com.sellarel.jlimomapprototype.view.addressbar.ILSMobileAddressBarView;
import com.sellarel.jlimomapprototype.view.mainscreen.mapview.IMobileMapView;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.Ws_LatLng;
import com.sellarel.ws.obj.airport.Ws_AirportInfo;
import com.sellarel.ws.obj.airport.Ws_AirportInfoList;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reservation map screen
 * <p>
 * Map related
 * Manage show addressBar panel
 */

public class ReservationMapFragment extends Fragment implements ReservationMapFragmentContract.View,
        BackButtonEventHandler, IReservationMapFragment {

    public static final String TAG = ReservationMapFragment.class.getSimpleName();

    private TextView covid19Check;
    private TextView covid19Subtitle;

    @Inject
    ReservationMapFragmentContract.Presenter presenter;

    @Inject
    Ws_InitParam initParam;


    @BindView(R.id.mapView)
    IMobileMapView mapView;


    @BindView(R.id.reservation_address_bar_view)
    ILSMobileAddressBarView addressBarView;


    private Reservation reservation = null;


    private ResChangesPendingObj pendingObj;

    /**
     * The listener is held only weakly, so location updates stop reaching it once nothing else
     * keeps it alive; the other callbacks here do nothing.
     */
    private WeakLocationListener weakLocationListener = new WeakLocationListener(this.locationListener);

    /**
     * Passing true throws away any earlier pending data and starts a fresh holder; false reuses
     * the existing one or creates it on first use.
     */
    public ResChangesPendingObj getPendingObj(final boolean createNew) {
        if (pendingObj == null || createNew) {
            pendingObj = new ResChangesPendingObj();
        }
        return pendingObj;
    }

    @Override
    public void openProfileEditFragment() {
        ((ReservationActivity) getActivity()).openEditProfile();
    }

    @Override
    public void showCallDispatcherOnErrorDialog(String title, String message, Reservation reservation) {
        StringUtils.getTranslation(getContext(), "", "");

        if (getContext() == null) return;
        if (reservation == null) return;
        if (!isDispatcherPhoneNumberExist(getContext(), reservation)) return;
        final String phoneNum = ReservationUtils.getDispatchPhoneNumber(getContext(), reservation);
        String company = this.initParam.getSystemCompany();

        if (AppState.getInitParameters(getContext()).isMobileShowPhoneNumberForAlterJob()) {
            // Dots are removed before the length check, e.g. "212.555.1234" becomes "2125551234"
            // and is shown as "(212) 555-1234"; any other length shows the number unchanged.
            String clearString = phoneNum.replace(".", "");
            if (clearString.length() == 10)
                clearString = clearString.replace(".", "").trim()
                        .replaceFirst("(\\d{3})(\\d{3})(\\d+)", "($1) $2-$3");
            else
                clearString = phoneNum;

            message = "Please call us at " + clearString + " to alter any ride details";
        } else {
            message = message + ", please contact our customer care center " + phoneNum;
        }


        new MessageOkDialog(getContext())
                .setDialogTitle("Cancel")
                .setDialogMessage(message)
                .setDialogOkButtonText("Call %s", company)
                .show(new MessageOkDialog.Callback() {
                    @Override
                    public void onOk() {
                        // The call is placed only when there is a non-empty number.
                        if (phoneNum != null && !phoneNum.isEmpty()) {
                            callPhoneNumber(phoneNum);
                        }
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
    }


    @Override
    public void showYesNoDialog(String title, String message, boolean isNeedCancel, QuestionYesNoDlg.Callback callback) {
        new QuestionYesNoDlg(getActivity()).show(title, message, isNeedCancel, callback);
    }

    @Override
    public void showCustomizableDialog(String title, String message, boolean isNeedCancel, String positiveButton, String negativeButton, QuestionYesNoDlg.Callback callback) {
        new QuestionYesNoDlg(getActivity()).show(title, message, isNeedCancel, positiveButton, negativeButton, callback);
    }

    @Override
    public void showYesNoDialogWithSubMessage(String title, String message, String subMessage, boolean isNeedCancel, QuestionYesNoDlg.Callback callback) {
        new QuestionYesNoDlg(getActivity()).show(title, message, subMessage, isNeedCancel, callback);
    }


    @Override
    public void launchPayrixPaymentView(PayricAdditionalSecurityObj securityObj) {
        if (getContext() == null) return;
        DbProvider provider = new DbProvider(getContext());
        PaymentObj paymentObj = provider.getDefaultPayment(AppState.getCurrentProfile(getContext(), false).getCustId());
        if (paymentObj == null || paymentObj.getJsonObj() == null) return;
        Ws_MobileAccount mobileAccount = GsonUtils.fromJson(paymentObj.getJsonObj(), Ws_MobileAccount.class);
        if (mobileAccount == null) return;
        if (getActivity() != null && getActivity() instanceof IReservationActivity) {
            // The current car class is stored before the card editor opens, so it can be put back
            // on the reservation later through restoreReservationPendingData.
            getPendingObj(true).saveReservationPendingData(reservation);
            // Stays -1 when the payment has neither a sequence number nor a FOP id.
            long fopSeqNumber = -1;
            // Non-empty details win over the card's display number.
            String lastFourNumberOfCard = securityObj.getWsPayment().getDetails() != null && !securityObj.getWsPayment().getDetails().isEmpty()
                    ? securityObj.getWsPayment().getDetails() : securityObj.getWsPayment().getCreditCardInfo().getDisplayNumber();
            String cardType = securityObj.getWsPayment().getType() != null && !securityObj.getWsPayment().getType().isEmpty()
                    ? securityObj.getWsPayment().getType() : "";
            if (securityObj.getWsPayment().getSeq() != null) {
                fopSeqNumber = securityObj.getWsPayment().getSeq();
            } else if (securityObj.getWsPayment().getCreditCardInfo().getFopId() != null) {
                fopSeqNumber = paymentObj.getFopSeqNum();
            }
            // An empty company id on the stored payment falls back to the profile's company id
            // when a profile is attached.
            CCAmtVerify cCamtVerify = new CCAmtVerify(securityObj.isVerificationRequired(),
                                                        paymentObj.getCompId().isEmpty() && paymentObj.getProfile() != null
                                                                ? paymentObj.getProfile().getCompId() : paymentObj.getCompId(),
                                                        lastFourNumberOfCard, fopSeqNumber,
                                                        securityObj.isVerificationAuthExists(),
                                                        cardType,
                                                        securityObj.getWsPayment().getCreditCardInfo().getLastFourStr()
            );
            ((IReservationActivity) getActivity()).openCreditCardEditorForAccount(mobileAccount, paymentOptionsCallback, cCamtVerify, securityObj);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushMessageReceived(PushNotificationEvent event) {
        int jobId = event.jobId;
        // A reservation is fetched only for a positive job id while attached to an activity; trip
        // info is refreshed for every push event.
        if (getActivity() != null && jobId > 0) {
            presenter.fetchReservation(DeviceUtils.getDeviceId(getContext()), jobId, getReservation().getCustId());
        }
        presenter.updateTripInfo();
    }


    public interface ReservationFragmentNewUICallback {
        void callPhoneNumber(String number);

    }


    public interface OpenPaymentOptionDialog {
        /**
         * User want to open payment options
         */
        void onPaymentSelected(Reservation reservation);

        /**
         * User canceled dialog
         */
        void onCancel();
    }


    public interface HandleAcctPaymentMatchCarClassCallback {
        void onCarClassChanged(Reservation reservation);

        void onCancel();
    }


    /**
     * Holds only the car class across a screen change; restoring is one-shot.
     */
    public static class ResChangesPendingObj {
        private Ws_JobObj pendingJobObj;
        private boolean hasPendingData;


        public ResChangesPendingObj() {
            pendingJobObj = new Ws_JobObj();
            hasPendingData = false;

        }

        public void saveReservationPendingData(Reservation reservation) {
            if (reservation == null)
                return;

            // Nothing is marked pending when there is no job object or car class to keep.
            if (reservation.getJobObj() == null || reservation.getJobObj().getCarClass() == null)
                return;

            hasPendingData = true;
            pendingJobObj.setCarClass(reservation.getJobObj().getCarClass());
        }

        public Reservation restoreReservationPendingData(Reservation reservation) {

            // Without saved data, or for a null reservation, the input is returned untouched.
            if (!hasPendingData || reservation == null)
                return reservation;

            if (reservation.getJobObj() == null)
                return reservation;

            if (pendingJobObj != null && pendingJobObj.getCarClass() != null) {
                reservation.getJobObj().setCarClass(pendingJobObj.getCarClass());
            }
            // The flag is cleared so a second restore leaves the reservation as it is.
            hasPendingData = false;
            return reservation;
        }


    }



    public interface ShowAddressCheckDialog {
        void onSuccess(Ws_Address address);

        void onCancel();

    }


    /**
     * Keeps the coordinates of the request so the response is matched with the point that was
     * asked for, not wherever the camera is when it arrives.
     */
    class GeocoderCallback implements GeocoderTask.Callback {

        private final double requestLat;
        private final double requestLon;

        public GeocoderCallback(final double lat, final double lon) {
            this.requestLat = lat;
            this.requestLon = lon;
        }

        @Override
        public void onSuccess(Ws_Address addr) {
            processGeocoderResponse(addr, requestLat, requestLon);
        }

        @Override
        public void onError(String error) {
            Logger.print(TAG, "Geocoder task error " + error);
        }
    }


    /**
     * Runs after the map stops; the request is made only if the camera is still exactly at the
     * stored coordinates and not moving, so positions the user has already left are skipped.
     */
    private class GeocoderRunnableAfterStop implements Runnable {
        private double lat;
        private double lon;

        GeocoderRunnableAfterStop(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        @Override
        public void run() {
            if (this.lat == mapView.getCameraPosition().latitude
                    && this.lon == mapView.getCameraPosition().longitude
                    && !mapView.isMapMoving()) {
                try {
                    AirportUtils.getAirportByCoordCached(getActivity(), mapView.getCameraPosition().latitude, mapView.getCameraPosition().longitude, new AirportUtils.GetAirportByCoordCallback() {
                        @Override
                        public void onSuccess(Ws_AirportInfoList res) {

                            // Large starting value so the first terminal distance always becomes
                            // the minimum.
                            double temp = 999999;
                            String airportCode = "";
                            for (Ws_AirportInfo airport2 : res.getAirports()) {
                                if (airport2.getPolygons() != null && airport2.getPolygons().size() > 0) {
                                    for (List<Ws_LatLng> polyg : airport2.getPolygons()) {
                                        if (MathUtils.isPointInPolygon(new Ws_LatLng(mapView.getCameraPosition().latitude, mapView.getCameraPosition().longitude), polyg)) {
                                            airportCode = airport2.getCode();
                                            // A fresh address is set for each matching polygon,
                                            // dropping any terminal chosen earlier.
                                            setCurrentAddress(new Ws_Address());
                                            if (airport2.getTerminals() != null && airport2.getTerminals().size() > 0) {
                                                for (String term : airport2.getTerminals().keySet()) {
                                                    Ws_LatLng termCoord = airport2.getTerminals().get(term);
                                                    double distance = MathUtils.calculateDistance(termCoord.getLon(), termCoord.getLat(), lon, lat);

                                                    temp = Math.min(temp, distance);

                                                    // keep the terminal closest to the requested point
                                                    if (temp == distance) {
                                                        getCurrentAddress().setAirport(airportCode);
                                                        getCurrentAddress().setTerminal(term);
                                                        getCurrentAddress().setLon(airport2.getLongitude());
                                                        getCurrentAddress().setLat(airport2.getLatitude());
                                                        getCurrentAddress().setPrecise(true);
                                                        getCurrentAddress().setNoInsidePickup(airport2.isNoInsidePickup());
                                                    }
                                                }
                                            }

                                            // Leaves only the polygon loop of this airport; later
                                            // airports are still checked, and a later match
                                            // overwrites the address.
                                            break;
                                        }
                                    }
                                }
                            }
                            // With no airport match the point is reverse geocoded instead, after
                            // checking again that the camera has not moved during the async
                            // airport lookup.
                            if (!"".equals(airportCode)) {
                                getAddressBarView().setCurrentLocationToDisplayWhileSearchingOnMap(getCurrentAddress());
                                getAddressBarView().showAddressBar(false);
                            } else {
                                if (lat == mapView.getCameraPosition().latitude
                                        && lon == mapView.getCameraPosition().longitude
                                        && !mapView.isMapMoving() && getActivity() != null) {

                                    DeviceUtils.executeAsyncTask(new GeocoderTask(getActivity(),
                                            mapView.getCameraPosition().latitude,
                                            mapView.getCameraPosition().longitude, new GeocoderCallback(mapView.getCameraPosition().latitude, mapView.getCameraPosition().longitude)), new Void[0]);
                                }
                            }

                        }

                        @Override
                        public void onError(String error) {
                            if (lat == mapView.getCameraPosition().latitude
                                    && lon == mapView.getCameraPosition().longitude
                                    && !mapView.isMapMoving() && getActivity() != null) {

                                DeviceUtils.executeAsyncTask(new GeocoderTask(getActivity(),
                                        mapView.getCameraPosition().latitude,
                                        mapView.getCameraPosition().longitude, new GeocoderCallback(mapView.getCameraPosition().latitude, mapView.getCameraPosition().longitude)), new Void[0]);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Methods are called from page JavaScript off the UI thread, so view updates are posted to
     * each view.
     */
    class MyJavaScriptInterface {
        @JavascriptInterface
        public void processHTML(String button, String msg) {
            // The button text is set only when the mask message mode is on; the subtitle is always
            // updated.
            if(initParam.isMobileReqMaskMsgMod()) {
                covid19Check.post(() -> covid19Check.setText(button));
            }
            covid19Subtitle.post(() -> covid19Subtitle.setText(msg));
        }
    }

    static class WeakLocationListener implements LocationListener	{
        private WeakReference<LocationListener> weakLocationListener;

        public WeakLocationListener(LocationListener locationListener) {
            this.weakLocationListener = new WeakReference<>(locationListener);
        }

        @Override
        public void onLocationChanged(Location location) {
            if (weakLocationListener.get() != null) {
                weakLocationListener.get().onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }
    }


    public static class ReservationMapFragmentArgs {
     }

    public int getMovingPanelInitialHeight() {
        // Initial height of the moving panel, 121 in total.
        return 110 + 11;
    }



    public void pushAddressFromAutocompleteView(Ws_Address address) {
        addressBarView.pushAddressFromExternalAutocomplete(address);
    }
}
