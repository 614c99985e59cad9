/*
 * Supplies the app-wide objects of the root graph: two Retrofit-backed API services, the car list
 * store, the notification manager, the data-source repositories, the phone-number utility, the
 * profile DAO and a profile deleter. Every provider except provideInitParameters is @Singleton, so
 * each of those objects is built once per AppComponent. Ws_InitParam, by contrast, is produced
 * again on every injection. Every Context parameter resolves through provideContext, so these
 * objects receive the application rather than an activity.
 */
package com.sellarel.jlimomapprototype.di;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.JLimoMapPrototype;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.carlist.CarListStore;
import com.sellarel.jlimomapprototype.appdata.carlist.impl.JLimoCarListStore;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.data.LocationsDataSource;
import com.sellarel.jlimomapprototype.data.ReservationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.data.dao.EHailProfileDao;
import com.sellarel.jlimomapprototype.data.local.AppLocalRepository;
import com.sellarel.jlimomapprototype.data.local.NewClientDBService;
import com.sellarel.jlimomapprototype.data.remote.ApplicationRepository;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.data.remote.LocationsRepository;
import com.sellarel.jlimomapprototype.data.remote.ReservationRepository;
import com.sellarel.jlimomapprototype.data.remote.UserRepository;
import com.sellarel.jlimomapprototype.data.remote.WsjsonApiService;
import com.sellarel.jlimomapprototype.utils.notifications.IJLimoNotificationManager;
import com.sellarel.jlimomapprototype.utils.notifications.JLimoNotificationManagerImpl;
import com.sellarel.jlimomapprototype.utils.user.DeleteProfile;
import com.sellarel.jlimomapprototype.utils.user.IDeleteProfile;
import com.sellarel.ws.obj.Ws_InitParam;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class AppModule {
    @Singleton
    @Provides
    public SellarelApiService provideCarsApiService() {

        // The builder is left unconfigured, with no interceptors or timeouts set, so OkHttp's
        // defaults apply.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(Config.getBaseUrl())
                .client(okHttpClientBuilder.build())
                .build();
        SellarelApiService sellarelApiService = retrofit.create(SellarelApiService.class);
        return sellarelApiService;
    }

    /**
     * Uses the same setup as provideCarsApiService but builds a separate OkHttpClient and Retrofit
     * instance. The adapter and converter factories are added in the opposite order, but each kind
     * has one entry, so lookup is unaffected.
     */
    @Singleton
    @Provides
    public WsjsonApiService provideWsjsonApiService() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Config.getBaseUrl())
                .client(okHttpClientBuilder.build())
                .build();
        WsjsonApiService wsjsonApiService = retrofit.create(WsjsonApiService.class);
        return wsjsonApiService;
    }

    @Singleton
    @Provides
    public CarListStore provideCarStore(Context context) {
        return new JLimoCarListStore(context);
    }

    @Provides
    Ws_InitParam provideInitParameters(Context context) {
        return AppState.getInitParameters(context);
    }

    @Singleton
    @Provides
    public IJLimoNotificationManager provideNotificationManager(Context context) {
        return new JLimoNotificationManagerImpl(context);
    }

    @Singleton
    @Provides
    public UserDataSource provideUserDataSource(Context context) {
        return new UserRepository(context);
    }


    @Singleton
    @Provides
    public AppLocalDataSource provideAppLocalDataSource(Context context) {
        return new AppLocalRepository(context);
    }

    @Singleton
    @Provides
    public ReservationDataSource provideReservationDataSource(Context context) {
        return new ReservationRepository(context);
    }

    @Singleton
    @Provides
    public ApplicationDataSource provideApplicationDataSource(Context context) {
        return new ApplicationRepository(context);
    }

    @Singleton
    @Provides
    public PhoneNumberUtil providePhoneNumberUtils() {
        return PhoneNumberUtil.getInstance();
    }

    @Singleton
    @Provides
    public LocationsDataSource provideLocationsDataSource(Context context) {
        return new LocationsRepository(context);
    }

    /**
     * The DAO is taken from the injected NewClientDBService and then cached, so one DAO object
     * serves the whole app.
     */
    @Singleton
    @Provides
    public EHailProfileDao provideEhailProfileDao(NewClientDBService newClientDBService) {
        return newClientDBService.getEHailProfileDao();
    }

    @Singleton
    @Provides
    public IDeleteProfile provideDeleteProfile() {
        return new DeleteProfile();
    }

    /**
     * Exposes the application bound through AppComponent.Builder as Context. Every Context-taking
     * provider in this module depends on this binding.
     */
    @Singleton
    @Provides
    Context provideContext(JLimoMapPrototype application) {
        return application;
    }

}
