/*
 * Robolectric tests of ride extras and finished rides against a StubServer, with
 * PlayServicesOnDevice shadowing. Some tests go through the UI: ride() opens the map, signs up
 * PHONE, enters both addresses and a car class, then enterPromoCode or the options panel adds
 * extras before book. Others write straight to the server with rpc (SaveProfile, SavePayment,
 * SaveReservation), then start the app from LauncherActivity and follow each started activity to
 * the summary of the finished ride. serverJob reads a job back with GetJob so assertions check
 * what the server stored. Tests that override the company or the default locale undo it in
 * tearDown or finally.
 */
package com.sellarel.jlimomapprototype;

import static com.sellarel.jlimomapprototype.BookingJobTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.ThankYouActivity;
import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivity;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.job.Ws_Confirmation;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sellarel.ws.obj.param.Ws_SavePaymentParam;
import com.sellarel.ws.obj.payment.Ws_CreditCardInfo;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.payment.Ws_SavePaymentResult;
import com.sellarel.ws.obj.profile.Ws_Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import com.sellarel.jlimomapprototype.fragment.misccharge.MiscChargeOptionsFragment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import stubserver.StubServer;

/** Ride extras and the end of a ride: a promo code checked by the server and a misc charge go on the booked ride; a finished ride is rated on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class RideExtrasJobTest {
    /**
     * Signs up in ride() and goes on the rider profile, so both ways of making a rider use the
     * same number.
     */
    private static final String PHONE = "2125550177";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 gives a free port per test, and the app's base URL is pointed at it.
        server = StubServer.start(0);
        com.sellarel.jlimomapprototype.Config.setBaseUrl(server.baseUrl());
        // Grants the platform permissions through AppHost before each test.
        AppHost.givePlatformPermissions(true);
    }

    @After
    public void tearDown() {
        // Clears the company override that savedCardRideOfTheSecondCompany sets.
        com.sellarel.jlimomapprototype.Config.override("company.id", null);
        server.stop();
    }

    @Test
    public void aPromoCodeCheckedByTheServerGoesOnTheBookedRideAndItsFare() throws Exception {
        ReservationMapFragment map = ride();
        enterPromoCode(map, "RIDE5");
        // Waits up to 10 seconds for the server-checked coupon to be set on the reservation.
        assertNotNull("coupon not applied", await(() -> map.getReservation().getCoupon(), 10000));
        TextView code = map.getView().findViewById(R.id.coupon_code_text_view);
        // The coupon row must show the code as typed.
        assertEquals("RIDE5", await(() -> code.getText().toString().equals("RIDE5") ? "RIDE5" : null, 5000));
        book(map);
        assertTrue("no job id", map.getReservation().getJobId() > 0);
        JsonObject job = serverJob(map.getReservation().getJobId());
        // The booked job on the server carries the coupon code.
        assertEquals("RIDE5", job.getAsJsonObject("coupon").get("couponCd").getAsString());
        // A coupon amount of 5.0 is expected on the stored fare.
        assertEquals(5.0, job.getAsJsonObject("fare").get("couponAmount").getAsDouble(), 0.001);
    }

    @Test
    public void aWrongPromoCodeIsRefusedWithTheServersMessage() throws Exception {
        ReservationMapFragment map = ride();
        enterPromoCode(map, "NOSUCH");
        // The refusal comes from the server, so the test waits before reading the dialogs.
        idle(3000);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Unknown coupon code NOSUCH"));
        // A refused code leaves no coupon on the reservation.
        assertNull(map.getReservation().getCoupon());
    }

    /** The payment panel's coupon row is offered while the booked ride looks for a car, and goes once a car is assigned. */
    @Test
    public void theCouponRowShowsUntilACarIsAssigned() throws Exception {
        ReservationMapFragment map = ride();
        book(map);
        android.view.View coupon = map.getView().findViewById(R.id.coupon_code_views_wrapper);
        assertEquals("no coupon row while looking for a car", android.view.View.VISIBLE, coupon.getVisibility());
        // The stub moves the job on, which assigns a car; the row must then go GONE.
        server.advanceJob(map.getReservation().getJobId());
        assertTrue("coupon row still shown with a car assigned", ProfileJobTest.waitFor(() -> coupon.getVisibility() == android.view.View.GONE));
    }

    /** A one-time promo code that the rider uses on another ride (another phone) before booking is refused at booking: the ride is not booked without it and the screen is free again. */
    @Test
    public void aPromoCodeUsedUpBeforeBookingStopsTheBookingWithTheServersMessage() throws Exception {
        ReservationMapFragment map = ride();
        enterPromoCode(map, "WELCOME10");
        assertNotNull("coupon not applied", await(() -> map.getReservation().getCoupon(), 10000));
        // A Gson round trip copies the ride, so changing the copy leaves the map's reservation
        // untouched.
        Ws_JobObj other = GsonUtils.getGson().fromJson(GsonUtils.toJson(map.getReservation().getJobObj()), Ws_JobObj.class);
        other.setCustId(AppState.getCurrentProfile(false).getCustId());
        other.setPayment(new Ws_Payment());
        // Paid in cash so the copy needs no card.
        other.getPayment().setType("CA");
        // Saved straight on the server, this ride uses the one-time code before the map's ride is
        // booked.
        rpc(server, "SaveReservation", "params", other, Ws_Confirmation.class);
        book(map);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The coupon was already used"));
        // A job id that is still zero or less means the ride was not booked.
        assertTrue("booked without the promo code", map.getReservation().getJobId() <= 0);
        // The block view must no longer be visible once the refusal is shown.
        assertNotEquals("screen still blocked", android.view.View.VISIBLE, map.getActivity().findViewById(R.id.block_view).getVisibility());
    }

    @Test
    public void aFinishedRideOpensItsSummaryAndTheRatingReachesTheServer() throws Exception {
        Ws_Profile profile = rpc(server, "SaveProfile", "profile", rider(), Ws_Profile.class);
        Ws_Payment cash = new Ws_Payment();
        cash.setType("CA");
        // A cash ride saved on the server for the new profile; its id is followed to the summary.
        int id = savedRide(profile, cash);
        Activity summary = summaryOfFinished(id);
        assertTrue(summary instanceof ReservationSummaryActivity);
        // Up to 20 seconds for a dialog that holds the rating bar, since other dialogs may show
        // first.
        assertNotNull("no rating asked", await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.srr_ratingbar) != null ? true : null, 20000));
        android.app.Dialog rate = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rate.findViewById(R.id.srr_ratingbar)).setRating(4);
        ((EditText) rate.findViewById(R.id.srr_et)).setText("Smooth ride");
        rate.findViewById(R.id.srr_dlg_ok_btn).performClick();
        // Rating is asynchronous, so the server's rated flag is polled.
        assertNotNull("not rated", await(() -> serverJob(id).get("rated").getAsBoolean() ? true : null, 20000));
        // The rating given on the bar, as stored in the job's info.
        assertEquals(4, serverJob(id).getAsJsonObject("jobInfo").get("rating").getAsInt());
    }

    /** The second company asks a finished card ride for a tip, the rider's default 20% chosen, and after the rating thanks the rider. */
    @Test
    public void theSecondCompanyAsksAFinishedCardRideForATipAndThanksTheRider() throws Exception {
        int id = savedCardRideOfTheSecondCompany();
        Activity summary = summaryOfFinished(id);
        android.app.Dialog rate = ratingDialog();
        assertEquals(android.view.View.VISIBLE, rate.findViewById(R.id.srr_dlg_tips_layout).getVisibility());
        // The third gratuity radio button being checked is how the default tip shows.
        assertTrue("the rider's default tip is not chosen", ((android.widget.RadioButton) rate.findViewById(R.id.srr_gratuity_radio_3)).isChecked());
        ((android.widget.RatingBar) rate.findViewById(R.id.srr_ratingbar)).setRating(5);
        rate.findViewById(R.id.srr_dlg_ok_btn).performClick();
        assertNotNull("no thank-you screen", ProfileJobTest.waitForActivity(summary, ThankYouActivity.class));
        assertTrue(serverJob(id).get("rated").getAsBoolean());
    }

    /** A rider who answers No to the tip question is charged no tip. */
    @Test
    public void aTipDeclinedOnTheRatingIsNotCharged() throws Exception {
        int id = savedCardRideOfTheSecondCompany();
        Activity summary = summaryOfFinished(id);
        android.app.Dialog rate = ratingDialog();
        // Answers No before rating, so no tip should go with it.
        rate.findViewById(R.id.srr_dlg_radiono).performClick();
        ((android.widget.RatingBar) rate.findViewById(R.id.srr_ratingbar)).setRating(5);
        rate.findViewById(R.id.srr_dlg_ok_btn).performClick();
        assertNotNull("no thank-you screen", ProfileJobTest.waitForActivity(summary, ThankYouActivity.class));
        // The stored fare must carry a gratuity of zero.
        assertEquals(0.0, serverJob(id).getAsJsonObject("fare").get("gratuityAmount").getAsDouble(), 0.001);
    }

    /** On a device whose language writes a decimal comma, the tip question works and the tip is charged. */
    @Test
    public void theTipIsChargedOnADeviceThatWritesADecimalComma() throws Exception {
        java.util.Locale before = java.util.Locale.getDefault();
        // The German locale writes decimals with a comma; the previous default is restored in
        // finally.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            int id = savedCardRideOfTheSecondCompany();
            Activity summary = summaryOfFinished(id);
            android.app.Dialog rate = ratingDialog();
            ((android.widget.RatingBar) rate.findViewById(R.id.srr_ratingbar)).setRating(5);
            rate.findViewById(R.id.srr_dlg_ok_btn).performClick();
            assertNotNull("no thank-you screen", ProfileJobTest.waitForActivity(summary, ThankYouActivity.class));
            // Any positive gratuity shows that the tip was read and charged under this locale.
            assertTrue(serverJob(id).getAsJsonObject("fare").get("gratuityAmount").getAsDouble() > 0);
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** The rating dialog that the summary of a finished ride asks. */
    private static android.app.Dialog ratingDialog() throws Exception {
        // Returns the newest dialog once it contains the rating bar, waiting up to 20 seconds.
        android.app.Dialog rate = await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.srr_ratingbar) != null ? ShadowDialog.getLatestDialog() : null, 20000);
        assertNotNull("no rating asked", rate);
        return rate;
    }

    /** A card ride of the second company, saved on the server for the rider with a card saved there. */
    private int savedCardRideOfTheSecondCompany() throws Exception {
        // Company "2" is the one that asks card rides for a tip; tearDown clears this.
        com.sellarel.jlimomapprototype.Config.override("company.id", "2");
        Ws_Profile profile = rpc(server, "SaveProfile", "profile", rider(), Ws_Profile.class);
        Ws_Payment card = new Ws_Payment();
        card.setCreditCardInfo(new Ws_CreditCardInfo());
        card.getCreditCardInfo().setNumber("4111111111111111");
        // Expires in December, two years on: a year ending in 25 gives "12/27".
        card.getCreditCardInfo().setExpire("12/" + (java.time.Year.now().getValue() % 100 + 2));
        card.getCreditCardInfo().setName("Ann Rider");
        // The server's answer fills the payment type, sequence number and display text, so the job
        // refers to the card as the server saved it.
        Ws_SavePaymentResult saved = rpc(server, "SavePayment", "params", new Ws_SavePaymentParam(card, "host", profile.getCustId()), Ws_SavePaymentResult.class);
        card.setType(saved.getPaymentType());
        card.setSeq(saved.getFopSeqNum());
        card.setDetails(saved.getDisplayStr());
        return savedRide(profile, card);
    }

    /** A ride from Times Square to Grand Central saved on the server for the rider, paid as given. */
    private int savedRide(Ws_Profile profile, Ws_Payment payment) throws Exception {
        // Made the current profile so that the app, once started, shows this rider's ride.
        AppState.setCurrentProfile(RuntimeEnvironment.getApplication(), profile);
        Ws_JobObj job = new Ws_JobObj();
        job.setCustId(profile.getCustId());
        job.setPUAddress(new Ws_Address(40.7580, -73.9855, "1560", "Broadway", "New York", "NY", "10036"));
        job.setDOAddress(new Ws_Address(40.7527, -73.9772, "89", "E 42nd St", "New York", "NY", "10017"));
        job.setPassengers(1);
        Ws_CarClass car = new Ws_CarClass();
        car.setCarClassId("SDN");
        job.setCarClass(car);
        job.setPayment(payment);
        // The job id from the confirmation, used later to advance and read back the job.
        return rpc(server, "SaveReservation", "params", job, Ws_Confirmation.class).getJobId();
    }

    /** Starts the app, runs the ride to its end on the server and follows the app to the screen it opens for it. */
    private Activity summaryOfFinished(int id) throws Exception {
        // The launcher's first started activity must be a ReservationActivity, otherwise the cast
        // fails.
        ReservationActivity main = (ReservationActivity) follow(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        while (!serverJob(id).getAsJsonObject("jobInfo").get("finished").getAsBoolean()) server.advanceJob(id);
        // Follows the activity that the reservation screen starts for the finished ride.
        return follow(main);
    }

    @Test
    public void miscChargesChosenForTheRideGoOnTheSavedJob() throws Exception {
        ReservationMapFragment map = ride();
        map.getView().findViewById(R.id.reservation_options_view).performClick();
        idle(1000);
        // Polls the fragment manager for the options fragment once its view exists, for up to 10
        // seconds.
        MiscChargeOptionsFragment options = (MiscChargeOptionsFragment) await(() -> {
            for (androidx.fragment.app.Fragment f : map.getActivity().getSupportFragmentManager().getFragments())
                if (f instanceof MiscChargeOptionsFragment && f.getView() != null) return f;
            return null;
        }, 10000);
        android.widget.GridView unselected = options.getView().findViewById(R.id.gridViewUnselected);
        // Remembers the code of the first offered charge so it can be found again on the saved
        // job.
        String code = ((com.sellarel.jlimomapprototype.appdata.misccharges.MiscChargeSettingDetails) unselected.getAdapter().getItem(0)).getCode();
        unselected.performItemClick(unselected.getAdapter().getView(0, null, unselected), 0, 0);
        idle(1000);
        options.getView().findViewById(R.id.mc_misc_charge_save_btn).performClick();
        idle(1000);
        // After saving, the chosen charge is the first one selected on the reservation.
        assertEquals(code, map.getReservation().getSelectedMiscChargeList().get(0).getCode());
        book(map);
        JsonObject job = serverJob(map.getReservation().getJobId());
        // The booked job on the server lists the same code first.
        assertEquals(code, job.getAsJsonArray("miscChargeSelectedList").get(0).getAsJsonObject().get("code").getAsString());
    }

    private ReservationMapFragment ride() throws Exception {
        ReservationMapFragment map = BookingJobTest.openMap();
        // Signs up after the map is open, so the ride belongs to this phone's profile.
        BookingJobTest.signUp(server, PHONE);
        enterAddress(map, 0, "Empire State", "350 5th Ave");
        enterAddress(map, 1, "Grand Central", "89 E 42nd St");
        // Gives the address lookups time to finish before a car class is chosen.
        idle(2000);
        chooseCarClass(map, "SUV");
        return map;
    }

    /** Taps the promo code row of the ride panel, types the code and adds it. */
    private static void enterPromoCode(ReservationMapFragment map, String code) throws Exception {
        map.getView().findViewById(R.id.promo_code_movie_panel_view).performClick();
        idle(500);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.co_dlg_coupon_et)).setText(code);
        // The dialog's yes button sends the code; the idle leaves time for the check to begin.
        d.findViewById(R.id.co_dlg_yes_btn).performClick();
        idle(1000);
    }

    private static Ws_Profile rider() {
        Ws_Profile in = new Ws_Profile();
        in.setNameFirst("Ann");
        in.setNameLast("Rider");
        in.setPhoneNumber(PHONE);
        in.setEmail("ann@example.com");
        return in;
    }

    private static Activity follow(Activity from) throws Exception {
        // Waits up to 60 seconds for the next activity the given one starts, and fails with its
        // class name when none comes.
        Intent next = AppHost.waitForNextActivity(from, 60000);
        assertNotNull("no screen after " + from.getClass().getSimpleName(), next);
        // Builds and sets up the activity named in the intent, passing the intent along to it.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    static <T> T rpc(StubServer server, String method, String name, Object param, Class<T> type) throws Exception {
        JsonObject params = new JsonObject();
        // The parameter goes in as a JSON string, not a nested object: for SaveProfile the body is
        // {"method":"SaveProfile","params":{"profile":"{...}"},"id":1}.
        params.addProperty(name, GsonUtils.toJson(param));
        JsonObject req = new JsonObject();
        req.addProperty("method", method);
        req.add("params", params);
        req.addProperty("id", 1);
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "JlimoWSJson/JsonRpcServlet").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(req.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        // An answer without "result" fails, and the whole answer is shown in the message.
        assertTrue(String.valueOf(answer), answer.has("result"));
        // Only the "result" member is turned into the requested type.
        return GsonUtils.getGson().fromJson(answer.get("result"), type);
    }

    private JsonObject serverJob(int jobId) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "JlimoWSJson/JsonRpcServlet").openConnection();
            c.setDoOutput(true);
            // Unlike rpc, GetJob is sent with a nested params object that holds the job id as a
            // number.
            c.getOutputStream().write(("{\"id\":1,\"method\":\"GetJob\",\"params\":{\"params\":{\"jobId\":" + jobId + "}}}").getBytes());
            // Returns the raw "result" object so tests can read any stored field of the job.
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes())).getAsJsonObject().getAsJsonObject("result");
        } catch (java.io.IOException e) {
            // Wrapped unchecked so callers need not declare IOException.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
