/*
 * Sets the selectSeatPresenter field of a SelectSeatActivity from a stored provider, one provider
 * call per injectMembers invocation.
 */
package com.zallerel.module_group.ui;

import com.zallerel.module_group.mvp.presenter.SelectSeatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSeatActivity_MembersInjector implements MembersInjector<SelectSeatActivity> {
  private final Provider<SelectSeatPresenter> selectSeatPresenterProvider;

  public SelectSeatActivity_MembersInjector(Provider<SelectSeatPresenter> selectSeatPresenterProvider) {  
      this.selectSeatPresenterProvider = selectSeatPresenterProvider;
  }

  public static MembersInjector<SelectSeatActivity> create(Provider<SelectSeatPresenter> selectSeatPresenterProvider) {  
      return new SelectSeatActivity_MembersInjector(selectSeatPresenterProvider);
  }

  @Override
  public void injectMembers(SelectSeatActivity instance) {  
    // Null guard: the activity must exist, otherwise NullPointerException is thrown and nothing is
    // fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, which requires it to be non-private and reachable from this
    // package.
    instance.selectSeatPresenter = selectSeatPresenterProvider.get();
  }

}
