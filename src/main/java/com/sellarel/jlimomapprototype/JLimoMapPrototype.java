package com.sellarel.jlimomapprototype;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.di.DaggerAppComponent;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import timber.log.Timber;

/**
 * The application: loads Config, builds the Dagger graph and serves the injectors that
 * AndroidInjection / AndroidSupportInjection ask for (activities, fragments, the messaging service).
 */
public class JLimoMapPrototype extends Application implements HasAndroidInjector {
    private static JLimoMapPrototype instance;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        Config.load(this);
        if (Config.ENABLE_LOGS && Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        try {
            AppState.setVersionName(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        registerActivityLifecycleCallbacks(new CurrentActivityTracker());
        DaggerAppComponent.builder().addAppContext(this).build().inject(this);
    }

    public static Context getContext() {
        return instance;
    }

    /** The activity last created or resumed and not yet destroyed, or null. */
    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /**
     * Services go to the service injector; activities and fragments (the map holds both) to the
     * activity injector.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AndroidInjector<Object> androidInjector() {
        return target -> {
            if (target instanceof Service) {
                dispatchingServiceInjector.inject((Service) target);
            } else {
                ((AndroidInjector) activityDispatchingAndroidInjector).inject(target);
            }
        };
    }

    private static class CurrentActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (currentActivity.get() == activity) {
                currentActivity = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
