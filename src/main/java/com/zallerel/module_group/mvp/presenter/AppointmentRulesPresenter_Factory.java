/*
 * Builds AppointmentRulesPresenter instances: get() takes an ApiManager and a contract View from
 * two providers, passes them to the presenter's constructor, and then lets the stored members
 * injector fill the remaining injectable members before returning the object.
 */
package com.zallerel.module_group.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_group.mvp.contract.AppointmentRulesContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppointmentRulesPresenter_Factory
    implements Factory<AppointmentRulesPresenter> {
  /**
   * Applied to each new presenter only after its constructor has run, so members it sets are not
   * yet available inside that constructor.
   */
  private final MembersInjector<AppointmentRulesPresenter>
      appointmentRulesPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppointmentRulesContract.View> viewProvider;

  public AppointmentRulesPresenter_Factory(
      MembersInjector<AppointmentRulesPresenter> appointmentRulesPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppointmentRulesContract.View> viewProvider) {
    this.appointmentRulesPresenterMembersInjector = appointmentRulesPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AppointmentRulesPresenter get() {
    // Nothing is cached: every call constructs a fresh presenter and queries both providers again,
    // ApiManager first because Java evaluates arguments left to right.
    return MembersInjectors.injectMembers(
        appointmentRulesPresenterMembersInjector,
        new AppointmentRulesPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<AppointmentRulesPresenter> create(
      MembersInjector<AppointmentRulesPresenter> appointmentRulesPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppointmentRulesContract.View> viewProvider) {
    return new AppointmentRulesPresenter_Factory(
        appointmentRulesPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
