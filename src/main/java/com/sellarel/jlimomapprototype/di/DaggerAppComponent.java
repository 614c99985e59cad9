/*
 * Builds the app's object graph and gives out per-screen injectors for its activities, fragments
 * and one messaging service. The constructor runs initialize. That method creates shared providers
 * that build each object at most once: the application context, data sources, HTTP client,
 * Retrofit and API services. It also creates one provider per screen, which returns a new
 * subcomponent factory on each get(). Injecting the application object gives it activity and
 * service dispatchers built from a 24-entry map of classes to factory providers. When a screen is
 * injected later, its factory builds an inner subcomponent that reads the outer shared providers,
 * wires any view and presenter local to that screen, and sets the screen's fields. Within
 * initialize the shared providers must be assigned in dependency order, because each create call
 * stores the field values it is given at that moment.
 */
package com.sellarel.jlimomapprototype.di;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.sellarel.jlimomapprototype.JLimoMapPrototype;
import com.sellarel.jlimomapprototype.JLimoMapPrototype_MembersInjector;
import com.sellarel.jlimomapprototype.activity.FOPActivity2;
import com.sellarel.jlimomapprototype.activity.FOPActivity2_MembersInjector;
import com.sellarel.jlimomapprototype.activity.autocompleteweb.AutocompleteWebActivity;
import com.sellarel.jlimomapprototype.activity.autocompleteweb.AutocompleteWebActivityContract;
import com.sellarel.jlimomapprototype.activity.autocompleteweb.AutocompleteWebActivityPresenter_Factory;
import com.sellarel.jlimomapprototype.activity.autocompleteweb.AutocompleteWebActivity_MembersInjector;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.CompanyShutDownBoard;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.NotificationPermissionActivity;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.PayrixAnnouncement;
import com.sellarel.jlimomapprototype.activity.jetpackcompose.activities.ThankYouActivity;
import com.sellarel.jlimomapprototype.activity.joblist.JobListActivity;
import com.sellarel.jlimomapprototype.activity.joblist.JobListActivity_MembersInjector;
import com.sellarel.jlimomapprototype.activity.joblist.JobListContract;
import com.sellarel.jlimomapprototype.activity.joblist.JobListPresenter_Factory;
import com.sellarel.jlimomapprototype.activity.joblist.view.JobListAdapterV2;
import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivity;
import com.sellarel.jlimomapprototype.activity.launcher.LauncherActivity_MembersInjector;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivityContract;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivityPresenter;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivityPresenter_Factory;
import com.sellarel.jlimomapprototype.activity.profile.v1.ProfileActivity_MembersInjector;
import com.sellarel.jlimomapprototype.activity.profile.v1.viewmodel.ProfileActivityViewModel;
import com.sellarel.jlimomapprototype.activity.profile.v1.viewmodel.ProfileActivityViewModel_Factory;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivityContract;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivityPresenter;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivityPresenter_Factory;
import com.sellarel.jlimomapprototype.activity.reservation.ReservationActivity_MembersInjector;
import com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivity;
import com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivityContract;
import com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivityPresenter;
import com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivityPresenter_Factory;
import com.sellarel.jlimomapprototype.activity.reservationsammary.ReservationSummaryActivity_MembersInjector;
import com.sellarel.jlimomapprototype.data.AppLocalDataSource;
import com.sellarel.jlimomapprototype.data.ApplicationDataSource;
import com.sellarel.jlimomapprototype.data.LocationsDataSource;
import com.sellarel.jlimomapprototype.data.ReservationDataSource;
import com.sellarel.jlimomapprototype.data.UserDataSource;
import com.sellarel.jlimomapprototype.data.dao.EHailProfileDao;
import com.sellarel.jlimomapprototype.data.local.NewClientDBService;
import com.sellarel.jlimomapprototype.data.local.NewClientDBService_Factory;
import com.sellarel.jlimomapprototype.data.local.repo.EhailProfileRepo;
import com.sellarel.jlimomapprototype.data.local.repo.EhailProfileRepo_Factory;
import com.sellarel.jlimomapprototype.data.remote.IJlimoRepo;
import com.sellarel.jlimomapprototype.data.remote.JlimoApiService;
import com.sellarel.jlimomapprototype.data.remote.SellarelApiService;
import com.sellarel.jlimomapprototype.data.remote.WsjsonApiService;
import com.sellarel.jlimomapprototype.di.viewmodel.ViewModelFactory;
import com.sellarel.jlimomapprototype.di.viewmodel.ViewModelFactory_Factory;
import com.sellarel.jlimomapprototype.fragment.CCEditorFragment;
import com.sellarel.jlimomapprototype.fragment.CCEditorFragment_MembersInjector;
import com.sellarel.jlimomapprototype.fragment.ShuttleFragment;
import com.sellarel.jlimomapprototype.fragment.ShuttleFragment_MembersInjector;
import com.sellarel.jlimomapprototype.fragment.autocompleteweb.AutocompleteWebFragment;
import com.sellarel.jlimomapprototype.fragment.autocompleteweb.AutocompleteWebFragmentPresenter;
import com.sellarel.jlimomapprototype.fragment.autocompleteweb.AutocompleteWebFragmentPresenter_Factory;
import com.sellarel.jlimomapprototype.fragment.autocompleteweb.AutocompleteWebFragment_MembersInjector;
import com.sellarel.jlimomapprototype.fragment.misccharge.MiscChargeOptionsFragment;
import com.sellarel.jlimomapprototype.fragment.misccharge.MiscChargeOptionsFragment_MembersInjector;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.PayrixCCGatewayFragment;
import com.sellarel.jlimomapprototype.fragment.profile.mta.registration.RegistrationAccountFragment;
import com.sellarel.jlimomapprototype.fragment.profile.mta.registration.RegistrationAccountFragmentPresenter;
import com.sellarel.jlimomapprototype.fragment.profile.mta.registration.RegistrationAccountFragmentPresenter_Factory;
import com.sellarel.jlimomapprototype.fragment.profile.mta.registration.RegistrationAccountFragment_MembersInjector;
import com.sellarel.jlimomapprototype.fragment.profile.mta.start.StartProfileFragment;
import com.sellarel.jlimomapprototype.fragment.profile.mta.start.StartProfileFragmentPresenter;
import com.sellarel.jlimomapprototype.fragment.profile.mta.start.StartProfileFragmentPresenter_Factory;
import com.sellarel.jlimomapprototype.fragment.profile.mta.start.StartProfileFragment_MembersInjector;
import com.sellarel.jlimomapprototype.fragment.profile.privacypolicy.PrivacyPolicyFragment;
import com.sellarel.jlimomapprototype.fragment.profile.privacypolicy.PrivacyPolicyFragmentPresenter;
import com.sellarel.jlimomapprototype.fragment.profile.privacypolicy.PrivacyPolicyFragmentPresenter_Factory;
import com.sellarel.jlimomapprototype.fragment.profile.privacypolicy.PrivacyPolicyFragment_MembersInjector;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorContract;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment_MembersInjector;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorPresenter;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorPresenter_Factory;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.viewmodel.ProfileEditorFragmentViewModel;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.viewmodel.ProfileEditorFragmentViewModel_Factory;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragmentContract;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragmentModule;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragmentModule_ReservationMapFragmentCarClassLoaderModule_ProvideCarClassLoaderFactory;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment_MembersInjector;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapPresenter;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapPresenter_Factory;
import com.sellarel.jlimomapprototype.fragment.reservationsummary_v2.ReservationSummaryFragment;
import com.sellarel.jlimomapprototype.fragment.reservationsummary_v2.ReservationSummaryFragmentContract;
import com.sellarel.jlimomapprototype.fragment.reservationsummary_v2.ReservationSummaryFragment_MembersInjector;
import com.sellarel.jlimomapprototype.fragment.reservationsummary_v2.ReservationSummaryPresenter;
import com.sellarel.jlimomapprototype.fragment.reservationsummary_v2.ReservationSummaryPresenter_Factory;
import com.sellarel.jlimomapprototype.service.JLimoFBMessagingService;
import com.sellarel.jlimomapprototype.service.JLimoFBMessagingService_MembersInjector;
import com.sellarel.jlimomapprototype.utils.carloader_2.CarLoaderServiceImpl;
import com.sellarel.jlimomapprototype.utils.notifications.IJLimoNotificationManager;
import com.sellarel.jlimomapprototype.utils.user.IDeleteProfile;
import com.sellarel.jlimomapprototype.view.viewmodels.LauncherActivityViewModel;
import com.sellarel.jlimomapprototype.view.viewmodels.LauncherActivityViewModel_Factory;
import com.sellarel.ws.obj.Ws_InitParam;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider casts used in three places: when
 * a screen instance is passed on as its contract View type, when typed factory providers go into
 * the dispatcher map, and when typed view model providers go into the view model map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
    // Kept after construction only so that getWs_InitParam can call the module's init-parameter
    // method each time it is needed; every other use of the module happens inside initialize.
    private final AppModule appModule;

    // Wraps the single application object passed to the builder, and get() returns that same
    // object. It is the root input for provideContextProvider, so every context-based provider
    // depends on it.
    private Provider<JLimoMapPrototype> addAppContextProvider;

    // Each subcomponent factory provider of this kind is an anonymous class whose get() builds a
    // new factory object on every call, with no caching. The factories hold no state of their own
    // besides their link to this component.
    private Provider<ActivityInjector_InjectFOPActivity2.FOPActivity2Subcomponent.Factory> fOPActivity2SubcomponentFactoryProvider;

    private Provider<FragmentInjector_InjectstartProfielFragment.StartProfileFragmentSubcomponent.Factory> startProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentInjector_InjectRegistrationAccountFragment.RegistrationAccountFragmentSubcomponent.Factory> registrationAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentInjector_InjectPrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.Factory> privacyPolicyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentInjector_InjectMiscChargeOptionsFragment.MiscChargeOptionsFragmentSubcomponent.Factory> miscChargeOptionsFragmentSubcomponentFactoryProvider;

    // The ViewModelFactory built here at most once is shared by LauncherActivity, ProfileActivity
    // and ProfileEditorFragment. It is assigned last in initialize because it needs the view model
    // map provider.
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    // Shared data sources are wrapped in DoubleCheck: the first get() creates the object, and
    // every later get(), from this component or any subcomponent, returns that same instance.
    private Provider<AppLocalDataSource> provideAppLocalDataSourceProvider;

    private Provider<UserDataSource> provideUserDataSourceProvider;

    private Provider<FragmentInjector_InjectShuttleFragment.ShuttleFragmentSubcomponent.Factory> shuttleFragmentSubcomponentFactoryProvider;

    private Provider<ServiceInjector_InjectJlimoFBMessagingService.JLimoFBMessagingServiceSubcomponent.Factory> jLimoFBMessagingServiceSubcomponentFactoryProvider;

    private Provider<ReservationDataSource> provideReservationDataSourceProvider;

    private Provider<FragmentInjector_InjectReservationMapFragment.ReservationMapFragmentSubcomponent.Factory> reservationMapFragmentSubcomponentFactoryProvider;

    // The application Context, derived from the application object. The data sources, notification
    // manager, database service and car loader all take it, so it must be assigned before any of
    // them in initialize.
    private Provider<Context> provideContextProvider;

    private Provider<LocationsDataSource> provideLocationsDataSourceProvider;

    private Provider<FragmentInjector_InjectReservationSummaryFragment.ReservationSummaryFragmentSubcomponent.Factory> reservationSummaryFragmentSubcomponentFactoryProvider;

    private Provider<IDeleteProfile> provideDeleteProfileProvider;

    private Provider<EHailProfileDao> provideEhailProfileDaoProvider;

    private Provider<PhoneNumberUtil> providePhoneNumberUtilsProvider;

    private Provider<ActivityInjector_InjectReservationActivity.ReservationActivitySubcomponent.Factory> reservationActivitySubcomponentFactoryProvider;

    private Provider<ActivityInjector_InjectJobListActivity.JobListActivitySubcomponent.Factory> jobListActivitySubcomponentFactoryProvider;

    // Retrofit is built from the shared OkHttpClient and is itself cached, so the JLimo API
    // service built on it shares one HTTP client.
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<EhailProfileRepo> ehailProfileRepoProvider;

    private Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

    private Provider<ActivityInjector_InjectLauncherActivity.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

    private Provider<ProfileEditorFragmentViewModel> profileEditorFragmentViewModelProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<WsjsonApiService> provideWsjsonApiServiceProvider;

    // Unlike most shared fields, this provider is not wrapped in DoubleCheck, so each get() asks
    // the module for a new Ws_InitParam built from the context.
    private Provider<Ws_InitParam> provideInitParametersProvider;

    private Provider<ApplicationDataSource> provideApplicationDataSourceProvider;

    private Provider<ActivityInjector_InjectAutocompleteWebActivity.AutocompleteWebActivitySubcomponent.Factory> autocompleteWebActivitySubcomponentFactoryProvider;

    private Provider<FragmentInjector_InjectAutocompleteWebFragment.AutocompleteWebFragmentSubcomponent.Factory> autocompleteWebFragmentSubcomponentFactoryProvider;

    private Provider<IJLimoNotificationManager> provideNotificationManagerProvider;

    // This provider is not cached, so each get() would build a new NewClientDBService. Within this
    // component only the cached DAO provider takes it.
    private Provider<NewClientDBService> newClientDBServiceProvider;

    // Holds the factory for the ReservationSummaryFragment in package reservationsummary_v2; the
    // field without the 2 suffix serves the class of the same simple name in package
    // reservationsummary.
    private Provider<FragmentInjector_InjectReservationSummaryFragment_v2.ReservationSummaryFragmentSubcomponent.Factory> reservationSummaryFragmentSubcomponentFactoryProvider2;

    // The API service is cached and built from the shared Retrofit. The cached repository on the
    // next field wraps it and is the only consumer in this component.
    private Provider<JlimoApiService> privideJlimoApiServiceProvider;

    private Provider<IJlimoRepo> provideJlimoRepositoryProvider;

    // The view model providers are not cached, so each get() builds a new view model and the
    // component keeps none. ProfileActivityViewModel depends only on the JLimo repository.
    private Provider<ProfileActivityViewModel> profileActivityViewModelProvider;

    private Provider<ActivityInjector_InjectProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

    private Provider<SellarelApiService> provideCarsApiServiceProvider;

    private Provider<ActivityInjector_InjectNotificationPermissionActivity.NotificationPermissionActivitySubcomponent.Factory> notificationPermissionActivitySubcomponentFactoryProvider;

    private Provider<ActivityInjector_InjectCompanyShutDownBoard.CompanyShutDownBoardSubcomponent.Factory> companyShutDownBoardSubcomponentFactoryProvider;

    private Provider<ActivityInjector_InjectThankYouActivity.ThankYouActivitySubcomponent.Factory> thankYouActivitySubcomponentFactoryProvider;

    private Provider<FragmentInjector_InjectProfileEditorFragment.ProfileEditorFragmentSubcomponent.Factory> profileEditorFragmentSubcomponentFactoryProvider;

    private Provider<ActivityInjector_InjectPayrixAnnouncement.PayrixAnnouncementSubcomponent.Factory> payrixAnnouncementSubcomponentFactoryProvider;

    private Provider<FragmentInjector_InjectPayrixCCGatewayFragment.PayrixCCGatewayFragmentSubcomponent.Factory> payrixCCGatewayFragmentSubcomponentFactoryProvider;

    private Provider<FragmentInjector_InjectCCEditorFragment.CCEditorFragmentSubcomponent.Factory> cCEditorFragmentSubcomponentFactoryProvider;

    private Provider<ActivityInjector_InjectReservationSummaryActivity.ReservationSummaryActivitySubcomponent.Factory> reservationSummaryActivitySubcomponentFactoryProvider;

    // Maps three view model classes to their providers. The map holds providers rather than view
    // models, so building or fetching the map does not create any of the three view models.
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    // Private, so instances come only from Builder.build(), which has already rejected a missing
    // application. All wiring finishes in initialize before the constructor returns, so providers
    // are never observed half-assigned.
    private DaggerAppComponent(AppModule appModuleParam, JlimoApiModule jlimoApiModuleParam,
            JLimoMapPrototype addAppContextParam) {
      // The module is also passed to initialize, but it is stored first so that getWs_InitParam
      // can use it after construction.
      this.appModule = appModuleParam;
      initialize(appModuleParam, jlimoApiModuleParam, addAppContextParam);

    }

    // Entry point for creating the component: pass the application to addAppContext, then call
    // build(); calling build() first throws.
    public static AppComponent.Builder builder() {
      return new Builder();
    }

    // Builds a new immutable map on every call. It is sized for its 24 entries: 11 activities, 12
    // fragments and one service, each class mapped to the provider of that type's subcomponent
    // factory. Guava's builder rejects duplicate keys at build(), so no class may appear twice.
    // The two ReservationSummaryFragment classes live in different packages and count as distinct
    // keys. The raw casts let each typed factory provider stand in as a provider of
    // AndroidInjector.Factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(24).put(JobListActivity.class, ((Provider) jobListActivitySubcomponentFactoryProvider)).put(ReservationSummaryActivity.class, ((Provider) reservationSummaryActivitySubcomponentFactoryProvider)).put(ReservationActivity.class, ((Provider) reservationActivitySubcomponentFactoryProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentFactoryProvider)).put(LauncherActivity.class, ((Provider) launcherActivitySubcomponentFactoryProvider)).put(AutocompleteWebActivity.class, ((Provider) autocompleteWebActivitySubcomponentFactoryProvider)).put(FOPActivity2.class, ((Provider) fOPActivity2SubcomponentFactoryProvider)).put(PayrixAnnouncement.class, ((Provider) payrixAnnouncementSubcomponentFactoryProvider)).put(CompanyShutDownBoard.class, ((Provider) companyShutDownBoardSubcomponentFactoryProvider)).put(ThankYouActivity.class, ((Provider) thankYouActivitySubcomponentFactoryProvider)).put(NotificationPermissionActivity.class, ((Provider) notificationPermissionActivitySubcomponentFactoryProvider)).put(com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment.class, ((Provider) reservationSummaryFragmentSubcomponentFactoryProvider)).put(ReservationMapFragment.class, ((Provider) reservationMapFragmentSubcomponentFactoryProvider)).put(StartProfileFragment.class, ((Provider) startProfileFragmentSubcomponentFactoryProvider)).put(RegistrationAccountFragment.class, ((Provider) registrationAccountFragmentSubcomponentFactoryProvider)).put(PrivacyPolicyFragment.class, ((Provider) privacyPolicyFragmentSubcomponentFactoryProvider)).put(MiscChargeOptionsFragment.class, ((Provider) miscChargeOptionsFragmentSubcomponentFactoryProvider)).put(AutocompleteWebFragment.class, ((Provider) autocompleteWebFragmentSubcomponentFactoryProvider)).put(ReservationSummaryFragment.class, ((Provider) reservationSummaryFragmentSubcomponentFactoryProvider2)).put(ProfileEditorFragment.class, ((Provider) profileEditorFragmentSubcomponentFactoryProvider)).put(CCEditorFragment.class, ((Provider) cCEditorFragmentSubcomponentFactoryProvider)).put(ShuttleFragment.class, ((Provider) shuttleFragmentSubcomponentFactoryProvider)).put(PayrixCCGatewayFragment.class, ((Provider) payrixCCGatewayFragmentSubcomponentFactoryProvider)).put(JLimoFBMessagingService.class, ((Provider) jLimoFBMessagingServiceSubcomponentFactoryProvider)).build();
    }

    // Creates a new activity dispatcher from the full map. That map includes fragment and service
    // entries, which an activity lookup simply never matches. The second argument, the map keyed
    // by class-name strings, is empty, so lookups go only through the class-keyed map.
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
      // The dispatcher matches an injected object by its exact runtime class, so a subclass of a
      // listed screen finds no entry and injection of it fails.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    // The service dispatcher is built from the same full map as the activity one. Of its 24
    // entries, only JLimoFBMessagingService is a Service.
    private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    // Calls the module method directly, not through provideInitParametersProvider, so every call
    // yields a new Ws_InitParam. ReservationMapFragment and ProfileEditorFragment each receive
    // their own object this way at injection.
    private Ws_InitParam getWs_InitParam() {
      return AppModule_ProvideInitParametersFactory.provideInitParameters(appModule, provideContextProvider.get());
    }

    // Assigns providers so that each one's dependencies are already set, because every create call
    // stores the field values it receives at that moment. Moving a line above a field it reads
    // would pass in null. The anonymous factory providers read nothing until get(), which only
    // happens after construction, so their position in this method does not matter.
    private void initialize(final AppModule appModuleParam, final JlimoApiModule jlimoApiModuleParam,
        final JLimoMapPrototype addAppContextParam) {
      // InstanceFactory returns the given application on every get(). Wrapping it lets the
      // application feed provider-based factories such as the context provider.
      this.addAppContextProvider = InstanceFactory.create(addAppContextParam);
      // The factory is an inner class, not a static one, so the subcomponent it creates can read
      // this component's shared providers directly.
      this.fOPActivity2SubcomponentFactoryProvider = new Provider<ActivityInjector_InjectFOPActivity2.FOPActivity2Subcomponent.Factory>() {
        @Override
        public ActivityInjector_InjectFOPActivity2.FOPActivity2Subcomponent.Factory get() {
          return new FOPActivity2SubcomponentFactory();
        }
      };
      // The outer interface is spelled FragmentInjector_InjectstartProfielFragment, as declared,
      // while the subcomponent inside it is StartProfileFragmentSubcomponent. Both spellings must
      // be kept when referring to them.
      this.startProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentInjector_InjectstartProfielFragment.StartProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjector_InjectstartProfielFragment.StartProfileFragmentSubcomponent.Factory get(
            ) {
          return new StartProfileFragmentSubcomponentFactory();
        }
      };
      this.registrationAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentInjector_InjectRegistrationAccountFragment.RegistrationAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjector_InjectRegistrationAccountFragment.RegistrationAccountFragmentSubcomponent.Factory get(
            ) {
          return new RegistrationAccountFragmentSubcomponentFactory();
        }
      };
      this.privacyPolicyFragmentSubcomponentFactoryProvider = new Provider<FragmentInjector_InjectPrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjector_InjectPrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.Factory get(
            ) {
          return new PrivacyPolicyFragmentSubcomponentFactory();
        }
      };
      this.miscChargeOptionsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjector_InjectMiscChargeOptionsFragment.MiscChargeOptionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjector_InjectMiscChargeOptionsFragment.MiscChargeOptionsFragmentSubcomponent.Factory get(
            ) {
          return new MiscChargeOptionsFragmentSubcomponentFactory();
        }
      };
      // The map fragment's factory is the only one that also builds a module object when it
      // creates a subcomponent; see ReservationMapFragmentSubcomponentFactory.
      this.reservationMapFragmentSubcomponentFactoryProvider = new Provider<FragmentInjector_InjectReservationMapFragment.ReservationMapFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjector_InjectReservationMapFragment.ReservationMapFragmentSubcomponent.Factory get(
            ) {
          return new ReservationMapFragmentSubcomponentFactory();
        }
      };
      // Serves the ReservationSummaryFragment in package reservationsummary. The v2 provider below
      // serves the class with the same simple name in reservationsummary_v2, and each builds a
      // different presenter.
      this.reservationSummaryFragmentSubcomponentFactoryProvider = new Provider<FragmentInjector_InjectReservationSummaryFragment.ReservationSummaryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjector_InjectReservationSummaryFragment.ReservationSummaryFragmentSubcomponent.Factory get(
            ) {
          return new FI_IRSF_ReservationSummaryFragmentSubcomponentFactory();
        }
      };
      this.reservationSummaryFragmentSubcomponentFactoryProvider2 = new Provider<FragmentInjector_InjectReservationSummaryFragment_v2.ReservationSummaryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjector_InjectReservationSummaryFragment_v2.ReservationSummaryFragmentSubcomponent.Factory get(
            ) {
          return new FI_IRSF_2_ReservationSummaryFragmentSubcomponentFactory();
        }
      };
      this.autocompleteWebFragmentSubcomponentFactoryProvider = new Provider<FragmentInjector_InjectAutocompleteWebFragment.AutocompleteWebFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjector_InjectAutocompleteWebFragment.AutocompleteWebFragmentSubcomponent.Factory get(
            ) {
          return new AutocompleteWebFragmentSubcomponentFactory();
        }
      };
      this.shuttleFragmentSubcomponentFactoryProvider = new Provider<FragmentInjector_InjectShuttleFragment.ShuttleFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjector_InjectShuttleFragment.ShuttleFragmentSubcomponent.Factory get() {
          return new ShuttleFragmentSubcomponentFactory();
        }
      };
      // The single service entry. Its subcomponent sets the notification manager on
      // JLimoFBMessagingService when the application's service dispatcher injects it.
      this.jLimoFBMessagingServiceSubcomponentFactoryProvider = new Provider<ServiceInjector_InjectJlimoFBMessagingService.JLimoFBMessagingServiceSubcomponent.Factory>() {
        @Override
        public ServiceInjector_InjectJlimoFBMessagingService.JLimoFBMessagingServiceSubcomponent.Factory get(
            ) {
          return new JLimoFBMessagingServiceSubcomponentFactory();
        }
      };
      this.profileEditorFragmentSubcomponentFactoryProvider = new Provider<FragmentInjector_InjectProfileEditorFragment.ProfileEditorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjector_InjectProfileEditorFragment.ProfileEditorFragmentSubcomponent.Factory get(
            ) {
          return new ProfileEditorFragmentSubcomponentFactory();
        }
      };
      this.cCEditorFragmentSubcomponentFactoryProvider = new Provider<FragmentInjector_InjectCCEditorFragment.CCEditorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjector_InjectCCEditorFragment.CCEditorFragmentSubcomponent.Factory get() {
          return new CCEditorFragmentSubcomponentFactory();
        }
      };
      this.payrixCCGatewayFragmentSubcomponentFactoryProvider = new Provider<FragmentInjector_InjectPayrixCCGatewayFragment.PayrixCCGatewayFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjector_InjectPayrixCCGatewayFragment.PayrixCCGatewayFragmentSubcomponent.Factory get(
            ) {
          return new PayrixCCGatewayFragmentSubcomponentFactory();
        }
      };
      // CompanyShutDownBoard, PayrixAnnouncement, ThankYouActivity, NotificationPermissionActivity
      // and PayrixCCGatewayFragment get subcomponents that set nothing. They still need these
      // factory providers, because the dispatcher throws for a class it has no factory for.
      this.companyShutDownBoardSubcomponentFactoryProvider = new Provider<ActivityInjector_InjectCompanyShutDownBoard.CompanyShutDownBoardSubcomponent.Factory>() {
        @Override
        public ActivityInjector_InjectCompanyShutDownBoard.CompanyShutDownBoardSubcomponent.Factory get(
            ) {
          return new CompanyShutDownBoardSubcomponentFactory();
        }
      };
      this.payrixAnnouncementSubcomponentFactoryProvider = new Provider<ActivityInjector_InjectPayrixAnnouncement.PayrixAnnouncementSubcomponent.Factory>() {
        @Override
        public ActivityInjector_InjectPayrixAnnouncement.PayrixAnnouncementSubcomponent.Factory get(
            ) {
          return new PayrixAnnouncementSubcomponentFactory();
        }
      };
      this.thankYouActivitySubcomponentFactoryProvider = new Provider<ActivityInjector_InjectThankYouActivity.ThankYouActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjector_InjectThankYouActivity.ThankYouActivitySubcomponent.Factory get() {
          return new ThankYouActivitySubcomponentFactory();
        }
      };
      this.reservationSummaryActivitySubcomponentFactoryProvider = new Provider<ActivityInjector_InjectReservationSummaryActivity.ReservationSummaryActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjector_InjectReservationSummaryActivity.ReservationSummaryActivitySubcomponent.Factory get(
            ) {
          return new ReservationSummaryActivitySubcomponentFactory();
        }
      };
      this.reservationActivitySubcomponentFactoryProvider = new Provider<ActivityInjector_InjectReservationActivity.ReservationActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjector_InjectReservationActivity.ReservationActivitySubcomponent.Factory get(
            ) {
          return new ReservationActivitySubcomponentFactory();
        }
      };
      this.profileActivitySubcomponentFactoryProvider = new Provider<ActivityInjector_InjectProfileActivity.ProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjector_InjectProfileActivity.ProfileActivitySubcomponent.Factory get(
            ) {
          return new ProfileActivitySubcomponentFactory();
        }
      };
      this.autocompleteWebActivitySubcomponentFactoryProvider = new Provider<ActivityInjector_InjectAutocompleteWebActivity.AutocompleteWebActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjector_InjectAutocompleteWebActivity.AutocompleteWebActivitySubcomponent.Factory get(
            ) {
          return new AutocompleteWebActivitySubcomponentFactory();
        }
      };
      this.notificationPermissionActivitySubcomponentFactoryProvider = new Provider<ActivityInjector_InjectNotificationPermissionActivity.NotificationPermissionActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjector_InjectNotificationPermissionActivity.NotificationPermissionActivitySubcomponent.Factory get(
            ) {
          return new NotificationPermissionActivitySubcomponentFactory();
        }
      };
      // The launcher's subcomponent has no screen-local bindings; it only sets shared objects,
      // including the ViewModelFactory.
      this.launcherActivitySubcomponentFactoryProvider = new Provider<ActivityInjector_InjectLauncherActivity.LauncherActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjector_InjectLauncherActivity.LauncherActivitySubcomponent.Factory get() {
          return new LauncherActivitySubcomponentFactory();
        }
      };
      this.jobListActivitySubcomponentFactoryProvider = new Provider<ActivityInjector_InjectJobListActivity.JobListActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjector_InjectJobListActivity.JobListActivitySubcomponent.Factory get() {
          return new JobListActivitySubcomponentFactory();
        }
      };
      // Shared services start here. Only provider objects are created during initialize; the
      // services themselves are built later on first get(), and those wrapped by DoubleCheck are
      // then reused by the whole component and all subcomponents.
      this.provideCarsApiServiceProvider = DoubleCheck.provider(AppModule_ProvideCarsApiServiceFactory.create(appModuleParam));
      // The Wsjson service is cached like the others, but ReservationMapFragment receives it
      // through a Lazy, so it is first built when that fragment asks for it.
      this.provideWsjsonApiServiceProvider = DoubleCheck.provider(AppModule_ProvideWsjsonApiServiceFactory.create(appModuleParam));
      // The context must come before the data sources, notification manager and database service
      // that follow, since their factories store this field when they are created.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, addAppContextProvider));
      this.provideAppLocalDataSourceProvider = DoubleCheck.provider(AppModule_ProvideAppLocalDataSourceFactory.create(appModuleParam, provideContextProvider));
      this.provideUserDataSourceProvider = DoubleCheck.provider(AppModule_ProvideUserDataSourceFactory.create(appModuleParam, provideContextProvider));
      this.provideNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvideNotificationManagerFactory.create(appModuleParam, provideContextProvider));
      this.provideReservationDataSourceProvider = DoubleCheck.provider(AppModule_ProvideReservationDataSourceFactory.create(appModuleParam, provideContextProvider));
      this.provideLocationsDataSourceProvider = DoubleCheck.provider(AppModule_ProvideLocationsDataSourceFactory.create(appModuleParam, provideContextProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new Ws_InitParam. The map presenter
      // receives this provider, while fragments get their values through getWs_InitParam.
      this.provideInitParametersProvider = AppModule_ProvideInitParametersFactory.create(appModuleParam, provideContextProvider);
      // PhoneNumberUtil is cached once and shared by the start-profile and registration
      // presenters, which both take it.
      this.providePhoneNumberUtilsProvider = DoubleCheck.provider(AppModule_ProvidePhoneNumberUtilsFactory.create(appModuleParam));
      this.provideApplicationDataSourceProvider = DoubleCheck.provider(AppModule_ProvideApplicationDataSourceFactory.create(appModuleParam, provideContextProvider));
      // The delete-profile helper takes no context and is cached. Only
      // ProfileEditorFragmentViewModel receives it.
      this.provideDeleteProfileProvider = DoubleCheck.provider(AppModule_ProvideDeleteProfileFactory.create(appModuleParam));
      // OkHttpClient must come before Retrofit, and Retrofit before the API service and repository
      // further down, since each one wraps the previous.
      this.provideOkHttpClientProvider = DoubleCheck.provider(JlimoApiModule_ProvideOkHttpClientFactory.create(jlimoApiModuleParam));
      this.provideRetrofitProvider = DoubleCheck.provider(JlimoApiModule_ProvideRetrofitFactory.create(jlimoApiModuleParam, provideOkHttpClientProvider));
      // This service is not cached, so its factory is reached through the DAO's first get(); after
      // that the cached DAO no longer asks for it.
      this.newClientDBServiceProvider = NewClientDBService_Factory.create(provideContextProvider);
      // The DAO is cached, so every repository created below works against the same DAO object.
      this.provideEhailProfileDaoProvider = DoubleCheck.provider(AppModule_ProvideEhailProfileDaoFactory.create(appModuleParam, newClientDBServiceProvider));
      // The repository is not cached: the launcher and profile-editor view models each get a
      // separate repository, and both share the one DAO.
      this.ehailProfileRepoProvider = EhailProfileRepo_Factory.create(provideEhailProfileDaoProvider);
      this.launcherActivityViewModelProvider = LauncherActivityViewModel_Factory.create(ehailProfileRepoProvider);
      // The profile-editor view model takes the repository and the cached delete-profile helper,
      // in that order, matching its factory's parameter list.
      this.profileEditorFragmentViewModelProvider = ProfileEditorFragmentViewModel_Factory.create(ehailProfileRepoProvider, provideDeleteProfileProvider);
      this.privideJlimoApiServiceProvider = DoubleCheck.provider(JlimoApiModule_PrivideJlimoApiServiceFactory.create(jlimoApiModuleParam, provideRetrofitProvider));
      this.provideJlimoRepositoryProvider = DoubleCheck.provider(JlimoApiModule_ProvideJlimoRepositoryFactory.create(jlimoApiModuleParam, privideJlimoApiServiceProvider));
      // Depends on the JLimo repository, which sits at the end of the chain OkHttpClient,
      // Retrofit, API service, repository. For that reason it is assigned only after all four.
      this.profileActivityViewModelProvider = ProfileActivityViewModel_Factory.create(provideJlimoRepositoryProvider);
      // Sized for three entries. The double raw casts widen each typed view model provider to a
      // Provider of ViewModel so it fits the map's value type. A new view model needs its own
      // entry here and a provider assigned above this line.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(LauncherActivityViewModel.class, ((Provider) ((Provider) launcherActivityViewModelProvider))).put(ProfileEditorFragmentViewModel.class, ((Provider) ((Provider) profileEditorFragmentViewModelProvider))).put(ProfileActivityViewModel.class, ((Provider) ((Provider) profileActivityViewModelProvider))).build();
      // Assigned last because it needs the map provider on the previous line. Being cached, one
      // ViewModelFactory serves all three screens that take one.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    // Sets the application's dispatchers. Each call builds new dispatchers and a new 24-entry map,
    // so a second call replaces the objects set by the first.
    @Override
    public void inject(JLimoMapPrototype context) {
      injectJLimoMapPrototype(context);
    }

    // Activity dispatcher first, then service dispatcher. Each is a separate object built from its
    // own copy of the same map, and the instance is returned for chaining.
    private JLimoMapPrototype injectJLimoMapPrototype(JLimoMapPrototype instance) {
      JLimoMapPrototype_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
      JLimoMapPrototype_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
      return instance;
    }

    // Collects the single required argument, the application. Both modules are created inside
    // build() with their no-argument constructors, so callers cannot supply their own modules.
    private static final class Builder implements AppComponent.Builder {
      private JLimoMapPrototype addAppContext;

      @Override
      public Builder addAppContext(JLimoMapPrototype appContext) {
        // A null application fails here with a NullPointerException, before it could reach any
        // provider.
        this.addAppContext = Preconditions.checkNotNull(appContext);
        return this;
      }

      @Override
      public AppComponent build() {
        // Throws IllegalStateException naming JLimoMapPrototype if addAppContext was never called.
        Preconditions.checkBuilderRequirement(addAppContext, JLimoMapPrototype.class);
        // Each build() creates a new component with new module objects, so cached objects are
        // shared within one component, not across components.
        return new DaggerAppComponent(new AppModule(), new JlimoApiModule(), addAppContext);
      }
    }

    // Each factory first rejects a null screen with a NullPointerException, then wraps that screen
    // in a new subcomponent. Every injection therefore starts with fresh screen-local providers.
    private final class FOPActivity2SubcomponentFactory implements ActivityInjector_InjectFOPActivity2.FOPActivity2Subcomponent.Factory {
      @Override
      public ActivityInjector_InjectFOPActivity2.FOPActivity2Subcomponent create(
          FOPActivity2 fOPActivity2Param) {
        Preconditions.checkNotNull(fOPActivity2Param);
        // The FOPActivity2 subcomponent ignores the activity in its constructor; it only needs the
        // outer map to build a fragment dispatcher.
        return new FOPActivity2SubcomponentImpl(fOPActivity2Param);
      }
    }

    // The start-profile and registration factories create subcomponents that build one presenter
    // each from the same five providers.
    private final class StartProfileFragmentSubcomponentFactory implements FragmentInjector_InjectstartProfielFragment.StartProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentInjector_InjectstartProfielFragment.StartProfileFragmentSubcomponent create(
          StartProfileFragment startProfileFragmentParam) {
        Preconditions.checkNotNull(startProfileFragmentParam);
        return new StartProfileFragmentSubcomponentImpl(startProfileFragmentParam);
      }
    }

    private final class RegistrationAccountFragmentSubcomponentFactory implements FragmentInjector_InjectRegistrationAccountFragment.RegistrationAccountFragmentSubcomponent.Factory {
      @Override
      public FragmentInjector_InjectRegistrationAccountFragment.RegistrationAccountFragmentSubcomponent create(
          RegistrationAccountFragment registrationAccountFragmentParam) {
        Preconditions.checkNotNull(registrationAccountFragmentParam);
        return new RegistrationAccountFragmentSubcomponentImpl(registrationAccountFragmentParam);
      }
    }

    private final class PrivacyPolicyFragmentSubcomponentFactory implements FragmentInjector_InjectPrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.Factory {
      @Override
      public FragmentInjector_InjectPrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent create(
          PrivacyPolicyFragment privacyPolicyFragmentParam) {
        Preconditions.checkNotNull(privacyPolicyFragmentParam);
        return new PrivacyPolicyFragmentSubcomponentImpl(privacyPolicyFragmentParam);
      }
    }

    private final class MiscChargeOptionsFragmentSubcomponentFactory implements FragmentInjector_InjectMiscChargeOptionsFragment.MiscChargeOptionsFragmentSubcomponent.Factory {
      @Override
      public FragmentInjector_InjectMiscChargeOptionsFragment.MiscChargeOptionsFragmentSubcomponent create(
          MiscChargeOptionsFragment miscChargeOptionsFragmentParam) {
        Preconditions.checkNotNull(miscChargeOptionsFragmentParam);
        return new MiscChargeOptionsFragmentSubcomponentImpl(miscChargeOptionsFragmentParam);
      }
    }

    private final class ReservationMapFragmentSubcomponentFactory implements FragmentInjector_InjectReservationMapFragment.ReservationMapFragmentSubcomponent.Factory {
      @Override
      public FragmentInjector_InjectReservationMapFragment.ReservationMapFragmentSubcomponent create(
          ReservationMapFragment reservationMapFragmentParam) {
        Preconditions.checkNotNull(reservationMapFragmentParam);
        // A new car-loader module is created for every map fragment subcomponent, so the car
        // loader it caches lives per injection of the fragment.
        return new ReservationMapFragmentSubcomponentImpl(new ReservationMapFragmentModule.ReservationMapFragmentCarClassLoaderModule(), reservationMapFragmentParam);
      }
    }

    // Takes the ReservationSummaryFragment from package reservationsummary, written with its full
    // name to avoid clashing with the imported v2 class.
    private final class FI_IRSF_ReservationSummaryFragmentSubcomponentFactory implements FragmentInjector_InjectReservationSummaryFragment.ReservationSummaryFragmentSubcomponent.Factory {
      @Override
      public FragmentInjector_InjectReservationSummaryFragment.ReservationSummaryFragmentSubcomponent create(
          com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment reservationSummaryFragmentParam) {
        Preconditions.checkNotNull(reservationSummaryFragmentParam);
        return new FI_IRSF_ReservationSummaryFragmentSubcomponentImpl(reservationSummaryFragmentParam);
      }
    }

    private final class AutocompleteWebFragmentSubcomponentFactory implements FragmentInjector_InjectAutocompleteWebFragment.AutocompleteWebFragmentSubcomponent.Factory {
      @Override
      public FragmentInjector_InjectAutocompleteWebFragment.AutocompleteWebFragmentSubcomponent create(
          AutocompleteWebFragment autocompleteWebFragmentParam) {
        Preconditions.checkNotNull(autocompleteWebFragmentParam);
        return new AutocompleteWebFragmentSubcomponentImpl(autocompleteWebFragmentParam);
      }
    }

    // Takes the imported ReservationSummaryFragment, which is the class from package
    // reservationsummary_v2.
    private final class FI_IRSF_2_ReservationSummaryFragmentSubcomponentFactory implements FragmentInjector_InjectReservationSummaryFragment_v2.ReservationSummaryFragmentSubcomponent.Factory {
      @Override
      public FragmentInjector_InjectReservationSummaryFragment_v2.ReservationSummaryFragmentSubcomponent create(
          ReservationSummaryFragment reservationSummaryFragmentParam) {
        Preconditions.checkNotNull(reservationSummaryFragmentParam);
        return new FI_IRSF_2_ReservationSummaryFragmentSubcomponentImpl(reservationSummaryFragmentParam);
      }
    }

    private final class ShuttleFragmentSubcomponentFactory implements FragmentInjector_InjectShuttleFragment.ShuttleFragmentSubcomponent.Factory {
      @Override
      public FragmentInjector_InjectShuttleFragment.ShuttleFragmentSubcomponent create(
          ShuttleFragment shuttleFragmentParam) {
        Preconditions.checkNotNull(shuttleFragmentParam);
        return new ShuttleFragmentSubcomponentImpl(shuttleFragmentParam);
      }
    }

    private final class PayrixCCGatewayFragmentSubcomponentFactory implements FragmentInjector_InjectPayrixCCGatewayFragment.PayrixCCGatewayFragmentSubcomponent.Factory {
      @Override
      public FragmentInjector_InjectPayrixCCGatewayFragment.PayrixCCGatewayFragmentSubcomponent create(
          PayrixCCGatewayFragment payrixCCGatewayFragmentParam) {
        Preconditions.checkNotNull(payrixCCGatewayFragmentParam);
        return new PayrixCCGatewayFragmentSubcomponentImpl(payrixCCGatewayFragmentParam);
      }
    }

    // The service subcomponent needs no local state; it only reads the shared notification manager
    // at injection.
    private final class JLimoFBMessagingServiceSubcomponentFactory implements ServiceInjector_InjectJlimoFBMessagingService.JLimoFBMessagingServiceSubcomponent.Factory {
      @Override
      public ServiceInjector_InjectJlimoFBMessagingService.JLimoFBMessagingServiceSubcomponent create(
          JLimoFBMessagingService jLimoFBMessagingServiceParam) {
        Preconditions.checkNotNull(jLimoFBMessagingServiceParam);
        return new JLimoFBMessagingServiceSubcomponentImpl(jLimoFBMessagingServiceParam);
      }
    }

    private final class ProfileEditorFragmentSubcomponentFactory implements FragmentInjector_InjectProfileEditorFragment.ProfileEditorFragmentSubcomponent.Factory {
      @Override
      public FragmentInjector_InjectProfileEditorFragment.ProfileEditorFragmentSubcomponent create(
          ProfileEditorFragment profileEditorFragmentParam) {
        Preconditions.checkNotNull(profileEditorFragmentParam);
        return new ProfileEditorFragmentSubcomponentImpl(profileEditorFragmentParam);
      }
    }

    private final class CCEditorFragmentSubcomponentFactory implements FragmentInjector_InjectCCEditorFragment.CCEditorFragmentSubcomponent.Factory {
      @Override
      public FragmentInjector_InjectCCEditorFragment.CCEditorFragmentSubcomponent create(
          CCEditorFragment cCEditorFragmentParam) {
        Preconditions.checkNotNull(cCEditorFragmentParam);
        return new CCEditorFragmentSubcomponentImpl(cCEditorFragmentParam);
      }
    }

    // PayrixAnnouncement's subcomponent sets nothing on the activity; this factory only satisfies
    // the dispatcher's lookup.
    private final class PayrixAnnouncementSubcomponentFactory implements ActivityInjector_InjectPayrixAnnouncement.PayrixAnnouncementSubcomponent.Factory {
      @Override
      public ActivityInjector_InjectPayrixAnnouncement.PayrixAnnouncementSubcomponent create(
          PayrixAnnouncement payrixAnnouncementParam) {
        Preconditions.checkNotNull(payrixAnnouncementParam);
        return new PayrixAnnouncementSubcomponentImpl(payrixAnnouncementParam);
      }
    }

    private final class CompanyShutDownBoardSubcomponentFactory implements ActivityInjector_InjectCompanyShutDownBoard.CompanyShutDownBoardSubcomponent.Factory {
      @Override
      public ActivityInjector_InjectCompanyShutDownBoard.CompanyShutDownBoardSubcomponent create(
          CompanyShutDownBoard companyShutDownBoardParam) {
        Preconditions.checkNotNull(companyShutDownBoardParam);
        return new CompanyShutDownBoardSubcomponentImpl(companyShutDownBoardParam);
      }
    }

    private final class ThankYouActivitySubcomponentFactory implements ActivityInjector_InjectThankYouActivity.ThankYouActivitySubcomponent.Factory {
      @Override
      public ActivityInjector_InjectThankYouActivity.ThankYouActivitySubcomponent create(
          ThankYouActivity thankYouActivityParam) {
        Preconditions.checkNotNull(thankYouActivityParam);
        return new ThankYouActivitySubcomponentImpl(thankYouActivityParam);
      }
    }

    // ReservationSummaryActivity gets a presenter and a fragment dispatcher, so fragments inside
    // it are injected through the same full map.
    private final class ReservationSummaryActivitySubcomponentFactory implements ActivityInjector_InjectReservationSummaryActivity.ReservationSummaryActivitySubcomponent.Factory {
      @Override
      public ActivityInjector_InjectReservationSummaryActivity.ReservationSummaryActivitySubcomponent create(
          ReservationSummaryActivity reservationSummaryActivityParam) {
        Preconditions.checkNotNull(reservationSummaryActivityParam);
        return new ReservationSummaryActivitySubcomponentImpl(reservationSummaryActivityParam);
      }
    }

    private final class ReservationActivitySubcomponentFactory implements ActivityInjector_InjectReservationActivity.ReservationActivitySubcomponent.Factory {
      @Override
      public ActivityInjector_InjectReservationActivity.ReservationActivitySubcomponent create(
          ReservationActivity reservationActivityParam) {
        Preconditions.checkNotNull(reservationActivityParam);
        return new ReservationActivitySubcomponentImpl(reservationActivityParam);
      }
    }

    private final class JobListActivitySubcomponentFactory implements ActivityInjector_InjectJobListActivity.JobListActivitySubcomponent.Factory {
      @Override
      public ActivityInjector_InjectJobListActivity.JobListActivitySubcomponent create(
          JobListActivity jobListActivityParam) {
        Preconditions.checkNotNull(jobListActivityParam);
        return new JobListActivitySubcomponentImpl(jobListActivityParam);
      }
    }

    // ProfileActivity's subcomponent binds the activity as its view, builds a presenter, and gives
    // the activity a fragment dispatcher.
    private final class ProfileActivitySubcomponentFactory implements ActivityInjector_InjectProfileActivity.ProfileActivitySubcomponent.Factory {
      @Override
      public ActivityInjector_InjectProfileActivity.ProfileActivitySubcomponent create(
          ProfileActivity profileActivityParam) {
        Preconditions.checkNotNull(profileActivityParam);
        return new ProfileActivitySubcomponentImpl(profileActivityParam);
      }
    }

    private final class LauncherActivitySubcomponentFactory implements ActivityInjector_InjectLauncherActivity.LauncherActivitySubcomponent.Factory {
      @Override
      public ActivityInjector_InjectLauncherActivity.LauncherActivitySubcomponent create(
          LauncherActivity launcherActivityParam) {
        Preconditions.checkNotNull(launcherActivityParam);
        return new LauncherActivitySubcomponentImpl(launcherActivityParam);
      }
    }

    private final class AutocompleteWebActivitySubcomponentFactory implements ActivityInjector_InjectAutocompleteWebActivity.AutocompleteWebActivitySubcomponent.Factory {
      @Override
      public ActivityInjector_InjectAutocompleteWebActivity.AutocompleteWebActivitySubcomponent create(
          AutocompleteWebActivity autocompleteWebActivityParam) {
        Preconditions.checkNotNull(autocompleteWebActivityParam);
        return new AutocompleteWebActivitySubcomponentImpl(autocompleteWebActivityParam);
      }
    }

    private final class NotificationPermissionActivitySubcomponentFactory implements ActivityInjector_InjectNotificationPermissionActivity.NotificationPermissionActivitySubcomponent.Factory {
      @Override
      public ActivityInjector_InjectNotificationPermissionActivity.NotificationPermissionActivitySubcomponent create(
          NotificationPermissionActivity notificationPermissionActivityParam) {
        Preconditions.checkNotNull(notificationPermissionActivityParam);
        return new NotificationPermissionActivitySubcomponentImpl(notificationPermissionActivityParam);
      }
    }

    // Sets up the ReservationSummaryFragment in package reservationsummary for one injection. The
    // fragment serves as its own view, one presenter is cached from the view and four shared data
    // sources, and then the presenter plus two data sources are set on the fragment.
    private final class FI_IRSF_ReservationSummaryFragmentSubcomponentImpl implements FragmentInjector_InjectReservationSummaryFragment.ReservationSummaryFragmentSubcomponent {
      /**
       * The presenter provider is not cached, so each get() would build a new presenter. Callers
       * go through bindPresenterProvider instead, which caches it.
       */
      private Provider<com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryPresenter> reservationSummaryPresenterProvider;

      private Provider<com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment> fragmentProvider;

      private Provider<com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragmentContract.View> bindViewProvider;

      private Provider<com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragmentContract.Presenter> bindPresenterProvider;

      private FI_IRSF_ReservationSummaryFragmentSubcomponentImpl(
          com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment reservationSummaryFragmentParamParam) {
        initialize(reservationSummaryFragmentParamParam);

      }

      private void initialize(
          final com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment reservationSummaryFragmentParamParam) {
        // The fragment itself becomes the view. The raw cast on the next line lets it pass as the
        // contract's View type.
        this.fragmentProvider = InstanceFactory.create(reservationSummaryFragmentParamParam);
        this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // Argument order is user, app-local, locations, then reservation data source, which
        // differs from the v2 presenter's order. Each list must match its own presenter factory's
        // parameters.
        this.reservationSummaryPresenterProvider = com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryPresenter_Factory.create(bindViewProvider, provideUserDataSourceProvider, provideAppLocalDataSourceProvider, provideLocationsDataSourceProvider, provideReservationDataSourceProvider);
        // DoubleCheck over the uncached presenter factory makes one presenter per subcomponent, so
        // the fragment and anything else reading this provider share it.
        this.bindPresenterProvider = DoubleCheck.provider((Provider) reservationSummaryPresenterProvider);
      }

      @Override
      public void inject(
          com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment reservationSummaryFragmentParam) {
        injectReservationSummaryFragment(reservationSummaryFragmentParam);
      }

      /**
       * The presenter is set first, then the two data sources. These are the same cached objects
       * that reached the presenter through its factory.
       */
      private com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment injectReservationSummaryFragment(
          com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment instance) {
        com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment_MembersInjector.injectAppLocalDataSource(instance, provideAppLocalDataSourceProvider.get());
        com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment_MembersInjector.injectUserDataSource(instance, provideUserDataSourceProvider.get());
        return instance;
      }
    }

    // Sets up the ReservationSummaryFragment in package reservationsummary_v2: its own view
    // binding and one cached presenter, with only the presenter set on the fragment.
    private final class FI_IRSF_2_ReservationSummaryFragmentSubcomponentImpl implements FragmentInjector_InjectReservationSummaryFragment_v2.ReservationSummaryFragmentSubcomponent {
      private Provider<ReservationSummaryPresenter> reservationSummaryPresenterProvider;

      private Provider<ReservationSummaryFragment> fragmentProvider;

      private Provider<ReservationSummaryFragmentContract.View> bindViewProvider;

      private Provider<ReservationSummaryFragmentContract.Presenter> bindPresenterProvider;

      private FI_IRSF_2_ReservationSummaryFragmentSubcomponentImpl(
          ReservationSummaryFragment reservationSummaryFragmentParamParam) {
        initialize(reservationSummaryFragmentParamParam);

      }

      private void initialize(final ReservationSummaryFragment reservationSummaryFragmentParamParam
          ) {
        // The v2 fragment is bound as its own view, then cast raw to the v2 contract's View type
        // on the next line.
        this.fragmentProvider = InstanceFactory.create(reservationSummaryFragmentParamParam);
        this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // Here the order is reservation, app-local, user, then locations data source, following
        // this presenter's factory rather than the first summary presenter's.
        this.reservationSummaryPresenterProvider = ReservationSummaryPresenter_Factory.create(bindViewProvider, provideReservationDataSourceProvider, provideAppLocalDataSourceProvider, provideUserDataSourceProvider, provideLocationsDataSourceProvider);
        // Caches the v2 presenter for this subcomponent, so the fragment's one presenter is fixed
        // at injection.
        this.bindPresenterProvider = DoubleCheck.provider((Provider) reservationSummaryPresenterProvider);
      }

      @Override
      public void inject(ReservationSummaryFragment reservationSummaryFragmentParam) {
        injectReservationSummaryFragment(reservationSummaryFragmentParam);
      }

      private ReservationSummaryFragment injectReservationSummaryFragment(
          ReservationSummaryFragment instance) {
        // The v2 fragment receives only its presenter here; all four data sources go to the
        // presenter's factory instead.
        ReservationSummaryFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        return instance;
      }
    }

    // Sets up AutocompleteWebFragment for one injection: the fragment becomes its own view, and a
    // cached presenter is built from it and the app-local data source.
    private final class AutocompleteWebFragmentSubcomponentImpl implements FragmentInjector_InjectAutocompleteWebFragment.AutocompleteWebFragmentSubcomponent {
      private Provider<AutocompleteWebFragment> fragmentProvider;

      private Provider<AutocompleteWebFragmentPresenter> autocompleteWebFragmentPresenterProvider;

      /**
       * The view and presenter binding fields are declared raw, so the fragment and presenter
       * providers pass in without the casts the typed subcomponents need.
       */
      private Provider bindViewProvider;

      private Provider bindPresenterProvider;

      private AutocompleteWebFragmentSubcomponentImpl(
          AutocompleteWebFragment autocompleteWebFragmentParamParam) {
        initialize(autocompleteWebFragmentParamParam);

      }

      private void initialize(final AutocompleteWebFragment autocompleteWebFragmentParamParam) {
        this.fragmentProvider = InstanceFactory.create(autocompleteWebFragmentParamParam);
        this.bindViewProvider = DoubleCheck.provider(fragmentProvider);
        // The presenter takes only the view and the shared app-local data source.
        this.autocompleteWebFragmentPresenterProvider = AutocompleteWebFragmentPresenter_Factory.create(bindViewProvider, provideAppLocalDataSourceProvider);
        this.bindPresenterProvider = DoubleCheck.provider(autocompleteWebFragmentPresenterProvider);
      }

      @Override
      public void inject(AutocompleteWebFragment autocompleteWebFragmentParam) {
        injectAutocompleteWebFragment(autocompleteWebFragmentParam);
      }

      private AutocompleteWebFragment injectAutocompleteWebFragment(
          AutocompleteWebFragment instance) {
        // Only the cached presenter is set, so all data access for this fragment goes through that
        // presenter.
        AutocompleteWebFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        return instance;
      }
    }

    // Sets up ReservationMapFragment for one injection. It has a view binding, a car loader cached
    // per subcomponent, and one presenter built from eight providers. Then the fragment itself
    // receives six values, several of which are the shared objects the presenter also sees.
    private final class ReservationMapFragmentSubcomponentImpl implements FragmentInjector_InjectReservationMapFragment.ReservationMapFragmentSubcomponent {
      private Provider<ReservationMapPresenter> reservationMapPresenterProvider;

      private Provider<ReservationMapFragment> fragmentProvider;

      private Provider<ReservationMapFragmentContract.Presenter> bindPresenterProvider;

      /**
       * The car loader lives in this subcomponent, not the component, so each injected map
       * fragment gets its own loader, built from a new module.
       */
      private Provider<CarLoaderServiceImpl> provideCarClassLoaderProvider;

      private Provider<ReservationMapFragmentContract.View> bindViewProvider;

      private ReservationMapFragmentSubcomponentImpl(
          ReservationMapFragmentModule.ReservationMapFragmentCarClassLoaderModule reservationMapFragmentCarClassLoaderModuleParamParam,
          ReservationMapFragment reservationMapFragmentParamParam) {
        initialize(reservationMapFragmentCarClassLoaderModuleParamParam, reservationMapFragmentParamParam);

      }

      private void initialize(
          final ReservationMapFragmentModule.ReservationMapFragmentCarClassLoaderModule reservationMapFragmentCarClassLoaderModuleParamParam,
          final ReservationMapFragment reservationMapFragmentParamParam) {
        this.fragmentProvider = InstanceFactory.create(reservationMapFragmentParamParam);
        // The fragment becomes the contract View through a raw cast, then is cached so the
        // presenter and any later get() see the same object.
        this.bindViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // The car loader is built from the new module plus four shared providers: context, the
        // Sellarel API service, the application data source and the app-local data source.
        this.provideCarClassLoaderProvider = DoubleCheck.provider(ReservationMapFragmentModule_ReservationMapFragmentCarClassLoaderModule_ProvideCarClassLoaderFactory.create(reservationMapFragmentCarClassLoaderModuleParamParam, provideContextProvider, provideCarsApiServiceProvider, provideApplicationDataSourceProvider, provideAppLocalDataSourceProvider));
        // Of the presenter's eight providers, only the init-parameter one is not cached, so the
        // presenter may get a new Ws_InitParam on each get() of it.
        this.reservationMapPresenterProvider = ReservationMapPresenter_Factory.create(bindViewProvider, provideReservationDataSourceProvider, provideCarClassLoaderProvider, provideLocationsDataSourceProvider, provideAppLocalDataSourceProvider, provideUserDataSourceProvider, provideApplicationDataSourceProvider, provideInitParametersProvider);
        // Caches the presenter built from those eight providers, so there is one per map fragment
        // injection.
        this.bindPresenterProvider = DoubleCheck.provider((Provider) reservationMapPresenterProvider);
      }

      @Override
      public void inject(ReservationMapFragment reservationMapFragmentParam) {
        injectReservationMapFragment(reservationMapFragmentParam);
      }

      private ReservationMapFragment injectReservationMapFragment(ReservationMapFragment instance) {
        // The presenter is set first; the fields after it are independent and could be set in any
        // order.
        ReservationMapFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        // This Ws_InitParam comes from a separate module call, so it is a different object from
        // any the presenter obtains through its provider.
        ReservationMapFragment_MembersInjector.injectInitParam(instance, getWs_InitParam());
        ReservationMapFragment_MembersInjector.injectAppLocalDataSource(instance, provideAppLocalDataSourceProvider.get());
        // The same cached Sellarel API service the car loader was built with, so the fragment and
        // its car loader talk through one service instance.
        ReservationMapFragment_MembersInjector.injectSellarelApiService(instance, provideCarsApiServiceProvider.get());
        // The Lazy defers the first get() of the Wsjson service until the fragment calls it; the
        // object returned is still the component's single cached instance.
        ReservationMapFragment_MembersInjector.injectLazyWsjsonPlaceApi(instance, DoubleCheck.lazy(provideWsjsonApiServiceProvider));
        ReservationMapFragment_MembersInjector.injectUserDataSource(instance, provideUserDataSourceProvider.get());
        return instance;
      }
    }

    // Holds no state: the fragment passed to the constructor is ignored, and injection only sets
    // the shared app-local data source.
    private final class MiscChargeOptionsFragmentSubcomponentImpl implements FragmentInjector_InjectMiscChargeOptionsFragment.MiscChargeOptionsFragmentSubcomponent {
      private MiscChargeOptionsFragmentSubcomponentImpl(
          MiscChargeOptionsFragment miscChargeOptionsFragmentParamParam) {
      }

      @Override
      public void inject(MiscChargeOptionsFragment miscChargeOptionsFragmentParam) {
        injectMiscChargeOptionsFragment(miscChargeOptionsFragmentParam);
      }

      private MiscChargeOptionsFragment injectMiscChargeOptionsFragment(
          MiscChargeOptionsFragment instance) {
        MiscChargeOptionsFragment_MembersInjector.injectAppLocalDataSource(instance, provideAppLocalDataSourceProvider.get());
        return instance;
      }
    }

    // Sets up PrivacyPolicyFragment for one injection: the fragment becomes its own view, and one
    // cached presenter is built from it plus the user and app-local data sources.
    private final class PrivacyPolicyFragmentSubcomponentImpl implements FragmentInjector_InjectPrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent {
      private Provider<PrivacyPolicyFragmentPresenter> privacyPolicyFragmentPresenterProvider;

      private Provider<PrivacyPolicyFragment> fragmentProvider;

      /**
       * The view and presenter binding fields are raw, so no casts appear in initialize below.
       */
      private Provider bindViewProvider;

      private Provider bindPresenterProvider;

      private PrivacyPolicyFragmentSubcomponentImpl(
          PrivacyPolicyFragment privacyPolicyFragmentParamParam) {
        initialize(privacyPolicyFragmentParamParam);

      }

      private void initialize(final PrivacyPolicyFragment privacyPolicyFragmentParamParam) {
        this.fragmentProvider = InstanceFactory.create(privacyPolicyFragmentParamParam);
        this.bindViewProvider = DoubleCheck.provider(fragmentProvider);
        // The presenter takes the view, then the user data source, then the app-local data source,
        // in that order.
        this.privacyPolicyFragmentPresenterProvider = PrivacyPolicyFragmentPresenter_Factory.create(bindViewProvider, provideUserDataSourceProvider, provideAppLocalDataSourceProvider);
        this.bindPresenterProvider = DoubleCheck.provider(privacyPolicyFragmentPresenterProvider);
      }

      @Override
      public void inject(PrivacyPolicyFragment privacyPolicyFragmentParam) {
        injectPrivacyPolicyFragment(privacyPolicyFragmentParam);
      }

      private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
        // Only the presenter is set; the fragment sees both data sources through it.
        PrivacyPolicyFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        return instance;
      }
    }

    // Sets up RegistrationAccountFragment for one injection: a view binding and one cached
    // presenter, which is the only field set on the fragment.
    private final class RegistrationAccountFragmentSubcomponentImpl implements FragmentInjector_InjectRegistrationAccountFragment.RegistrationAccountFragmentSubcomponent {
      private Provider<RegistrationAccountFragmentPresenter> registrationAccountFragmentPresenterProvider;

      private Provider<RegistrationAccountFragment> fragmentProvider;

      private Provider bindViewProvider;

      private Provider bindPresenterProvider;

      private RegistrationAccountFragmentSubcomponentImpl(
          RegistrationAccountFragment registrationAccountFragmentParamParam) {
        initialize(registrationAccountFragmentParamParam);

      }

      private void initialize(
          final RegistrationAccountFragment registrationAccountFragmentParamParam) {
        this.fragmentProvider = InstanceFactory.create(registrationAccountFragmentParamParam);
        this.bindViewProvider = DoubleCheck.provider(fragmentProvider);
        // Same five providers in the same order as StartProfileFragmentPresenter: view,
        // application, app-local and user data sources, then the shared PhoneNumberUtil.
        this.registrationAccountFragmentPresenterProvider = RegistrationAccountFragmentPresenter_Factory.create(bindViewProvider, provideApplicationDataSourceProvider, provideAppLocalDataSourceProvider, provideUserDataSourceProvider, providePhoneNumberUtilsProvider);
        // Caches the registration presenter within this subcomponent, so the fragment keeps the
        // one presenter built at injection.
        this.bindPresenterProvider = DoubleCheck.provider(registrationAccountFragmentPresenterProvider);
      }

      @Override
      public void inject(RegistrationAccountFragment registrationAccountFragmentParam) {
        injectRegistrationAccountFragment(registrationAccountFragmentParam);
      }

      private RegistrationAccountFragment injectRegistrationAccountFragment(
          RegistrationAccountFragment instance) {
        RegistrationAccountFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        return instance;
      }
    }

    // Sets up StartProfileFragment for one injection; its wiring mirrors the registration
    // fragment's, with a different presenter class.
    private final class StartProfileFragmentSubcomponentImpl implements FragmentInjector_InjectstartProfielFragment.StartProfileFragmentSubcomponent {
      private Provider<StartProfileFragmentPresenter> startProfileFragmentPresenterProvider;

      private Provider<StartProfileFragment> fragmentProvider;

      private Provider bindViewProvider;

      private Provider bindPresenterProvider;

      private StartProfileFragmentSubcomponentImpl(
          StartProfileFragment startProfileFragmentParamParam) {
        initialize(startProfileFragmentParamParam);

      }

      private void initialize(final StartProfileFragment startProfileFragmentParamParam) {
        this.fragmentProvider = InstanceFactory.create(startProfileFragmentParamParam);
        this.bindViewProvider = DoubleCheck.provider(fragmentProvider);
        // Receives the cached PhoneNumberUtil, the same instance the registration presenter gets.
        this.startProfileFragmentPresenterProvider = StartProfileFragmentPresenter_Factory.create(bindViewProvider, provideApplicationDataSourceProvider, provideAppLocalDataSourceProvider, provideUserDataSourceProvider, providePhoneNumberUtilsProvider);
        // One presenter per start-profile subcomponent, set on the fragment by the injection
        // method below.
        this.bindPresenterProvider = DoubleCheck.provider(startProfileFragmentPresenterProvider);
      }

      @Override
      public void inject(StartProfileFragment startProfileFragmentParam) {
        injectStartProfileFragment(startProfileFragmentParam);
      }

      private StartProfileFragment injectStartProfileFragment(StartProfileFragment instance) {
        StartProfileFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        return instance;
      }
    }

    // Sets up ProfileEditorFragment for one injection. A cached presenter is built from the
    // fragment as view plus the app-local data source, and the fragment also receives init
    // parameters, the user data source and the shared ViewModelFactory.
    private final class ProfileEditorFragmentSubcomponentImpl implements FragmentInjector_InjectProfileEditorFragment.ProfileEditorFragmentSubcomponent {
      private Provider<ProfileEditorPresenter> profileEditorPresenterProvider;

      private Provider<ProfileEditorFragment> profileEditorFragmentProvider;

      private Provider<ProfileEditorContract.View> bindViewProvider;

      private Provider<ProfileEditorContract.Presenter> bindPresenterProvider;

      private ProfileEditorFragmentSubcomponentImpl(
          ProfileEditorFragment profileEditorFragmentParamParam) {
        initialize(profileEditorFragmentParamParam);

      }

      private void initialize(final ProfileEditorFragment profileEditorFragmentParamParam) {
        this.profileEditorFragmentProvider = InstanceFactory.create(profileEditorFragmentParamParam);
        // The raw cast lets the ProfileEditorFragment provider be cached as the
        // ProfileEditorContract View type.
        this.bindViewProvider = DoubleCheck.provider((Provider) profileEditorFragmentProvider);
        // Unlike the fragment itself, the presenter gets only the view and the app-local data
        // source.
        this.profileEditorPresenterProvider = ProfileEditorPresenter_Factory.create(bindViewProvider, provideAppLocalDataSourceProvider);
        this.bindPresenterProvider = DoubleCheck.provider((Provider) profileEditorPresenterProvider);
      }

      @Override
      public void inject(ProfileEditorFragment profileEditorFragmentParam) {
        injectProfileEditorFragment(profileEditorFragmentParam);
      }

      /**
       * The presenter is set first. Ws_InitParam is a new object from getWs_InitParam. The user
       * data source and ViewModelFactory are shared cached instances.
       */
      private ProfileEditorFragment injectProfileEditorFragment(ProfileEditorFragment instance) {
        ProfileEditorFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        ProfileEditorFragment_MembersInjector.injectInitParam(instance, getWs_InitParam());
        ProfileEditorFragment_MembersInjector.injectUserDataSource(instance, provideUserDataSourceProvider.get());
        // The ViewModelFactory is the single one held by the component, so view models this
        // fragment obtains through it come from the same providers the activities use.
        ProfileEditorFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    // Has no local bindings: the activity passed to the constructor is ignored, and injection sets
    // four shared objects.
    private final class LauncherActivitySubcomponentImpl implements ActivityInjector_InjectLauncherActivity.LauncherActivitySubcomponent {
      private LauncherActivitySubcomponentImpl(LauncherActivity launcherActivityParamParam) {
      }

      @Override
      public void inject(LauncherActivity launcherActivityParam) {
        injectLauncherActivity(launcherActivityParam);
      }

      private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
        // The ViewModelFactory comes first among the four fields; each of them is a cached shared
        // instance, so the order has no effect on their values.
        LauncherActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        LauncherActivity_MembersInjector.injectAppLocalDataSource(instance, provideAppLocalDataSourceProvider.get());
        LauncherActivity_MembersInjector.injectSellarelApiService(instance, provideCarsApiServiceProvider.get());
        LauncherActivity_MembersInjector.injectUserDataSource(instance, provideUserDataSourceProvider.get());
        return instance;
      }
    }

    // Sets nothing on the activity; it exists so the dispatcher finds a factory for
    // NotificationPermissionActivity.
    private final class NotificationPermissionActivitySubcomponentImpl implements ActivityInjector_InjectNotificationPermissionActivity.NotificationPermissionActivitySubcomponent {
      private NotificationPermissionActivitySubcomponentImpl(
          NotificationPermissionActivity notificationPermissionActivityParamParam) {
      }

      @Override
      public void inject(NotificationPermissionActivity notificationPermissionActivityParam) {
      }
    }

    // Sets nothing on CompanyShutDownBoard; like the other empty subcomponents, it only satisfies
    // the dispatcher's class lookup.
    private final class CompanyShutDownBoardSubcomponentImpl implements ActivityInjector_InjectCompanyShutDownBoard.CompanyShutDownBoardSubcomponent {
      private CompanyShutDownBoardSubcomponentImpl(
          CompanyShutDownBoard companyShutDownBoardParamParam) {
      }

      @Override
      public void inject(CompanyShutDownBoard companyShutDownBoardParam) {
      }
    }

    // Sets up JobListActivity for one injection: the activity becomes its own view, one presenter
    // is cached from it and three data sources, and a new adapter is created.
    private final class JobListActivitySubcomponentImpl implements ActivityInjector_InjectJobListActivity.JobListActivitySubcomponent {
      private Provider<JobListContract.Presenter> bindPresenterProvider;

      private Provider<JobListActivity> activityProvider;

      /**
       * The presenter and view providers are declared raw, so the activity provider passes in as
       * the view without a cast.
       */
      private Provider jobListPresenterProvider;

      private Provider bindViewProvider;

      private JobListActivitySubcomponentImpl(JobListActivity jobListActivityParamParam) {
        initialize(jobListActivityParamParam);

      }

      private void initialize(final JobListActivity jobListActivityParamParam) {
        this.activityProvider = InstanceFactory.create(jobListActivityParamParam);
        this.bindViewProvider = DoubleCheck.provider(activityProvider);
        // The presenter takes the view, then the reservation, app-local and user data sources, in
        // that order.
        this.jobListPresenterProvider = JobListPresenter_Factory.create(bindViewProvider, provideReservationDataSourceProvider, provideAppLocalDataSourceProvider, provideUserDataSourceProvider);
        // Caches the presenter for this subcomponent, so the activity's presenter field receives
        // the one instance built at injection.
        this.bindPresenterProvider = DoubleCheck.provider(jobListPresenterProvider);
      }

      @Override
      public void inject(JobListActivity jobListActivityParam) {
        injectJobListActivity(jobListActivityParam);
      }

      private JobListActivity injectJobListActivity(JobListActivity instance) {
        JobListActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        // The adapter is created directly with its no-argument constructor, so every injected
        // JobListActivity gets its own new JobListAdapterV2.
        JobListActivity_MembersInjector.injectMAdapter(instance, new JobListAdapterV2());
        return instance;
      }
    }

    // Sets up ProfileActivity for one injection: the activity is bound as its view, one presenter
    // is cached, and the activity receives the ViewModelFactory, the presenter and a fragment
    // dispatcher.
    private final class ProfileActivitySubcomponentImpl implements ActivityInjector_InjectProfileActivity.ProfileActivitySubcomponent {
      private Provider<ProfileActivityContract.Presenter> bindPresenterProvider;

      private Provider<ProfileActivityPresenter> profileActivityPresenterProvider;

      private Provider<ProfileActivity> activityProvider;

      private Provider<ProfileActivityContract.View> bindViewProvider;

      private ProfileActivitySubcomponentImpl(ProfileActivity profileActivityParamParam) {
        initialize(profileActivityParamParam);

      }

      /**
       * Builds a new fragment dispatcher from the outer component's full 24-entry map. Fragments
       * hosted here are matched against the same entries the application's dispatchers use.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      private void initialize(final ProfileActivity profileActivityParamParam) {
        this.activityProvider = InstanceFactory.create(profileActivityParamParam);
        this.bindViewProvider = DoubleCheck.provider((Provider) activityProvider);
        // The presenter takes the view, then the user and app-local data sources.
        this.profileActivityPresenterProvider = ProfileActivityPresenter_Factory.create(bindViewProvider, provideUserDataSourceProvider, provideAppLocalDataSourceProvider);
        // Caches the ProfileActivity presenter per subcomponent, giving the activity a single
        // presenter for its lifetime of injection.
        this.bindPresenterProvider = DoubleCheck.provider((Provider) profileActivityPresenterProvider);
      }

      @Override
      public void inject(ProfileActivity profileActivityParam) {
        injectProfileActivity(profileActivityParam);
      }

      private ProfileActivity injectProfileActivity(ProfileActivity instance) {
        // The ViewModelFactory is set before the presenter and dispatcher. The presenter comes
        // from the cached provider, and the dispatcher is new per injection.
        ProfileActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ProfileActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        ProfileActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    // Sets up ReservationActivity for one injection: a view binding, a cached presenter, a
    // fragment dispatcher, and four shared services set directly on the activity.
    private final class ReservationActivitySubcomponentImpl implements ActivityInjector_InjectReservationActivity.ReservationActivitySubcomponent {
      private Provider<ReservationActivityContract.Presenter> bindPresenterProvider;

      private Provider<ReservationActivityPresenter> reservationActivityPresenterProvider;

      private Provider<ReservationActivity> activityProvider;

      private Provider<ReservationActivityContract.View> bindViewProvider;

      private ReservationActivitySubcomponentImpl(
          ReservationActivity reservationActivityParamParam) {
        initialize(reservationActivityParamParam);

      }

      /**
       * This activity's fragment dispatcher is also built from the full outer map on each call.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      private void initialize(final ReservationActivity reservationActivityParamParam) {
        this.activityProvider = InstanceFactory.create(reservationActivityParamParam);
        this.bindViewProvider = DoubleCheck.provider((Provider) activityProvider);
        // The presenter takes the view, then the user, application and app-local data sources,
        // following its factory's parameter order.
        this.reservationActivityPresenterProvider = ReservationActivityPresenter_Factory.create(bindViewProvider, provideUserDataSourceProvider, provideApplicationDataSourceProvider, provideAppLocalDataSourceProvider);
        // Caches the ReservationActivity presenter for this subcomponent, so the activity receives
        // exactly one.
        this.bindPresenterProvider = DoubleCheck.provider((Provider) reservationActivityPresenterProvider);
      }

      @Override
      public void inject(ReservationActivity reservationActivityParam) {
        injectReservationActivity(reservationActivityParam);
      }

      private ReservationActivity injectReservationActivity(ReservationActivity instance) {
        // The presenter and dispatcher come first. The notification manager, data sources and
        // Sellarel API service that follow are the component's cached instances, also used by
        // other screens.
        ReservationActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        ReservationActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ReservationActivity_MembersInjector.injectNotificationManager(instance, provideNotificationManagerProvider.get());
        ReservationActivity_MembersInjector.injectUserDataSource(instance, provideUserDataSourceProvider.get());
        ReservationActivity_MembersInjector.injectAppLocalDataSource(instance, provideAppLocalDataSourceProvider.get());
        ReservationActivity_MembersInjector.injectSellarelApiService(instance, provideCarsApiServiceProvider.get());
        return instance;
      }
    }

    // Sets nothing on PayrixAnnouncement; the activity is ignored and the class is only registered
    // with the dispatcher.
    private final class PayrixAnnouncementSubcomponentImpl implements ActivityInjector_InjectPayrixAnnouncement.PayrixAnnouncementSubcomponent {
      private PayrixAnnouncementSubcomponentImpl(PayrixAnnouncement payrixAnnouncementParamParam) {
      }

      @Override
      public void inject(PayrixAnnouncement payrixAnnouncementParam) {
      }
    }

    // FOPActivity2 has no presenter or data sources; its only injected member is a fragment
    // dispatcher built from the full map.
    private final class FOPActivity2SubcomponentImpl implements ActivityInjector_InjectFOPActivity2.FOPActivity2Subcomponent {
      private FOPActivity2SubcomponentImpl(FOPActivity2 fOPActivity2ParamParam) {
      }

      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      @Override
      public void inject(FOPActivity2 fOPActivity2Param) {
        injectFOPActivity2(fOPActivity2Param);
      }

      private FOPActivity2 injectFOPActivity2(FOPActivity2 instance) {
        // Fragments hosted by FOPActivity2 are injected through this dispatcher, so each must have
        // an entry in the outer map.
        FOPActivity2_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    // Sets up AutocompleteWebActivity for one injection: the activity becomes its own view, a
    // presenter is built only from that view, and a fragment dispatcher is added.
    private final class AutocompleteWebActivitySubcomponentImpl implements ActivityInjector_InjectAutocompleteWebActivity.AutocompleteWebActivitySubcomponent {
      private Provider<AutocompleteWebActivityContract.Presenter> bindPresenterProvider;

      private Provider autocompleteWebActivityPresenterProvider;

      private Provider<AutocompleteWebActivity> activityProvider;

      private Provider bindViewProvider;

      private AutocompleteWebActivitySubcomponentImpl(
          AutocompleteWebActivity autocompleteWebActivityParamParam) {
        initialize(autocompleteWebActivityParamParam);

      }

      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      private void initialize(final AutocompleteWebActivity autocompleteWebActivityParamParam) {
        this.activityProvider = InstanceFactory.create(autocompleteWebActivityParamParam);
        this.bindViewProvider = DoubleCheck.provider(activityProvider);
        // This presenter's factory takes the view alone, with no data sources.
        this.autocompleteWebActivityPresenterProvider = AutocompleteWebActivityPresenter_Factory.create(bindViewProvider);
        // The presenter is cached within this subcomponent, so the activity gets the one built at
        // injection time.
        this.bindPresenterProvider = DoubleCheck.provider(autocompleteWebActivityPresenterProvider);
      }

      @Override
      public void inject(AutocompleteWebActivity autocompleteWebActivityParam) {
        injectAutocompleteWebActivity(autocompleteWebActivityParam);
      }

      private AutocompleteWebActivity injectAutocompleteWebActivity(
          AutocompleteWebActivity instance) {
        // The dispatcher is set before the presenter here, the reverse of some other screens. Each
        // injection call is an independent assignment, so the order changes no value.
        AutocompleteWebActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
        AutocompleteWebActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        return instance;
      }
    }

    // Sets up ReservationSummaryActivity for one injection: a view binding, a presenter built from
    // the view, the app-local data source and the notification manager, and a fragment dispatcher.
    private final class ReservationSummaryActivitySubcomponentImpl implements ActivityInjector_InjectReservationSummaryActivity.ReservationSummaryActivitySubcomponent {
      private Provider<ReservationSummaryActivityPresenter> reservationSummaryActivityPresenterProvider;

      private Provider<ReservationSummaryActivity> activityProvider;

      private Provider<ReservationSummaryActivityContract.View> bindViewProvider;

      private Provider<ReservationSummaryActivityContract.Presenter> bindPresenterProvider;

      private ReservationSummaryActivitySubcomponentImpl(
          ReservationSummaryActivity reservationSummaryActivityParamParam) {
        initialize(reservationSummaryActivityParamParam);

      }

      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      private void initialize(final ReservationSummaryActivity reservationSummaryActivityParamParam) {
        this.activityProvider = InstanceFactory.create(reservationSummaryActivityParamParam);
        this.bindViewProvider = DoubleCheck.provider((Provider) activityProvider);
        // The presenter receives the same cached notification manager that ReservationActivity and
        // JLimoFBMessagingService get.
        this.reservationSummaryActivityPresenterProvider = ReservationSummaryActivityPresenter_Factory.create(bindViewProvider, provideAppLocalDataSourceProvider, provideNotificationManagerProvider);
        // The ReservationSummaryActivity presenter is cached per subcomponent, so the activity's
        // presenter field holds one instance.
        this.bindPresenterProvider = DoubleCheck.provider((Provider) reservationSummaryActivityPresenterProvider);
      }

      @Override
      public void inject(ReservationSummaryActivity reservationSummaryActivityParam) {
        injectReservationSummaryActivity(reservationSummaryActivityParam);
      }

      private ReservationSummaryActivity injectReservationSummaryActivity(
          ReservationSummaryActivity instance) {
        // The presenter is set before the dispatcher; both come from this subcomponent, and the
        // dispatcher is new per call.
        ReservationSummaryActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        ReservationSummaryActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    // Sets nothing on ThankYouActivity; only the dispatcher's lookup needs it.
    private final class ThankYouActivitySubcomponentImpl implements ActivityInjector_InjectThankYouActivity.ThankYouActivitySubcomponent {
      private ThankYouActivitySubcomponentImpl(ThankYouActivity thankYouActivityParamParam) {
      }

      @Override
      public void inject(ThankYouActivity thankYouActivityParam) {
      }
    }

    // Ignores the service passed to the constructor. Injection sets the shared notification
    // manager, the only member this component gives the service.
    private final class JLimoFBMessagingServiceSubcomponentImpl implements ServiceInjector_InjectJlimoFBMessagingService.JLimoFBMessagingServiceSubcomponent {
      private JLimoFBMessagingServiceSubcomponentImpl(
          JLimoFBMessagingService jLimoFBMessagingServiceParamParam) {
      }

      @Override
      public void inject(JLimoFBMessagingService jLimoFBMessagingServiceParam) {
        injectJLimoFBMessagingService(jLimoFBMessagingServiceParam);
      }

      private JLimoFBMessagingService injectJLimoFBMessagingService(
          JLimoFBMessagingService instance) {
        // The cached notification manager, the same object the reservation screens use, so
        // notifications from the service and those screens go through one instance.
        JLimoFBMessagingService_MembersInjector.injectNotificationManager(instance, provideNotificationManagerProvider.get());
        return instance;
      }
    }

    // Sets nothing on PayrixCCGatewayFragment; its factory entry only lets the dispatcher handle
    // the class.
    private final class PayrixCCGatewayFragmentSubcomponentImpl implements FragmentInjector_InjectPayrixCCGatewayFragment.PayrixCCGatewayFragmentSubcomponent {
      private PayrixCCGatewayFragmentSubcomponentImpl(
          PayrixCCGatewayFragment payrixCCGatewayFragmentParamParam) {
      }

      @Override
      public void inject(PayrixCCGatewayFragment payrixCCGatewayFragmentParam) {
      }
    }

    // No local state. Injection sets the shared app-local data source and the Sellarel API service
    // on CCEditorFragment.
    private final class CCEditorFragmentSubcomponentImpl implements FragmentInjector_InjectCCEditorFragment.CCEditorFragmentSubcomponent {
      private CCEditorFragmentSubcomponentImpl(CCEditorFragment cCEditorFragmentParamParam) {
      }

      @Override
      public void inject(CCEditorFragment cCEditorFragmentParam) {
        injectCCEditorFragment(cCEditorFragmentParam);
      }

      private CCEditorFragment injectCCEditorFragment(CCEditorFragment instance) {
        // Both values are component-wide cached instances, the same ones the launcher, reservation
        // screens and map fragment receive.
        CCEditorFragment_MembersInjector.injectAppLocalDataSource(instance, provideAppLocalDataSourceProvider.get());
        CCEditorFragment_MembersInjector.injectSellarelApiService(instance, provideCarsApiServiceProvider.get());
        return instance;
      }
    }

    // No local state; injection sets only the shared user data source on ShuttleFragment.
    private final class ShuttleFragmentSubcomponentImpl implements FragmentInjector_InjectShuttleFragment.ShuttleFragmentSubcomponent {
      private ShuttleFragmentSubcomponentImpl(ShuttleFragment shuttleFragmentParamParam) {
      }

      @Override
      public void inject(ShuttleFragment shuttleFragmentParam) {
        injectShuttleFragment(shuttleFragmentParam);
      }

      private ShuttleFragment injectShuttleFragment(ShuttleFragment instance) {
        // The user data source is the cached instance shared by every screen that takes one.
        ShuttleFragment_MembersInjector.injectUserDataSource(instance, provideUserDataSourceProvider.get());
        return instance;
      }
    }
}
