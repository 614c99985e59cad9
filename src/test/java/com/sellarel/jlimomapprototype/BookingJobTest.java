/*
 * Robolectric end-to-end tests of booking a ride from the map screen against a stub server started
 * for each test. Static helpers drive the UI. openMap follows the launcher's started activities to
 * the map fragment, and signUp creates and activates a profile through the app's own calls.
 * enterAddress and chooseCarClass set up the ride, and book submits it. Waiting is done by
 * polling, with the main looper idled between tries. Results are checked both on screen and by
 * asking the server directly for the stored job.
 */
package com.sellarel.jlimomapprototype;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.jlimomapprototype.utils.ProfileUtils;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.profile.Ws_Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import stubserver.StubServer;

/** Booking a ride on the map screen against the server replacement: a signed-up user sets pick-up, drop-off and car class and books. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class BookingJobTest {
    /**
     * The phone used for every sign-up here; the stub server records the activation code it sends
     * to this number.
     */
    private static final String PHONE = "2125550188";
    /**
     * Reassigned in one test when the server is replaced, so tearDown stops whichever instance is
     * current.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, and the app's base URL points to it before any activity
        // starts.
        server = StubServer.start(0);
        com.sellarel.jlimomapprototype.Config.setBaseUrl(server.baseUrl());
        AppHost.givePlatformPermissions(true);
    }

    @After
    public void tearDown() {
        server.stop();
        // A car's fade left running here would keep the next test's car animations from ever stepping.
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
    }

    /**
     * Polls value every 50 ms, running pending main-looper tasks before each sleep, until it
     * returns non-null or millis have passed. On timeout it returns the last value, which is null,
     * so callers assert on the result.
     */
    static <T> T await(Supplier<T> value, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        T v;
        while ((v = value.get()) == null && System.currentTimeMillis() < end) {
            // Callbacks posted to the main thread run only when the Robolectric looper is idled,
            // so a wait without this would never see them.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return v;
    }

    /** Registers a profile on the server, activates it with the code sent by SMS, and keeps it on the device. */
    static Ws_Profile signUp(StubServer server, String phone) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Each step's callback stores a profile, a flag or, on error, the message string. out is
        // cleared between steps so the next await does not return the previous step's value.
        AtomicReference<Object> out = new AtomicReference<>();
        Ws_Profile in = new Ws_Profile();
        in.setNameFirst("Ann");
        in.setNameLast("Rider");
        in.setPhoneNumber(phone);
        in.setEmail("ann@example.com");
        ProfileUtils.saveProfile2(ctx, in, null, new ProfileUtils.SaveProfileCallback() {
            public void onSuccess(Ws_Profile p, String m) { out.set(p); }
            public void onError(String m, Ws_Base.ErrorType t) { out.set(m); }
        });
        // An error message here fails the cast, which stops the test at the failing step.
        Ws_Profile saved = (Ws_Profile) await(out::get, 10000);
        out.set(null);
        ProfileUtils.reqProfileActivation(ctx, saved, new ProfileUtils.ReqProfileActivationCallback() {
            public void onSuccess(boolean active, boolean sent) { out.set(sent); }
            public void onError(String m, Ws_Base.ErrorType t) { out.set(m); }
        });
        // Passes only when the server reports the code as sent; an error string never equals true.
        assertEquals(true, await(out::get, 10000));
        out.set(null);
        // The activation code is taken from what the stub server recorded for this phone.
        ProfileUtils.activateProfile(ctx, saved, server.lastCode(phone), new ProfileUtils.ActivateProfileCallback() {
            public void onSuccess() { out.set(true); }
            public void onError(String m) { out.set(m); }
        });
        assertEquals(true, await(out::get, 10000));
        out.set(null);
        // The profile is fetched again after activation, and this copy is stored as the current
        // profile.
        ProfileUtils.getProfileInfo(ctx, saved.getCustId(), new ProfileUtils.CheckProfileInfoCallback() {
            public void onSuccess(Ws_Profile p) { out.set(p); }
            public void onError(String m) { out.set(m); }
        });
        Ws_Profile profile = (Ws_Profile) await(out::get, 10000);
        AppState.setCurrentProfile(ctx, profile);
        return profile;
    }

    /** Starts the app and follows it to the map screen. */
    static ReservationMapFragment openMap() throws Exception {
        // Each screen is built from the intent its predecessor started; a screen that starts
        // nothing within 60 s fails the test with its name.
        Activity current = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        while (!(current instanceof ReservationActivity)) {
            Intent next = AppHost.waitForNextActivity(current, 60000);
            assertNotNull("stuck on " + current.getClass().getSimpleName(), next);
            current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        ReservationActivity activity = (ReservationActivity) current;
        // The map fragment is returned only once its view exists, because the later helpers search
        // that view.
        return await(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof ReservationMapFragment && f.getView() != null) return (ReservationMapFragment) f;
            return null;
        }, 15000);
    }

    /**
     * Depth-first, parent before children, this adds every view of class c to out in tree order;
     * the index-based picks elsewhere depend on that order.
     */
    static <V extends View> java.util.List<V> find(View v, Class<V> c, java.util.List<V> out) {
        if (c.isInstance(v)) out.add(c.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), c, out);
        return out;
    }

    /**
     * Runs ms/50 rounds of idling plus a 50 ms sleep, so idle(500) is 10 rounds and anything under
     * 50 ms does nothing.
     */
    static void idle(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    /** Types into an address field of the bar and picks the first suggestion. */
    static void enterAddress(ReservationMapFragment map, int item, String text, String pick) throws Exception {
        // item is the field's position in tree order: 0 is the pick-up and 1 is the drop-off.
        com.sellarel.jlimomapprototype.view.addressbar.AddressItemView field =
                find(map.getView(), com.sellarel.jlimomapprototype.view.addressbar.AddressItemView.class, new java.util.ArrayList<>()).get(item);
        // Clicking first opens the field for editing and brings up the suggestion list.
        field.performClick();
        idle(500);
        field.getTextEditView().setText(text);
        android.widget.ListView list = find(map.getView(), android.widget.ListView.class, new java.util.ArrayList<>()).get(0);
        // Chooses the first suggestion whose address contains pick, not simply the top one; the
        // adapter may still be null while suggestions load.
        Integer at = await(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
                if (String.valueOf(((com.sellarel.jlimomapprototype.adapter.autocomplete.SearchAdapterItemWrapper) list.getAdapter().getItem(i)).getAddrString()).contains(pick)) return i;
            return null;
        }, 10000);
        assertNotNull(pick + " not suggested", at);
        // performItemClick needs a row view, so one is made from the adapter for that position.
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
        idle(2000);
    }

    static java.util.List<android.widget.TextView> dialogViews() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only the newest dialog is searched, and it must still be showing.
        assertTrue("no dialog", d != null && d.isShowing());
        return find(d.getWindow().getDecorView(), android.widget.TextView.class, new java.util.ArrayList<>());
    }

    static java.util.List<String> dialogTexts() {
        java.util.List<String> l = new java.util.ArrayList<>();
        for (android.widget.TextView t : dialogViews()) l.add(t.getText().toString());
        return l;
    }

    static void clickInDialog(String label) {
        for (android.widget.TextView t : dialogViews())
            if (label.contentEquals(t.getText())) { t.performClick(); return; }
        fail("no " + label + " in " + dialogTexts());
    }

    /** Opens the car class chooser from the ride panel and taps the class. */
    static void chooseCarClass(ReservationMapFragment map, String name) throws Exception {
        // Tapping the ride panel opens the car class dialog.
        map.getView().findViewById(R.id.car_info_moving_panel_view).performClick();
        idle(500);
        View dlg = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView list = dlg.findViewById(R.id.car_class_dialog_recycler_view);
        // A RecyclerView creates its rows only during layout, so it is measured and laid out by
        // hand at 1080 by 1920 before its texts can be searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        for (android.widget.TextView t : find(list, android.widget.TextView.class, new java.util.ArrayList<>()))
            if (name.contentEquals(t.getText())) {
                View row = t;
                while (row.getId() != R.id.car_class_dialog_wrapper) row = (View) row.getParent();
                row.performClick();
                idle(3000);
                return;
            }
        fail(name + " not offered");
    }

    /** Sets the ride up the way the user does: pick-up and drop-off through the address bar, then a car class. */
    private ReservationMapFragment rideFromEmpireStateToGrandCentral(String carClass) throws Exception {
        // The map opens before sign-up; the addresses are set only after the profile exists.
        ReservationMapFragment map = openMap();
        signUp(server, PHONE);
        enterAddress(map, 0, "Empire State", "350 5th Ave");
        enterAddress(map, 1, "Grand Central", "89 E 42nd St");
        idle(2000);
        chooseCarClass(map, carClass);
        // Confirms that the chosen class reached the reservation, not just the dialog.
        assertEquals(carClass, map.getReservation().getCarClass().getCarClass().getCarClassDesc());
        return map;
    }

    /** Taps the main action button and agrees to the terms the first booking asks for. */
    static void book(ReservationMapFragment map) throws Exception {
        map.getView().findViewById(R.id.main_action_button).performClick();
        idle(2000);
        clickInDialog("I agree");
        idle(4000);
    }

    /** The job as the server keeps it, asked over its JSON-RPC servlet. */
    private com.google.gson.JsonObject serverJob(int jobId) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "JlimoWSJson/JsonRpcServlet").openConnection();
        c.setDoOutput(true);
        // A JSON-RPC call to GetJob with the job id nested in params.params; only the result
        // member is returned.
        c.getOutputStream().write(("{\"id\":1,\"method\":\"GetJob\",\"params\":{\"params\":{\"jobId\":" + jobId + "}}}").getBytes());
        return com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes())).getAsJsonObject().getAsJsonObject("result");
    }

    @Test
    public void bookedRideIsSavedOnTheServerAndShownAsTheActiveRide() throws Exception {
        ReservationMapFragment map = rideFromEmpireStateToGrandCentral("SUV");
        book(map);
        Reservation ride = map.getReservation();
        // A positive job id means the server accepted the booking.
        assertTrue("no job id", ride.getJobId() > 0);
        com.google.gson.JsonObject job = serverJob(ride.getJobId());
        assertEquals(AppState.getCurrentProfile(false).getCustId(), job.get("custId").getAsInt());
        assertEquals("SUV", job.getAsJsonObject("carClass").get("carClassId").getAsString());
        com.google.gson.JsonArray stops = job.getAsJsonArray("addrList");
        // The first stop is the pick-up and the last stop is the drop-off, as the server stored
        // them.
        assertEquals("350 5th Ave, New York, NY 10118, USA", stops.get(0).getAsJsonObject().get("address").getAsString());
        assertEquals("89 E 42nd St, New York, NY 10017, USA", stops.get(stops.size() - 1).getAsJsonObject().get("address").getAsString());
        assertNotEquals(Reservation.ReservationStatus.NEW, ride.getStatus());
        // The server's confirmation number is LL followed by the job id, for example LL42 for job
        // 42.
        assertEquals("LL" + ride.getJobId(), job.get("alephConfNo").getAsString());
        // Once the ride is booked, the main button no longer offers a new request.
        assertNotEquals("REQUEST A CAR", ((android.widget.TextView) map.getView().findViewById(R.id.main_action_button)).getText().toString());
    }

    /** A booked ride changed after its server was replaced (the new one knows neither the ride nor the rider): the change is refused and the screen is free again. */
    @Test
    public void aRideChangedOnAServerThatNoLongerKnowsItLeavesTheScreenFree() throws Exception {
        ReservationMapFragment map = rideFromEmpireStateToGrandCentral("SUV");
        book(map);
        // A new server is started and the app is pointed at it, so the booked ride and its rider
        // are unknown there.
        server.stop();
        server = StubServer.start(0);
        com.sellarel.jlimomapprototype.Config.setBaseUrl(server.baseUrl());
        // Changing the class of the booked ride sends a change that the new server does not
        // accept.
        chooseCarClass(map, "Sedan");
        idle(4000);
        // block_view must not stay visible after the change is refused.
        assertNotEquals("screen still blocked", View.VISIBLE, map.getActivity().findViewById(R.id.block_view).getVisibility());
    }

    @Test
    public void cashIsRefusedForACarClassThatTakesNoCash() throws Exception {
        ReservationMapFragment map = rideFromEmpireStateToGrandCentral("Van");
        // Cash is the payment already set when the class is chosen.
        assertEquals("CA", map.getReservation().getPayment().getType());
        book(map);
        // Booking is refused before any job exists: the status stays NEW, the job id is 0, and the
        // server holds no rides.
        assertEquals(Reservation.ReservationStatus.NEW, map.getReservation().getStatus());
        assertEquals(0, map.getReservation().getJobId());
        assertEquals("no job on the server", 0, serverJobCount());
        // The next started activity must be the payment screen.
        Intent next = shadowOf(map.getActivity()).getNextStartedActivity();
        assertEquals("the payment screen asks for another payment", com.sellarel.jlimomapprototype.activity.FOPActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pickUpOutsideTheServiceAreaIsRefused() throws Exception {
        ReservationMapFragment map = openMap();
        signUp(server, PHONE);
        enterAddress(map, 0, "Philadelphia Museum", "2600 Benjamin Franklin Pkwy");
        enterAddress(map, 1, "Grand Central", "89 E 42nd St");
        idle(2000);
        // Closes whatever dialog came up after the addresses were set, so that book() works on the
        // map.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        book(map);
        assertTrue(dialogTexts().contains("Pick up address is not in service area"));
        assertEquals(Reservation.ReservationStatus.NEW, map.getReservation().getStatus());
        assertEquals("no job on the server", 0, serverJobCount());
    }

    /** The marker of a car on the map, or null. */
    private static com.google.android.gms.maps.model.Marker carMarker(ReservationMapFragment map, String carId) throws Exception {
        // Reads the map view's private carsOnMap map by reflection, using the first MobileMapView3
        // in the fragment. Keys are CarKey and values are AnimationItem, which holds the marker.
        java.lang.reflect.Field cars = com.sellarel.jlimomapprototype.view.mainscreen.mapview.MobileMapView3.class.getDeclaredField("carsOnMap");
        cars.setAccessible(true);
        java.util.Map<?, ?> onMap = (java.util.Map<?, ?>) cars.get(find(map.getView(), com.sellarel.jlimomapprototype.view.mainscreen.mapview.MobileMapView3.class, new java.util.ArrayList<>()).get(0));
        for (java.util.Map.Entry<?, ?> car : onMap.entrySet())
            if (((com.sellarel.jlimomapprototype.appdata.carlist.impl.CarKey) car.getKey()).getCarId().equals(carId))
                return ((com.sellarel.jlimomapprototype.utils.anim.carmarker.AnimationItem) car.getValue()).getMarker();
        // No car with that id is on the map.
        return null;
    }

    private static boolean shows(Activity screen, String text) {
        for (android.widget.TextView t : find(screen.getWindow().getDecorView(), android.widget.TextView.class, new java.util.ArrayList<>()))
            if (t.getText().toString().toUpperCase().contains(text.toUpperCase())) return true;
        return false;
    }

    /** How many rides the server holds for the rider signed in on the device. */
    private int serverJobCount() throws Exception {
        int custId = AppState.getCurrentProfile(RuntimeEnvironment.getApplication(), false).getCustId();
        // Asks the server's GetJobList for the current customer and reads the total.
        return RideExtrasJobTest.rpc(server, "GetJobList", "params", new com.sellarel.ws.obj.param.Ws_ParamJobList(custId, "host"), com.sellarel.ws.obj.job.Ws_JobListObj.class).getTotalJobs();
    }

    private static int summariesOpened(Activity screen) {
        int n = 0;
        // getNextStartedActivity removes each intent it returns, so every call counts only the
        // summaries started since the previous call.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; )
            if (next.getComponent().getClassName().equals(com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivity.class.getName())) n++;
        return n;
    }

    /** Moves the server's job on to the status its info flags, unless the server's own clock got it there first. */
    private void advanceTo(int jobId, String flag) throws Exception {
        // At most one advanceJob call is made, and only when the flag is not yet set.
        if (!serverJob(jobId).getAsJsonObject("jobInfo").get(flag).getAsBoolean()) server.advanceJob(jobId);
    }

    @Test
    public void aBookedRideIsFollowedWithItsCarToTheDropOffAndItsSummaryOpensOnce() throws Exception {
        ReservationMapFragment map = rideFromEmpireStateToGrandCentral("SUV");
        book(map);
        Activity screen = map.getActivity();
        int jobId = map.getReservation().getJobId();
        advanceTo(jobId, "carAssigned");
        assertTrue(ProfileJobTest.waitFor(() -> shows(screen, "ON THE WAY")));
        com.google.gson.JsonObject assigned = serverJob(jobId).getAsJsonObject("jobInfo").getAsJsonObject("carInfo");
        // The driver name and car id come from the server's assignment, so the checks do not
        // depend on which car it picks.
        String driver = assigned.get("driverName").getAsString(), carId = assigned.get("carId").getAsString();
        assertTrue(ProfileJobTest.waitFor(() -> shows(screen, driver)));
        com.google.android.gms.maps.model.Marker car = ProfileJobTest.waitFor(() -> {
            // A marker counts as shown only at full alpha, once its fade-in has finished.
            try { com.google.android.gms.maps.model.Marker m = carMarker(map, carId); return m != null && m.getAlpha() == 1f ? m : null; } catch (Exception e) { throw new RuntimeException(e); }
        });
        assertNotNull("no car on the map", car);
        com.google.android.gms.maps.model.LatLng seen = car.getPosition();
        // The car must reach a position different from where it was first seen.
        assertTrue("the car does not move", ProfileJobTest.waitFor(() -> {
            try { com.google.android.gms.maps.model.Marker m = carMarker(map, carId); return m != null && !m.getPosition().equals(seen); } catch (Exception e) { throw new RuntimeException(e); }
        }));
        advanceTo(jobId, "onLocation");
        assertTrue(ProfileJobTest.waitFor(() -> shows(screen, "Arriving")));
        advanceTo(jobId, "pickedUp");
        assertTrue(ProfileJobTest.waitFor(() -> shows(screen, "ON TRIP")));
        // No summary opens before the ride ends.
        assertEquals(0, summariesOpened(screen));
        advanceTo(jobId, "finished");
        // Exactly one summary opens when the ride finishes.
        assertEquals(Integer.valueOf(1), ProfileJobTest.waitFor(() -> { int n = summariesOpened(screen); return n > 0 ? n : null; }));
        ProfileJobTest.idle(21000);
        // After more than 20 s more, no further summary has been started; the earlier call already
        // drained the older intents.
        assertEquals("the summary opens once", 0, summariesOpened(screen));
    }

    /**
     * Order a ride back from the map's ride options while the ride looks for a driver, then after a finished ride Reorder
     * ride (and after that ride, Order a ride back) on its summary, each put the new ride on the map with the class price,
     * no longer looking for a driver, and booking it keeps that price.
     */
    @Test
    public void aReorderedRideAndARideBackShowTheClassPriceAndAreBookedWithIt() throws Exception {
        ReservationMapFragment map = rideFromEmpireStateToGrandCentral("Sedan");
        book(map);
        Activity screen = map.getActivity();
        // The first action comes from the map's ride options; the next two come from the summary
        // of the ride that has just finished.
        String[] actions = {"ORDER A RIDE BACK", "REORDER RIDE", "ORDER A RIDE BACK"};
        for (int i = 0; i < actions.length; i++) {
            String action = actions[i];
            Intent summary = null;
            Activity done = null;
            if (i == 0) {
                // The ride options panel is opened on the map while the ride is still looking for
                // a driver.
                map.getView().findViewById(R.id.show_secondary_view_button).performClick();
                idle(500);
            } else {
                int jobId = map.getReservation().getJobId();
                while (!serverJob(jobId).getAsJsonObject("jobInfo").get("finished").getAsBoolean()) server.advanceJob(jobId);
                summary = ProfileJobTest.waitForActivity(screen, com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivity.class);
                // The summary is built from the intent the map screen started and is then given
                // time to load.
                done = Robolectric.buildActivity(com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivity.class, summary).setup().get();
                idle(2000);
            }
            for (android.widget.TextView t : find(done == null ? map.getView() : done.getWindow().getDecorView(), android.widget.TextView.class, new java.util.ArrayList<>()))
                if (action.contentEquals(t.getText())) t.performClick();
            // Hands the summary's result code and intent back to the map screen as an activity
            // result; this is how the chosen action reaches the map.
            if (done != null) shadowOf(screen).receiveResult(summary, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            android.widget.TextView price = screen.findViewById(R.id.prices_text_view_payment_options);
            // Waits until the reservation holds a price for SDN and the payment line shows a
            // dollar amount.
            assertNotNull(action + " shows no price", ProfileJobTest.waitFor(() -> map.getReservation().getPrice("SDN") != null && price.getText().toString().startsWith("$") ? true : null));
            assertEquals("still looking for a driver", View.GONE, map.getView().findViewById(R.id.map_progress_explain).getVisibility());
            // Booked with the main button alone, with no terms dialog, unlike book().
            map.getView().findViewById(R.id.main_action_button).performClick();
            idle(4000);
            // "0.##" drops trailing zeros, so a total of 45.50 shows as $45.5 and 45.00 as $45;
            // the price shown must equal the server's fare total.
            assertEquals(price.getText().toString(), "$" + new java.text.DecimalFormat("0.##").format(serverJob(map.getReservation().getJobId()).getAsJsonObject("fare").get("total").getAsDouble()));
        }
    }

    @Test
    public void theRidePanelShowsTheChosenClassPrice() throws Exception {
        ReservationMapFragment map = rideFromEmpireStateToGrandCentral("SUV");
        double price = map.getReservation().getCarPriceMap().get("SUV").getTotalCarPrice();
        assertTrue(price > 0);
        // The same format applied to the class price: 82.456 shows as $82.46.
        assertEquals("$" + new java.text.DecimalFormat("0.##").format(price),
                ((android.widget.TextView) map.getActivity().findViewById(R.id.prices_text_view_payment_options)).getText().toString());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aLoweredSharedAlphaFadesTheCircleOfACarClassCountToo() throws Exception {
        // No sign-up here; the car class dialog is opened straight from the map.
        ReservationMapFragment map = openMap();
        map.getView().findViewById(R.id.car_info_moving_panel_view).performClick();
        idle(500);
        View list = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.car_class_dialog_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        com.sellarel.jlimomapprototype.view.SettingView count = find(list, com.sellarel.jlimomapprototype.view.SettingView.class, new java.util.ArrayList<>()).get(0);
        // 128 is the shared alpha applied to the count view.
        count.setPaintAlpha(new com.sellarel.jlimomapprototype.view.SettingView.PaintAlpha(128));
        java.util.List<Integer> circles = new java.util.ArrayList<>();
        // A canvas backed by a real bitmap, which needs the native graphics mode; drawCircle is
        // overridden to record each paint's alpha instead of drawing.
        count.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(count.getWidth(), count.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, android.graphics.Paint paint) { circles.add(paint.getAlpha()); }
        });
        assertEquals("alpha of the background circle, then of the transparent badge", java.util.List.of(128, 0), circles);
    }

    @Test
    public void aCommentTypedBeforeKeepsTheCommentHintWhenTheLanguageChanges() throws Exception {
        ReservationMapFragment map = openMap();
        signUp(server, PHONE);
        // Types a comment, confirms it, then opens the dialog again to check that the text was
        // kept.
        map.getActivity().findViewById(R.id.add_comment_view).performClick();
        idle(500);
        ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dc_et)).setText("Main entrance");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dc_dlg_ok_btn).performClick();
        idle(500);
        map.getActivity().findViewById(R.id.add_comment_view).performClick();
        idle(500);
        android.widget.TextView comment = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dc_et);
        assertEquals("Main entrance", comment.getText().toString());
        // The language is switched while the dialog with the typed text is the latest dialog.
        com.sellarel.jlimomapprototype.translator.TranslatorFactory.getTranslationManager().setCurrentLanguage("ES");
        idle(500);
        // The hint is read from the same field after the switch.
        assertEquals("Enter Comment", String.valueOf(comment.getHint()));
    }

    @Test
    public void aScheduledAirportPickUpAsksForTheFlightAndTheServerKeepsIt() throws Exception {
        ReservationMapFragment map = openMap();
        signUp(server, PHONE);
        // The date dialog's two-hour option schedules the ride ahead instead of for now.
        map.getActivity().findViewById(R.id.date_and_time_moving_panel_view).performClick();
        android.app.Dialog when = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        when.findViewById(R.id.dt_dlg_2hr_tv).performClick();
        when.findViewById(R.id.dt_dlg_ok_btn).performClick();
        android.app.Dialog flight = flightDialogAtJfkWithJetBlue(map);
        // Focus is on the number field while it is typed, then moves to the terminal field before
        // OK.
        flight.findViewById(R.id.ai_flight_number_et).requestFocus();
        ((android.widget.TextView) flight.findViewById(R.id.ai_flight_number_et)).setText("615");
        flight.findViewById(R.id.ai_terminal_spinner).requestFocus();
        flight.findViewById(R.id.ai_dlg_ok_btn).performClick();
        // The dialog closing means the entered flight was accepted.
        assertTrue(ProfileJobTest.waitFor(() -> !flight.isShowing()));
        enterAddress(map, 1, "Grand Central", "89 E 42nd St");
        chooseCarClass(map, "SUV");
        book(map);
        com.google.gson.JsonObject pickUp = serverJob(map.getReservation().getJobId()).getAsJsonArray("addrList").get(0).getAsJsonObject();
        assertEquals("JFK", pickUp.get("airport").getAsString());
        assertEquals("B6", pickUp.get("airlineCd").getAsString());
        assertEquals("615", pickUp.get("flight").getAsString());
        assertEquals("TERMINAL T5", pickUp.get("terminal").getAsString());
        // A ride set for later reaches FUTURE_SUBMITTED.
        assertEquals(Reservation.ReservationStatus.FUTURE_SUBMITTED, map.getReservation().getStatus());
    }

    @Test
    public void anAirlineChangedAfterTheFlightWasEnteredIsTheOneVerifiedAndKept() throws Exception {
        ReservationMapFragment map = openMap();
        signUp(server, PHONE);
        android.app.Dialog flight = flightDialogAtJfkWithJetBlue(map);
        android.widget.AutoCompleteTextView airline = flight.findViewById(R.id.ai_airline_spinner);
        android.widget.TextView number = flight.findViewById(R.id.ai_flight_number_et);
        number.requestFocus();
        number.setText("615");
        flight.findViewById(R.id.ai_terminal_spinner).requestFocus();
        // The airline is changed after the number was entered and focus had left the number field;
        // a new number is then typed.
        airline.requestFocus();
        airline.setText("AS");
        number.requestFocus();
        number.setText("24");
        flight.findViewById(R.id.ai_dlg_ok_btn).performClick();
        assertTrue(ProfileJobTest.waitFor(() -> !flight.isShowing()));
        // The reservation keeps the later airline and number, not the first ones.
        assertEquals("AS", map.getReservation().getPUAddress().getAirlineCd());
        assertEquals("24", map.getReservation().getPUAddress().getFlight());
    }

    /** Types JFK as the pick-up and chooses the airport: the flight dialog it opens, with JetBlue chosen as the airline. */
    private static android.app.Dialog flightDialogAtJfkWithJetBlue(ReservationMapFragment map) throws Exception {
        com.sellarel.jlimomapprototype.view.addressbar.AddressItemView from =
                find(map.getView(), com.sellarel.jlimomapprototype.view.addressbar.AddressItemView.class, new java.util.ArrayList<>()).get(0);
        from.performClick();
        idle(500);
        // Typed into the pick-up field to bring up airport suggestions.
        from.getTextEditView().setText("JFK");
        android.widget.ListView list = find(map.getView(), android.widget.ListView.class, new java.util.ArrayList<>()).get(0);
        // Picks the first suggestion of airport type, whatever its text.
        Integer airport = await(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
                if (((com.sellarel.jlimomapprototype.adapter.autocomplete.SearchAdapterItemWrapper) list.getAdapter().getItem(i)).getFilterType()
                        == com.sellarel.jlimomapprototype.adapter.autocomplete.ItemFilter.FilterType.AEROWAY) return i;
            return null;
        }, 10000);
        list.performItemClick(list.getAdapter().getView(airport, null, list), airport, airport);
        ProfileJobTest.idle(2000);
        android.app.Dialog flight = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The flight dialog is recognised by its title line.
        assertTrue(dialogTexts().contains("JFK - Enter flight information"));
        android.widget.AutoCompleteTextView airline = flight.findViewById(R.id.ai_airline_spinner);
        // Waits for the airline list to load, then types the full text of the entry that ends with
        // the wanted airline name.
        airline.setText(String.valueOf(ProfileJobTest.waitFor(() -> {
            for (int i = 0; airline.getAdapter() != null && i < airline.getAdapter().getCount(); i++)
                if (String.valueOf(airline.getAdapter().getItem(i)).endsWith("JetBlue")) return airline.getAdapter().getItem(i);
            return null;
        })));
        return flight;
    }

    @Test
    public void aRideByTheHourReachesTheServerWithItsHours() throws Exception {
        ReservationMapFragment map = openMap();
        signUp(server, PHONE);
        enterAddress(map, 0, "Empire State", "350 5th Ave");
        // Every text view labelled "By the hour" is clicked.
        for (android.widget.TextView t : find(map.getView(), android.widget.TextView.class, new java.util.ArrayList<>()))
            if ("By the hour".contentEquals(t.getText())) t.performClick();
        ProfileJobTest.idle(2000);
        // The dialog shows the hourly rate and the minimum before it is confirmed.
        assertTrue(dialogTexts().contains("$65/Hr 2 Hrs min"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.cp_dlg_yes_btn).performClick();
        book(map);
        com.google.gson.JsonObject job = serverJob(map.getReservation().getJobId());
        com.google.gson.JsonArray stops = job.getAsJsonArray("addrList");
        com.google.gson.JsonObject byTheHour = stops.get(stops.size() - 1).getAsJsonObject();
        // The hourly leg is the last stop, and it carries the hours.
        assertTrue(byTheHour.get("bthAddress").getAsBoolean());
        assertEquals(2.0, byTheHour.get("hours").getAsDouble(), 0);
        // The base fare is the rate times the hours: 65 × 2 = 130.
        assertEquals(130.0, job.getAsJsonObject("fare").get("baseFare").getAsDouble(), 0.001);
    }
}
