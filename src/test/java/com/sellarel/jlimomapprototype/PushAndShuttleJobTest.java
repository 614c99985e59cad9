/*
 * Robolectric tests feed Firebase messages straight into JLimoFBMessagingService and check what
 * the app does with a ride push. If the ride is open, the app refetches it; in the background it
 * posts a notification; for company 2 it shows a popup. Another test checks the shuttle mode that
 * a sign-up can switch on. Profiles and rides are created directly on the stub server through rpc
 * from RideExtrasJobTest. The app is then started from its launcher by start(), which records
 * every ActivityController so that tearDown can close them. Foreground or background is faked
 * through the ActivityManager's process list. Errors that RxJava cannot deliver are collected in
 * unhandled instead of being thrown.
 */
package com.sellarel.jlimomapprototype;

import static com.sellarel.jlimomapprototype.RideExtrasJobTest.rpc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivity;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.fragment.ShuttleFragment;
import com.sellarel.jlimomapprototype.fragment.navigationdrawer.NavigationDrawerFragment;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.jlimomapprototype.service.JLimoFBMessagingService;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.job.Ws_Confirmation;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sellarel.ws.obj.payment.Ws_Payment;
import com.sellarel.ws.obj.profile.Ws_Profile;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Ride pushes as Firebase hands them to the app, and the shuttle mode of a profile whose account runs a shuttle. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class PushAndShuttleJobTest {
    private StubServer server;
    /**
     * Set by signUp. airportRide books its rides for this profile's customer id.
     */
    private Ws_Profile profile;
    /**
     * Every controller built through start or by hand goes here so that tearDown can destroy it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Filled by the RxJava error handler. A test asserts that it stays empty after a failed
     * refetch.
     */
    private final List<Throwable> unhandled = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        com.sellarel.jlimomapprototype.Config.setBaseUrl(server.baseUrl());
        AppHost.givePlatformPermissions(true);
        // RxJava errors are collected instead of going to the default handler, so the
        // unreachable-server test can check that none was raised.
        RxJavaPlugins.setErrorHandler(unhandled::add);
    }

    /** Screens are closed so that none stays on the app-wide event bus for the next test. */
    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        RxJavaPlugins.reset();
        // The company override is cleared so the popup test's company does not carry over into
        // later tests.
        com.sellarel.jlimomapprototype.Config.override("company.id", null);
        server.stop();
    }

    @Test
    public void aRidePushRefreshesTheOpenRideOrIsNotifiedInTheBackground() throws Exception {
        signUp("ann@example.com");
        Ws_JobObj job = airportRide();
        ActivityController<ReservationActivity> screen = start();
        ReservationMapFragment map = (ReservationMapFragment) screen.get().getSupportFragmentManager().findFragmentByTag(ReservationMapFragment.TAG);
        // The new ride is active, so the map shows it as soon as the app starts.
        assertEquals(job.getJobId(), map.getReservation().getJobId());
        // The dispatcher changes the drop-off; only the pushed ride's refetch brings the whole job back.
        job.setDOAddress(new Ws_Address(40.7506, -73.9935, "8", "Penn Plaza", "New York", "NY", "10001"));
        // The changed job is saved on the server before the push. Only a refetch from the server
        // can bring the new drop-off to the map.
        save(job);
        push(job.getJobId(), "Your car is coming.");
        waitFor(() -> "Penn Plaza".equals(map.getReservation().getDOAddress().getStreet()), 5000);
        // Notifications are looked up by the job id. While the ride is open on screen, no
        // notification is posted.
        assertNull(notification(job.getJobId()));

        screen.pause().stop();
        // The screen is stopped and the process is marked as cached, so the same push must now
        // turn into a notification.
        inForeground(false);
        push(job.getJobId(), "Your car is coming.");
        Notification n = notification(job.getJobId());
        assertNotNull(n);
        assertEquals("Your car is coming.", shadowOf(n).getContentText().toString());
        // The notification's tap intent opens the reservation screen.
        assertEquals(ReservationActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        inForeground(true);
        // Resuming the screen in the foreground must remove the notification for the ride it
        // shows.
        screen.start().resume();
        assertNull("the open ride's notification is removed", notification(job.getJobId()));
    }

    @Test
    public void pushesWithoutARideOrForTheCustomerOnlyPostNothingAndAnUnreachableServerIsBorne() throws Exception {
        signUp("ann@example.com");
        int job = airportRide().getJobId();
        ReservationMapFragment map = (ReservationMapFragment) start().get().getSupportFragmentManager().findFragmentByTag(ReservationMapFragment.TAG);
        inForeground(false);
        // Three pushes must post nothing. One is the message "cust" for the ride, one has the
        // callback "abc", which is not a ride id, and one has no payload at all.
        push(job, "cust");
        send(payload("abc", "Your car is coming."));
        send(new JsonObject());
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
        // Port 1 on the loopback address leaves the app with no server to reach. The next push's
        // refetch therefore fails, but its notification still posts with the pushed text.
        com.sellarel.jlimomapprototype.Config.setBaseUrl("http://127.0.0.1:1/");
        push(job, "Your car has arrived.");
        assertEquals("Your car has arrived.", shadowOf(notification(job)).getContentText().toString());
        // Two seconds of main-looper work give the failed refetch time to end before the unhandled
        // list is checked.
        idle(2000);
        assertEquals("a failed refetch is borne, not thrown at the app", List.of(), unhandled);
        assertEquals(job, map.getReservation().getJobId());
    }

    /** The second company shows a ride push to the open app as a popup, in the app's language. */
    @Test
    public void theCompanyThatShowsPushPopupsPopsUpARidePushInTheOpenApp() throws Exception {
        // The company id is set before sign-up and start, so the app uses company 2 from its first
        // call.
        com.sellarel.jlimomapprototype.Config.override("company.id", "2");
        signUp("ann@example.com");
        int job = airportRide().getJobId();
        start();
        inForeground(true);
        push(job, "Your driver is on the way");
        // This wait uses ProfileJobTest's value-returning waitFor, not the local one that takes a
        // condition.
        android.app.Dialog popup = ProfileJobTest.waitFor(() -> ProfileJobTest.showing(R.id.msg_dlg_message_tv));
        assertNotNull("no popup", popup);
        assertEquals("Your driver is on the way", ((android.widget.TextView) popup.findViewById(R.id.msg_dlg_message_tv)).getText().toString());
        // A popup replaces the notification for this company.
        assertNull(notification(job));
    }

    @Test
    public void aShuttleAccountsRiderSwitchesBetweenShuttleAndRides() throws Exception {
        // A profile built with -1 is set as current before the app starts, so the drawer's profile
        // entry opens the phone sign-up screen.
        AppState.setCurrentProfile(RuntimeEnvironment.getApplication(), new Ws_Profile(-1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_SMS, android.Manifest.permission.RECEIVE_SMS);
        ReservationActivity main = start().get();
        open(main, NavigationDrawerFragment.PROFILE);
        // The drawer starts ProfileActivity for a result. Its intent is caught here so the screen
        // can be built from it and its result sent back later.
        Intent signUp = shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityController<ProfileActivity> profileScreen = Robolectric.buildActivity(ProfileActivity.class, signUp).setup();
        screens.add(profileScreen);
        ProfileActivity screen = profileScreen.get();
        assertNotNull(ProfileJobTest.waitFor(() -> screen.findViewById(R.id.fragment_phone_number_login_action_button)));
        // This sign-up uses its own phone number and email, unlike signUp. The code the stub
        // server issues is then entered on the activation view.
        String code = ProfileJobTest.registerUntilActivationCode(server, screen, "2125550143", "bob@globex.com");
        ProfileJobTest.enterCode(screen, R.id.profile_editor_activation_code_view, code);
        assertTrue(ProfileJobTest.waitFor(screen::isFinishing));
        // The two screens were built apart, so the sign-up screen's result is handed to the main
        // screen by hand. The looper is then idled so the main screen acts on it.
        shadowOf(main).receiveResult(signUp, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        View shuttle = main.findViewById(R.id.shuttle_fragment), rides = main.findViewById(R.id.reservation_fragment);
        ShuttleFragment page = (ShuttleFragment) main.getSupportFragmentManager().findFragmentByTag(ShuttleFragment.TAG);
        // After sign-up the shuttle page loads the account's shuttle web address and starts in
        // front of the rides view.
        assertEquals("https://shuttle.globex.com/", shadowOf((WebView) page.getView().findViewById(R.id.shuttle_web_view)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, shuttle.getVisibility());
        assertEquals(View.GONE, rides.getVisibility());
        // choose first asserts that the drawer entry names the mode it switches to, then taps it.
        // Each tap swaps which of the two containers is visible.
        choose(main, "Rider");
        assertEquals(View.GONE, shuttle.getVisibility());
        assertEquals(View.VISIBLE, rides.getVisibility());
        choose(main, "Shuttle");
        assertEquals(View.VISIBLE, shuttle.getVisibility());
    }

    @Test
    public void tappingARideNotificationShowsThatRide() throws Exception {
        signUp("ann@example.com");
        Ws_JobObj job = airportRide();
        ActivityController<ReservationActivity> screen = start();
        screen.pause().stop();
        inForeground(false);
        push(job.getJobId(), "Your car is coming.");
        // Sending the content intent acts as the user's tap. The activity it starts is read back
        // from the application.
        notification(job.getJobId()).contentIntent.send();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        inForeground(true);
        // The system hands the tap to the running screen when its launch mode keeps one instance; otherwise it starts a new one.
        ReservationActivity shown;
        if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(tap.getComponent(), 0).launchMode != android.content.pm.ActivityInfo.LAUNCH_MULTIPLE) {
            screen.newIntent(tap).start().resume();
            shown = screen.get();
        } else {
            ActivityController<ReservationActivity> created = Robolectric.buildActivity(ReservationActivity.class, tap).setup();
            screens.add(created);
            shown = created.get();
        }
        ReservationMapFragment map = (ReservationMapFragment) shown.getSupportFragmentManager().findFragmentByTag(ReservationMapFragment.TAG);
        assertEquals(job.getJobId(), map.getReservation().getJobId());
        // Showing the ride from the tap also removes its notification.
        assertNull("the ride's notification is removed", notification(job.getJobId()));
    }

    private void signUp(String email) throws Exception {
        Ws_Profile in = new Ws_Profile();
        in.setNameFirst("Ann");
        in.setNameLast("Rider");
        in.setPhoneNumber("2125550143");
        in.setEmail(email);
        // The profile is saved directly on the server through rpc, skipping the screens, and the
        // server's copy becomes the device's current profile.
        profile = rpc(server, "SaveProfile", "profile", in, Ws_Profile.class);
        AppState.setCurrentProfile(RuntimeEnvironment.getApplication(), profile);
    }

    /** A ride from Newark airport, active at once: the app shows it on start. */
    private Ws_JobObj airportRide() throws Exception {
        Ws_JobObj job = new Ws_JobObj();
        job.setCustId(profile.getCustId());
        Ws_Address airport = new Ws_Address(40.6877, -74.1826, null, null, "Newark", "NJ", "07114");
        airport.setTerminal("A");
        job.setPUAddress(airport);
        job.setDOAddress(new Ws_Address(40.7527, -73.9772, "89", "E 42nd St", "New York", "NY", "10017"));
        job.setPassengers(1);
        Ws_CarClass car = new Ws_CarClass();
        car.setCarClassId("SDN");
        job.setCarClass(car);
        Ws_Payment cash = new Ws_Payment();
        cash.setType("CA");
        job.setPayment(cash);
        // The server's job id is copied into the job, so a later save(job), as in the first test,
        // updates this ride instead of adding a new one.
        job.setJobId(save(job).getJobId());
        return job;
    }

    private Ws_Confirmation save(Ws_JobObj job) throws Exception {
        Ws_Confirmation c = rpc(server, "SaveReservation", "params", job, Ws_Confirmation.class);
        // A job id of zero or below means the save failed. The server's error text becomes the
        // assertion message.
        assertTrue(c.getError(), c.getJobId() > 0);
        return c;
    }

    /** A ride message as the company server sends it through Firebase: lists of strings under "data." keys. */
    private static JsonObject payload(String callBack, String message) {
        JsonObject p = new JsonObject();
        // Each value is wrapped in a one-element JSON array under its key.
        for (String[] kv : new String[][]{{"data.message", message}, {"data.call_back_url", callBack}}) {
            JsonArray a = new JsonArray();
            a.add(kv[1]);
            p.add(kv[0], a);
        }
        return p;
    }

    private void push(int jobId, String message) throws Exception {
        // The job id, written as text, goes in as the callback value. A value that is not a number
        // is what the "abc" push exercises.
        send(payload(String.valueOf(jobId), message));
    }

    private static void send(JsonObject payload) {
        RemoteMessage.Builder m = new RemoteMessage.Builder("1000@fcm.googleapis.com");
        // An empty payload adds no "payload" entry at all, so the message reaches the service with
        // no data.
        if (payload.size() > 0) {
            m.addData("payload", payload.toString());
        }
        // A new service is set up for every message. The main looper is idled afterwards so that
        // any work the service posted to it runs before the test checks.
        Robolectric.setupService(JLimoFBMessagingService.class).onMessageReceived(m.build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void inForeground(boolean foreground) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = app.getPackageName();
        // The process's importance is what the app sees as open or in the background: foreground
        // when open, cached otherwise.
        info.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(info));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification notification(int id) {
        // Returns the notification posted under this id, or null if there is none.
        return shadowOf(notifications()).getNotification(id);
    }

    /** Picks the drawer's shuttle entry, named after the mode it switches to. */
    private static void choose(ReservationActivity main, String text) {
        NavigationDrawerFragment drawer = (NavigationDrawerFragment) main.getSupportFragmentManager().findFragmentByTag(NavigationDrawerFragment.TAG);
        assertEquals(text, drawer.getOption(position(main, NavigationDrawerFragment.SHUTTLE)).getOptionText());
        open(main, NavigationDrawerFragment.SHUTTLE);
    }

    /**
     * Scans every list entry for the option's id. The last match wins, and the result is -1 when
     * no entry matches.
     */
    private static int position(ReservationActivity main, int option) {
        NavigationDrawerFragment drawer = (NavigationDrawerFragment) main.getSupportFragmentManager().findFragmentByTag(NavigationDrawerFragment.TAG);
        ListView list = main.findViewById(R.id.menu_drawer_listview);
        int at = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (drawer.getOption(i).getId() == option) at = i;
        }
        return at;
    }

    /** Opens the drawer and taps the entry of an option. */
    private static void open(ReservationActivity main, int option) {
        NavigationDrawerFragment drawer = (NavigationDrawerFragment) main.getSupportFragmentManager().findFragmentByTag(NavigationDrawerFragment.TAG);
        // The position is looked up before the drawer opens, because it comes from the drawer's
        // option list and not from the visible rows.
        int at = position(main, option);
        drawer.openDrawer();
        frames(main);
        ((ListView) main.findViewById(R.id.menu_drawer_listview)).performItemClick(null, at, 0);
        frames(main);
    }

    /** Starts the app and follows it from the launcher to its main screen. */
    private ActivityController<ReservationActivity> start() throws Exception {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        screens.add(launcher);
        // The launcher is given up to 60 seconds to start the main screen. Any other next screen
        // fails the assertion.
        Intent next = AppHost.waitForNextActivity(launcher.get(), 60000);
        assertEquals(ReservationActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ReservationActivity> main = Robolectric.buildActivity(ReservationActivity.class, next).setup();
        screens.add(main);
        return main;
    }

    /**
     * Checks the condition, then idles the main looper and sleeps 50 ms until the condition holds.
     * It fails with "timed out" once the wall-clock limit has passed.
     */
    private static void waitFor(Callable<Boolean> done, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void idle(long millis) throws InterruptedException {
        // Runs the main looper every 50 ms for the given wall-clock time, so replies that arrive
        // from other threads get handled.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs 60 steps of 16 ms on the main looper, about 960 ms in all. At each step it draws the
     * window into a 1×1 bitmap, so the drawer animates open or shut before the next tap.
     */
    private static void frames(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }
}
