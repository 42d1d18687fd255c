/*
 * Injects a CoachDetailPresenter into a CoachDetailActivity by reading it from the stored provider
 * whenever injectMembers is called.
 */
package com.zallerel.module_group.ui;

import com.zallerel.module_group.mvp.presenter.CoachDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachDetailActivity_MembersInjector implements MembersInjector<CoachDetailActivity> {
  private final Provider<CoachDetailPresenter> coachDetailPresenterProvider;

  public CoachDetailActivity_MembersInjector(Provider<CoachDetailPresenter> coachDetailPresenterProvider) {  
      this.coachDetailPresenterProvider = coachDetailPresenterProvider;
  }

  public static MembersInjector<CoachDetailActivity> create(Provider<CoachDetailPresenter> coachDetailPresenterProvider) {  
      return new CoachDetailActivity_MembersInjector(coachDetailPresenterProvider);
  }

  @Override
  public void injectMembers(CoachDetailActivity instance) {  
    // A null activity fails fast with NullPointerException and the provider is never queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so repeating the call overwrites the field with
    // the provider's next result.
    instance.coachDetailPresenter = coachDetailPresenterProvider.get();
  }

}
