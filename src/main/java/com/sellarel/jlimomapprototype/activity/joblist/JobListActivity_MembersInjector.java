/*
 * Fills the job list activity's injected fields. Each injectMembers call takes a value from the
 * presenter provider and from the adapter provider and writes it straight into the activity's
 * presenter and mAdapter fields. The static inject methods make the same field writes without
 * needing an injector instance.
 */
package com.sellarel.jlimomapprototype.activity.joblist;

import com.sellarel.jlimomapprototype.activity.joblist.view.JobListAdapterV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobListActivity_MembersInjector implements MembersInjector<JobListActivity> {
  private final Provider<JobListContract.Presenter> presenterProvider;

  private final Provider<JobListAdapterV2> mAdapterProvider;

  public JobListActivity_MembersInjector(Provider<JobListContract.Presenter> presenterProvider,
      Provider<JobListAdapterV2> mAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<JobListActivity> create(
      Provider<JobListContract.Presenter> presenterProvider,
      Provider<JobListAdapterV2> mAdapterProvider) {
    return new JobListActivity_MembersInjector(presenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(JobListActivity instance) {
    // The presenter goes in before the adapter. Each get may build a new object or return a scoped
    // one, depending on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectPresenter(JobListActivity instance, JobListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMAdapter(JobListActivity instance, JobListAdapterV2 mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
