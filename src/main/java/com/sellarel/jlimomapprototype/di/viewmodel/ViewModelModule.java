/*
 * Contributes three view models to a Dagger multibound map keyed by their class, each entry giving
 * the ViewModel instance for that key, so whatever consumes the map can look a view model up by
 * its class.
 */
package com.sellarel.jlimomapprototype.di.viewmodel;

import androidx.lifecycle.ViewModel;

import com.sellarel.jlimomapprototype.activity.profile.v1.viewmodel.ProfileActivityViewModel;
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.viewmodel.ProfileEditorFragmentViewModel;
import com.sellarel.jlimomapprototype.view.viewmodels.LauncherActivityViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

/** The view models ViewModelFactory can build. */
@dagger.Module
public abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LauncherActivityViewModel.class)
    abstract ViewModel bindLauncherActivityViewModel(LauncherActivityViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ProfileEditorFragmentViewModel.class)
    abstract ViewModel bindProfileEditorFragmentViewModel(ProfileEditorFragmentViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ProfileActivityViewModel.class)
    abstract ViewModel bindProfileActivityViewModel(ProfileActivityViewModel viewModel);
}
