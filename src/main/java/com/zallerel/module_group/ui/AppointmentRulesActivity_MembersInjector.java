/*
 * Fills the appointmentRulesPresenter field of an AppointmentRulesActivity from a presenter
 * provider; create and the constructor both just store that provider for later injectMembers
 * calls.
 */
package com.zallerel.module_group.ui;

import com.zallerel.module_group.mvp.presenter.AppointmentRulesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentRulesActivity_MembersInjector implements MembersInjector<AppointmentRulesActivity> {
  private final Provider<AppointmentRulesPresenter> appointmentRulesPresenterProvider;

  public AppointmentRulesActivity_MembersInjector(Provider<AppointmentRulesPresenter> appointmentRulesPresenterProvider) {  
      this.appointmentRulesPresenterProvider = appointmentRulesPresenterProvider;
  }

  public static MembersInjector<AppointmentRulesActivity> create(Provider<AppointmentRulesPresenter> appointmentRulesPresenterProvider) {  
      return new AppointmentRulesActivity_MembersInjector(appointmentRulesPresenterProvider);
  }

  @Override
  public void injectMembers(AppointmentRulesActivity instance) {  
    // Rejects a null activity with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so the field must be accessible from this package; calling injectMembers
    // again replaces it with the provider's next result.
    instance.appointmentRulesPresenter = appointmentRulesPresenterProvider.get();
  }

}
