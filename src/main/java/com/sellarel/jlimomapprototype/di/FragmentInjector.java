/*
 * Declares which fragments get field injection through dagger.android. Each abstract method marked
 * @ContributesAndroidInjector yields a @PerFragment-scoped subcomponent whose factory is keyed by
 * the fragment's class. Including AndroidSupportInjectionModule supplies the map-based dispatching
 * machinery for support-library fragments.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.di.scopes.PerFragment;
import com.sellarel.jlimomapprototype.fragment.CCEditorFragment;
import com.sellarel.jlimomapprototype.fragment.ShuttleFragment;
import com.sellarel.jlimomapprototype.fragment.autocompleteweb.AutocompleteWebFragment;
import com.sellarel.jlimomapprototype.fragment.autocompleteweb.AutocompleteWebFragmentModule;
import com.sellarel.jlimomapprototype.fragment.misccharge.MiscChargeOptionsFragment;
import com.sellarel.jlimomapprototype.fragment.misccharge.MiscChargeOptionsFragmentModule;
import com.sellarel.jlimomapprototype.fragment.payrixgateway.PayrixCCGatewayFragment;
import com.sellarel.jlimomapprototype.fragment.profile.mta.registration.RegistrationAccountFragment;
import com.sellarel.jlimomapprototype.fragment.profile.mta.registration.RegistrationProfileFragmentModule;
import com.sellarel.jlimomapprototype.fragment.profile.mta.start.StartProfileFragment;
import com.sellarel.jlimomapprototype.fragment.profile.mta.start.StartProfileFragmentModule;
import com.sellarel.jlimomapprototype.fragment.profile.privacypolicy.PrivacyPolicyFragment;
import com.sellarel.jlimomapprototype.fragment.profile.privacypolicy.PrivacyPolicyFragmentModule;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragmentModule;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragment;
import com.sellarel.jlimomapprototype.fragment.reservation.ReservationMapFragmentModule;
import com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragment;
import com.sellarel.jlimomapprototype.fragment.reservationsummary.ReservationSummaryFragmentModule;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The methods have no bodies; a method's return type names the fragment, and the annotation's
 * modules list the extra bindings visible while that fragment is injected.
 */
@dagger.Module(includes = AndroidSupportInjectionModule.class)
public abstract class FragmentInjector {

    //Subcomponent method configurations
    @PerFragment
    @ContributesAndroidInjector(modules = ReservationMapFragmentModule.class)
    public abstract ReservationMapFragment injectReservationMapFragment();

    /**
     * MiscChargeOptionsFragment receives the bindings of MiscChargeOptionsFragmentModule in
     * addition to those inherited from the parent component.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = MiscChargeOptionsFragmentModule.class)
    public abstract MiscChargeOptionsFragment injectMiscChargeOptionsFragment();


    @PerFragment
    @ContributesAndroidInjector(modules = ReservationSummaryFragmentModule.class)
    public abstract ReservationSummaryFragment injectReservationSummaryFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = PrivacyPolicyFragmentModule.class)
    public abstract PrivacyPolicyFragment injectPrivacyPolicyFragment();


    /**
     * RegistrationAccountFragment is paired with RegistrationProfileFragmentModule, so anything
     * that fragment injects must come from that module or the parent graph.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = RegistrationProfileFragmentModule.class)
    public abstract RegistrationAccountFragment injectRegistrationAccountFragment();

    /**
     * The companion module class is named after this method, as
     * FragmentInjector_InjectPayrixCCGatewayFragment is named after injectPayrixCCGatewayFragment,
     * so renaming the method renames that class.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = StartProfileFragmentModule.class)
    public abstract StartProfileFragment injectstartProfielFragment();


    @PerFragment
    @ContributesAndroidInjector(modules = ProfileEditorFragmentModule.class)
    public abstract ProfileEditorFragment injectProfileEditorFragment();


    @PerFragment
    @ContributesAndroidInjector
    public abstract PayrixCCGatewayFragment injectPayrixCCGatewayFragment();


    @PerFragment
    @ContributesAndroidInjector(modules = AutocompleteWebFragmentModule.class)
    public abstract AutocompleteWebFragment injectAutocompleteWebFragment();


    /**
     * Like the Payrix entry, CCEditorFragment and ShuttleFragment below declare no fragment module
     * of their own.
     */
    @PerFragment
    @ContributesAndroidInjector
    public abstract CCEditorFragment injectCCEditorFragment();

    @PerFragment
    @ContributesAndroidInjector
    public abstract ShuttleFragment injectShuttleFragment();

    /**
     * Fully qualified names keep this v2 ReservationSummaryFragment and its module apart from the
     * same-named classes imported above; the two fragments get separate map entries because their
     * classes differ.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = com.sellarel.jlimomapprototype.fragment.reservationsummary_v2.ReservationSummaryFragmentModule.class)
    public abstract com.sellarel.jlimomapprototype.fragment.reservationsummary_v2.ReservationSummaryFragment injectReservationSummaryFragment_v2();

}
