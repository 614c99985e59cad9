/*
 * Robolectric tests that start the app's real screens against a local stub server and check what
 * changes with the company id: the start flow, the drawer, the booking path and a shutdown notice.
 * Each test gets a fresh server whose base URL is handed to Config, and tearDown clears the
 * company override and stops the server. Tests move between screens by waiting for the Intent an
 * activity starts, then building the next activity from it. The helpers texts, tap and composeRoot
 * read Compose semantics from an activity's decor view, and frames runs the looper and draws so
 * Compose screens are laid out before they are read.
 */
package com.sellarel.jlimomapprototype;

import static com.sellarel.jlimomapprototype.BookingJobTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.CompanyShutDownBoard;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.PayrixAnnouncement;
import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivity;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.fragment.navigationdrawer.NavigationDrawerFragment;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.ws.obj.Ws_Address;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.job.Ws_Confirmation;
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

import stubserver.StubServer;

/**
 * The settings that the company server sends, by the app's company id (config.properties company.id): the second
 * company asks for sign-in before the map, shows a Facebook button, the drawer's terms item, the card announcement
 * and the question about rides already booked; the third one is shut down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class CompanyJobTest {
    /**
     * The phone number that both sign-up tests register the rider with.
     */
    private static final String PHONE = "2125550166";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, so the base URL must be read after start and
        // given to Config before any app code calls the server.
        server = StubServer.start(0);
        com.sellarel.jlimomapprototype.Config.setBaseUrl(server.baseUrl());
        // Every test starts as company 2; a test may override it again before the launcher runs,
        // as the shutdown test does.
        com.sellarel.jlimomapprototype.Config.override("company.id", "2");
        AppHost.givePlatformPermissions(true);
        // A profile with id -1 stands for no signed-in rider; the tests check sign-out by a custId
        // of zero or less.
        AppState.setCurrentProfile(RuntimeEnvironment.getApplication(), new Ws_Profile(-1));
        // Loads the init parameters the screens read, so tests that open the map directly do not
        // need the launcher to have run first.
        AccountJobTest.loadInitParams(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Setting the override back to null keeps one test's company id from leaking into the next
        // test run in the same JVM.
        com.sellarel.jlimomapprototype.Config.override("company.id", null);
        server.stop();
    }

    @Test
    public void aShutDownCompanyShowsItsNoticeAtStart() throws Exception {
        // The override must come before the launcher is built, because the launcher's start tasks
        // read the company settings.
        com.sellarel.jlimomapprototype.Config.override("company.id", "3");
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Waits up to 60 seconds because the launcher calls the stub server before it picks the
        // next screen.
        Intent next = AppHost.waitForNextActivity(launcher, 60000);
        assertEquals(CompanyShutDownBoard.class.getName(), next.getComponent().getClassName());
        Activity board = Robolectric.buildActivity(CompanyShutDownBoard.class, next).setup().get();
        // The board is a Compose screen; without these frames its semantics tree may still be
        // empty and texts would find nothing.
        frames(board);
        // All the texts found are the failure message, so a failing run shows what the board did
        // show.
        assertTrue(texts(board).toString(), texts(board).contains("Local Limo is closed for maintenance. Please call +1 212 555 0199 to book a ride."));
    }

    /**
     * The Facebook button runs the real SDK: its login page cannot be reached from here (the host reports the page's
     * failed load), and the app tells the user.
     */
    @Test
    public void aNewUserSignsInBeforeTheMapAndTheFacebookButtonEndsInTheAppsMessage() throws Exception {
        // Content providers and the INTERNET permission are needed by the login activity that the
        // SDK starts later in this test.
        AppHost.installContentProviders();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = AppHost.waitForNextActivity(launcher, 60000);
        // Company 2 asks for sign-in first, so the launcher opens the profile screen instead of
        // the map.
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        View facebook = ProfileJobTest.waitFor(() -> screen.getWindow().getDecorView().findViewWithTag("FACEBOOK-BUTTON-TAG"));
        assertNotNull("no Facebook button", facebook);
        assertTrue(facebook.performClick());
        Intent login = AppHost.waitForNextActivity(screen, 5000);
        assertEquals("com.facebook.FacebookActivity", login.getComponent().getClassName());
        // The activity class is loaded by the name in the Intent, so the SDK's own login activity
        // is built from the Intent it was started with.
        ActivityController<?> started = Robolectric.buildActivity(Class.forName(login.getComponent().getClassName()).asSubclass(Activity.class), login);
        // The calling activity is set before setup so the login activity can return its result to
        // the profile screen.
        shadowOf(started.get()).setCallingActivity(new ComponentName(screen, ProfileActivity.class));
        Activity facebookLogin = started.setup().get();
        // The login page sits in a dialog; this polls until a dialog exists and then takes the
        // first WebView inside it.
        WebView page = ProfileJobTest.waitFor(() -> ShadowDialog.getLatestDialog() == null ? null
                : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class, new ArrayList<>()).get(0));
        // Reports a host lookup failure for the URL the page last loaded, which is how the login
        // activity learns the page cannot be reached.
        shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", shadowOf(page).getLastLoadedUrl());
        ProfileJobTest.idle(500);
        assertTrue(facebookLogin.isFinishing());
        // Robolectric does not pass results between activities, so the login's result code and
        // Intent are handed to the profile screen here.
        shadowOf(screen).receiveResult(login, shadowOf(facebookLogin).getResultCode(), shadowOf(facebookLogin).getResultIntent());
        Dialog message = ProfileJobTest.waitFor(() -> ProfileJobTest.showing(R.id.msg_dlg_message_tv));
        assertNotNull("no message", message);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ((TextView) message.findViewById(R.id.msg_dlg_message_tv)).getText().toString());
        // The failed login must leave the rider signed out.
        assertTrue(AppState.getCurrentProfile(screen, false).getCustId() <= 0);
    }

    @Test
    public void theDrawerHasTheTermsAndAboutShowsTheVersion() throws Exception {
        // The rider is signed up first, since company 2 shows the map only after sign-in.
        signUp(server, PHONE);
        ReservationActivity main = (ReservationActivity) openMap().getActivity();
        NavigationDrawerFragment drawer = (NavigationDrawerFragment) main.getSupportFragmentManager().findFragmentByTag(NavigationDrawerFragment.TAG);
        drawer.openDrawer();
        frames(main);
        ListView list = main.findViewById(R.id.menu_drawer_listview);
        // -1 marks an item not found; items are matched by option id, not by position, so the test
        // holds whatever order the drawer uses.
        int terms = -1, about = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (drawer.getOption(i).getId() == NavigationDrawerFragment.TERMS) terms = i;
            if (drawer.getOption(i).getId() == NavigationDrawerFragment.ABOUT) about = i;
        }
        assertTrue("no terms item", terms >= 0);
        assertEquals("Terms and Conditions", drawer.getOption(terms).getOptionText());
        // A null view and id 0 are enough here because the list's click handling works from the
        // position.
        list.performItemClick(null, about, 0);
        frames(main);
        Dialog d = ProfileJobTest.waitFor(() -> ProfileJobTest.showing(R.id.msg_dlg_message_tv));
        assertEquals("JLimo Version 1.0", ((TextView) d.findViewById(R.id.msg_dlg_message_tv)).getText().toString());
    }

    /** A rider without a card is offered one before booking; going on with cash, the rider is asked about the ride already booked. */
    @Test
    public void aRiderWithoutACardIsOfferedOneAndIsAskedAboutTheRideAlreadyBooked() throws Exception {
        Ws_Profile rider = signUp(server, PHONE);
        // The earlier ride is saved straight through the server's SaveReservation call, so it
        // already exists when the map opens.
        Ws_JobObj booked = new Ws_JobObj();
        booked.setCustId(rider.getCustId());
        booked.setPUAddress(new Ws_Address(40.7580, -73.9855, "1560", "Broadway", "New York", "NY", "10036"));
        booked.setDOAddress(new Ws_Address(40.6413, -73.7781, null, null, "Queens", "NY", "11430"));
        booked.setPassengers(1);
        Ws_CarClass car = new Ws_CarClass();
        car.setCarClassId("SDN");
        booked.setCarClass(car);
        Ws_Payment cash = new Ws_Payment();
        cash.setType("CA");
        booked.setPayment(cash);
        // 24 * 3600000 ms puts the saved ride one day ahead.
        booked.setDatetime(new Date(System.currentTimeMillis() + 24 * 3600000L));
        int bookedId = RideExtrasJobTest.rpc(server, "SaveReservation", "params", booked, Ws_Confirmation.class).getJobId();

        ReservationMapFragment map = openMap();
        idle(1000);
        // Accepts the agreement dialog the map shows before booking.
        clickInDialog("I agree");
        idle(2000);
        enterAddress(map, 0, "Empire State", "350 5th Ave");
        enterAddress(map, 1, "Grand Central", "89 E 42nd St");
        idle(2000);
        chooseCarClass(map, "SUV");
        // Pressing the main action button starts the booking; for a rider with no card, company 2
        // opens the card announcement instead.
        map.getView().findViewById(R.id.main_action_button).performClick();
        Intent offer = AppHost.waitForNextActivity(map.getActivity(), 5000);
        assertEquals(PayrixAnnouncement.class.getName(), offer.getComponent().getClassName());
        Activity announcement = Robolectric.buildActivity(PayrixAnnouncement.class, offer).setup().get();
        frames(announcement);
        tap(announcement, "CONTINUE WITH CASH");
        assertTrue(announcement.isFinishing());
        // The result reaches the map by hand, with no data, because continuing with cash carries
        // none.
        shadowOf(map.getActivity()).receiveResult(offer, shadowOf(announcement).getResultCode(), null);
        Dialog question = ProfileJobTest.waitFor(() -> ProfileJobTest.showing(R.id.job_list_dialog_list_view));
        assertNotNull("no question about the ride already booked", question);
        ListView rides = question.findViewById(R.id.job_list_dialog_list_view);
        // Exactly one ride must be listed, and it must be the one saved at the start of the test.
        assertEquals(1, rides.getAdapter().getCount());
        assertEquals(bookedId, ((Ws_JobObj) rides.getAdapter().getItem(0)).getJobId());
        // A job id of 0 shows no new reservation has been saved while the question is open.
        assertEquals(0, map.getReservation().getJobId());
    }

    /** The texts of a Compose screen, as its semantics tell them. */
    static List<String> texts(Activity screen) {
        List<String> out = new ArrayList<>();
        // The true argument asks for the merged tree, so the texts of a control's children show up
        // on the control's own node.
        for (SemanticsNode n : SemanticsOwnerKt.getAllSemanticsNodes(composeRoot(screen.getWindow().getDecorView()).getSemanticsOwner(), true)) {
            // The text property is a list because a merged node can hold several texts; nodes
            // without it give null and add nothing.
            List<?> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (t != null) for (Object s : t) out.add(s.toString());
        }
        return out;
    }

    /** Taps the Compose control that shows the text. */
    static void tap(Activity screen, String text) {
        for (SemanticsNode n : SemanticsOwnerKt.getAllSemanticsNodes(composeRoot(screen.getWindow().getDecorView()).getSemanticsOwner(), true)) {
            // t.toString() joins the node's texts, so the search text may be part of any one of
            // them.
            List<?> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            AccessibilityAction<?> click = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (click != null && t != null && t.toString().contains(text)) {
                ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                return;
            }
        }
        // Reached only when no clickable node shows the text; the failure lists every text on the
        // screen.
        fail("no " + text + " in " + texts(screen));
    }

    /**
     * Searches the view tree depth first and returns the first Compose root it finds, or null when
     * no view is one.
     */
    private static RootForTest composeRoot(View v) {
        if (v instanceof RootForTest) return (RootForTest) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RootForTest r = composeRoot(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    private static void frames(Activity activity) {
        // A 1x1 bitmap is enough because drawing is only done to run the draw pass, not to keep
        // any pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms move the looper on by 960 ms, about one second at 60 frames per
        // second.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }
}
