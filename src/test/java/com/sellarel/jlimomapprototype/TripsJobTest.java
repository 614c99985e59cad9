/*
 * Tests the trip list and a ride that is already active when the app starts, against a StubServer
 * started for each test. setUp saves a profile on the server and makes it the app's current one,
 * so the app starts signed in. Rides are saved straight to the server with ride() and some
 * cancelled with CancelReservation before start() runs LauncherActivity and follows it to
 * ReservationActivity. openTrips opens the drawer and the job list; waitFor polls a condition
 * while draining the main looper, and info() reads the server's view of a job for comparison.
 */
package com.sellarel.jlimomapprototype;

import static com.sellarel.jlimomapprototype.RideExtrasJobTest.rpc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sellarel.jlimomapprototype.activity.joblist.JobListActivity;
import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment;
import com.sellarel.jlimomapprototype.fragment.navigationdrawer.NavigationDrawerFragment;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.job.Ws_Confirmation;
import com.sellarel.ws.obj.job.Ws_JobInfo;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.profile.Ws_Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** The trip list and the active ride: a profile with rides on the server, the app started as on a device. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class TripsJobTest {
    private StubServer server;
    /**
     * The profile as the server returned it, with its customer id; ride() and cancelParams use
     * that id.
     */
    private Ws_Profile profile;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        com.sellarel.jlimomapprototype.Config.setBaseUrl(server.baseUrl());
        AppHost.givePlatformPermissions(true);
        Ws_Profile in = new Ws_Profile();
        in.setNameFirst("Ann");
        in.setNameLast("Rider");
        in.setPhoneNumber("2125550143");
        in.setEmail("ann@example.com");
        profile = rpc(server, "SaveProfile", "profile", in, Ws_Profile.class);
        // Must come before start(), so the app opens as this rider.
        AppState.setCurrentProfile(RuntimeEnvironment.getApplication(), profile);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tripListShowsTheRidesAndAnUpcomingOneIsCancelled() throws Exception {
        // Two rides three and two hours ahead (3 × 3,600,000 ms); the nearer one is cancelled at
        // once, so the list shows one upcoming and one cancelled ride.
        int later = ride(new Date(System.currentTimeMillis() + 3 * 3600_000L)).getJobId();
        int done = ride(new Date(System.currentTimeMillis() + 2 * 3600_000L)).getJobId();
        rpc(server, "CancelReservation", "params", cancelParams(done), JsonObject.class);
        ReservationActivity main = (ReservationActivity) start();
        // No active job is handed to the map here, unlike
        // anActiveRideIsPickedUpAtStartAndFollowsTheServer, where this extra holds the airport
        // ride.
        assertNull(main.getIntent().getStringExtra(ReservationActivity.ACTIVE_JOB_JSON));
        JobListActivity trips = openTrips(main);
        assertEquals(List.of("FUTURE RIDE", "CANCELLED"), statuses(trips));
        item(trips, 0).performClick();
        // Tapping an upcoming trip closes the list and returns that ride's id as its result.
        assertTrue(trips.isFinishing());
        Intent result = shadowOf(trips).getResultIntent();
        assertEquals(later, result.getIntExtra(JobListActivity.JOB_ID, -1));
        // Robolectric does not deliver the result by itself, so it is handed to main against the
        // intent main started for result.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        click(main.getWindow().getDecorView(), "CANCEL RIDE");
        // Confirms the cancel dialog that the CANCEL RIDE tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.cj_dlg_yes_btn).performClick();
        // The server, asked through GetJobInfo, must mark the chosen ride as cancelled.
        waitFor(() -> info(later).isJobCancelled());
    }

    @Test
    public void aPastTripOpensItsSummaryInsteadOfTheMap() throws Exception {
        int done = ride(new Date(System.currentTimeMillis() + 2 * 3600_000L)).getJobId();
        rpc(server, "CancelReservation", "params", cancelParams(done), JsonObject.class);
        JobListActivity trips = openTrips((ReservationActivity) start());
        item(trips, 0).performClick();
        Intent summary = shadowOf(trips).getNextStartedActivity();
        // A cancelled ride opens ReservationSummaryActivity with the job id in its ARGS bundle,
        // and the list stays open behind it.
        assertEquals(ReservationSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals(done, summary.getBundleExtra("ARGS").getInt("JOB_ID"));
        assertFalse(trips.isFinishing());
    }

    @Test
    public void aPastTripSummaryLeftAtOnceIsShownOnReturn() throws Exception {
        int done = ride(new Date(System.currentTimeMillis() + 2 * 3600_000L)).getJobId();
        rpc(server, "CancelReservation", "params", cancelParams(done), JsonObject.class);
        JobListActivity trips = openTrips((ReservationActivity) start());
        item(trips, 0).performClick();
        // Built by hand, through create, start and resume rather than setup, so the summary can be
        // paused before its data has come.
        ActivityController<ReservationSummaryActivity> summary = Robolectric.buildActivity(ReservationSummaryActivity.class,
                shadowOf(trips).getNextStartedActivity()).create().start().resume();
        // The rider leaves before the summary has come, and comes back.
        summary.pause().stop().saveInstanceState(new Bundle());
        // The sleep gives the summary's load time to finish while the activity is stopped, and the
        // idle delivers what it posted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        summary.restart().resume();
        // The summary fragment must appear after the return, within the 20 seconds waitFor allows.
        waitFor(() -> summary.get().getSupportFragmentManager().findFragmentByTag(ReservationSummaryFragment.TAG) != null);
    }

    @Test
    public void anActiveRideIsPickedUpAtStartAndFollowsTheServer() throws Exception {
        int now = airportRide();
        ReservationActivity main = (ReservationActivity) start();
        Ws_JobObj active = GsonUtils.fromJson(main.getIntent().getStringExtra(ReservationActivity.ACTIVE_JOB_JSON), Ws_JobObj.class);
        assertEquals(now, active.getJobId());
        ReservationMapFragment map = (ReservationMapFragment) main.getSupportFragmentManager().findFragmentByTag(ReservationMapFragment.TAG);
        // The ride picked up at start shows as FUTURE_SUBMITTED before the server moves it.
        assertEquals(Reservation.ReservationStatus.FUTURE_SUBMITTED, map.getReservation().getStatus());
        waitFor(() -> find(main.getWindow().getDecorView(), "FUTURE RIDE") != null);
        server.advanceJob(now);
        // One advanceJob step; the driver name is then read from the server, so the test expects
        // whatever driver it assigned.
        String driver = info(now).getCarInfo().getDriverName();
        waitFor(() -> find(main.getWindow().getDecorView(), "ON THE WAY") != null);
        waitFor(() -> find(main.getWindow().getDecorView(), driver) != null);
    }

    @Test
    public void aRideCancelledOnTheServerLeavesTheScreenForANewBooking() throws Exception {
        int now = airportRide();
        ReservationActivity main = (ReservationActivity) start();
        ReservationMapFragment map = (ReservationMapFragment) main.getSupportFragmentManager().findFragmentByTag(ReservationMapFragment.TAG);
        assertEquals(now, map.getReservation().getJobId());
        rpc(server, "CancelReservation", "params", cancelParams(now), JsonObject.class);
        // The app must notice the cancel on the server by itself and set the reservation back to
        // NEW.
        waitFor(() -> map.getReservation().getStatus() == Reservation.ReservationStatus.NEW);
        // A job id of zero or below means the reservation no longer points at a booked ride.
        assertTrue(map.getReservation().getJobId() <= 0);
    }

    /** A ride from Newark airport: the server looks for a car only once the customer has arrived. */
    private int airportRide() throws Exception {
        // No street number or name, only city, state, zip and terminal A.
        Ws_Address airport = new Ws_Address(40.6877, -74.1826, null, null, "Newark", "NJ", "07114");
        airport.setTerminal("A");
        return ride(null, airport).getJobId();
    }

    /** The reservation of a customer as the app sends it: cash, a sedan, to Grand Central (from Times Square unless told). */
    private Ws_Confirmation ride(Date when) throws Exception {
        return ride(when, new Ws_Address(40.7580, -73.9855, "1560", "Broadway", "New York", "NY", "10036"));
    }

    /**
     * when may be null, as airportRide passes; the job is paid cash in a sedan and must get a job
     * id above zero, with the server's error as the message.
     */
    private Ws_Confirmation ride(Date when, Ws_Address from) throws Exception {
        Ws_JobObj job = new Ws_JobObj();
        job.setCustId(profile.getCustId());
        job.setPUAddress(from);
        job.setDOAddress(new Ws_Address(40.7527, -73.9772, "89", "E 42nd St", "New York", "NY", "10017"));
        job.setDatetime(when);
        job.setPassengers(1);
        Ws_CarClass car = new Ws_CarClass();
        car.setCarClassId("SDN");
        job.setCarClass(car);
        Ws_Payment cash = new Ws_Payment();
        cash.setType("CA");
        job.setPayment(cash);
        Ws_Confirmation c = rpc(server, "SaveReservation", "params", job, Ws_Confirmation.class);
        assertTrue(c.getError(), c.getJobId() > 0);
        return c;
    }

    /**
     * Sent through rpc, which serializes the object to a string like any other parameter.
     */
    private JsonObject cancelParams(int jobId) {
        JsonObject p = new JsonObject();
        p.addProperty("jobId", jobId);
        p.addProperty("custId", profile.getCustId());
        return p;
    }

    private Ws_JobInfo info(int jobId) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("jobId", jobId);
        // withCarInfo asks for the car details, which carry the driver's name read in
        // anActiveRideIsPickedUpAtStartAndFollowsTheServer.
        p.addProperty("withCarInfo", true);
        return rpc(server, "GetJobInfo", "params", p, Ws_JobInfo.class);
    }

    /** Starts the app and follows it to its main screen. */
    private Activity start() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return follow(launcher);
    }

    /**
     * Waits up to 60 seconds for the next activity that from starts and builds it with that intent
     * through setup; from stays alive to be followed again.
     */
    private Activity follow(Activity from) throws Exception {
        Intent next = AppHost.waitForNextActivity(from, 60000);
        assertNotNull("no screen after " + from.getClass().getSimpleName(), next);
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Checks the condition first, so a true condition returns at once; otherwise each round drains
     * the main looper and sleeps 50 ms, failing with "timed out" after 20 seconds.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The screen drawn for a second of frames, as the device does, so that animations run to their end. */
    private static void frames(Activity activity) {
        // A 1×1 bitmap is enough: only the draw calls matter, and 60 rounds of 16 ms come to 960
        // ms.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Opens "My rides" from the drawer, as the user does, and waits for the list. */
    private JobListActivity openTrips(ReservationActivity main) throws Exception {
        ((NavigationDrawerFragment) main.getSupportFragmentManager().findFragmentByTag(NavigationDrawerFragment.TAG)).openDrawer();
        // The drawer opens and its animation runs out before its item at position 1 is clicked
        // with a null view, and again after, so the list activity is started before follow looks
        // for it.
        frames(main);
        ((ListView) main.findViewById(R.id.menu_drawer_listview)).performItemClick(null, 1, 0);
        frames(main);
        JobListActivity trips = (JobListActivity) follow(main);
        RecyclerView list = trips.findViewById(R.id.jl_recycle_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list at 1080×1920 makes it create row views; without this,
        // findViewHolderForAdapterPosition has no holders to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return trips;
    }

    private static View item(JobListActivity trips, int position) {
        // Works only for rows that the layout in openTrips created.
        return ((RecyclerView) trips.findViewById(R.id.jl_recycle_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads each row's status text in list order, for comparison with the expected list.
     */
    private static List<String> statuses(JobListActivity trips) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) trips.findViewById(R.id.jl_recycle_view)).getAdapter().getItemCount(); i++) {
            out.add(((TextView) item(trips, i).findViewById(R.id.li_job_group_item_edit_view_tv)).getText().toString());
        }
        return out;
    }

    /**
     * Finds the first view showing the text, then walks up to the first clickable ancestor,
     * because the label itself may not take clicks; the looper is idled so the click's effects
     * run.
     */
    private static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text + " on screen", v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order for a TextView whose text contains the given text,
     * compared in upper case; returns the first match or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().toUpperCase().contains(text.toUpperCase())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
