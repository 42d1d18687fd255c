/*
 * Yields SelectSeatPresenter instances by injecting an ApiManager and a SelectSeatContract.View
 * through the constructor and then running the stored members injector over the new object.
 */
package com.zallerel.module_group.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_group.mvp.contract.SelectSeatContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectSeatPresenter_Factory implements Factory<SelectSeatPresenter> {
  /**
   * Completes injection after construction for each presenter that get() creates.
   */
  private final MembersInjector<SelectSeatPresenter> selectSeatPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SelectSeatContract.View> viewProvider;

  public SelectSeatPresenter_Factory(
      MembersInjector<SelectSeatPresenter> selectSeatPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<SelectSeatContract.View> viewProvider) {
    this.selectSeatPresenterMembersInjector = selectSeatPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectSeatPresenter get() {
    // Each call builds a new presenter; with three calls, each provider's get() is invoked three
    // times and three separate presenters result.
    return MembersInjectors.injectMembers(
        selectSeatPresenterMembersInjector,
        new SelectSeatPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  /**
   * Returns a factory equivalent to calling the constructor with these arguments.
   */
  public static Factory<SelectSeatPresenter> create(
      MembersInjector<SelectSeatPresenter> selectSeatPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<SelectSeatContract.View> viewProvider) {
    return new SelectSeatPresenter_Factory(
        selectSeatPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
