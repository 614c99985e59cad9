/*
 * Registers the app's activities with Dagger's Android injection so that each listed activity can
 * have its fields injected. Each abstract method marked @ContributesAndroidInjector yields a
 * subcomponent for the activity type it returns. That subcomponent is scoped @PerActivity, so
 * objects bound with that scope exist once per activity instance. Six methods install an extra
 * per-screen module, while the other five rely only on bindings the parent component already
 * offers.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.activity.FOPActivity2;
import com.sellarel.jlimomapprototype.activity.autocompleteweb.AutocompleteWebActivity;
import com.sellarel.jlimomapprototype.activity.autocompleteweb.AutocompleteWebActivityModule;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.CompanyShutDownBoard;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.NotificationPermissionActivity;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.PayrixAnnouncement;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.ThankYouActivity;
import com.sellarel.jlimomapprototype.activity.joblist.JobListActivity;
import com.sellarel.jlimomapprototype.activity.joblist.JobListActivityModule;
import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivity;
import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivityModule;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivityModule;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivityModule;
import com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivity;
import com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivityModule;
import com.sellarel.jlimomapprototype.di.scopes.PerActivity;

import dagger.android.AndroidInjectionModule;
import dagger.android.ContributesAndroidInjector;

/**
 * Including AndroidInjectionModule supplies the dispatching injector and the class-keyed map of
 * injector factories that every entry contributes to. Without it the per-activity factories would
 * have nowhere to be collected.
 */
@dagger.Module(includes = AndroidInjectionModule.class)
public abstract class ActivityInjector {


    /**
     * LauncherActivityModule is installed only in the launcher's subcomponent, so its bindings are
     * visible while injecting that activity and nowhere else.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = LauncherActivityModule.class)
    public abstract LauncherActivity injectLauncherActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = ReservationActivityModule.class)
    public abstract ReservationActivity injectReservationActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = ReservationSummaryActivityModule.class)
    public abstract ReservationSummaryActivity injectReservationSummaryActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = AutocompleteWebActivityModule.class)
    public abstract AutocompleteWebActivity injectAutocompleteWebActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = ProfileActivityModule.class)
    public abstract ProfileActivity injectProfileActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = JobListActivityModule.class)
    public abstract JobListActivity injectJobListActivity();

    @PerActivity
    @ContributesAndroidInjector
    public abstract PayrixAnnouncement injectPayrixAnnouncement();

    @PerActivity
    @ContributesAndroidInjector
    public abstract CompanyShutDownBoard injectCompanyShutDownBoard();

    @PerActivity
    @ContributesAndroidInjector
    public abstract ThankYouActivity injectThankYouActivity();

    @PerActivity
    @ContributesAndroidInjector
    public abstract NotificationPermissionActivity injectNotificationPermissionActivity();

    @PerActivity
    @ContributesAndroidInjector
    public abstract FOPActivity2 injectFOPActivity2();
}
