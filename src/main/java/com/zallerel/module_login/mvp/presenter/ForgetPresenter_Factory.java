/*
 * Produces ForgetPresenter objects. Each get() combines the current ApiManager and view from the
 * two providers into a new presenter, then applies the members injector to it. create() is the
 * static form of the constructor.
 */
package com.zallerel.module_login.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_login.mvp.contract.ForgetContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPresenter_Factory implements Factory<ForgetPresenter> {
  private final MembersInjector<ForgetPresenter> forgetPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ForgetContract.View> viewProvider;

  public ForgetPresenter_Factory(
      MembersInjector<ForgetPresenter> forgetPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<ForgetContract.View> viewProvider) {
    this.forgetPresenterMembersInjector = forgetPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * A new presenter is returned each call. If either provider throws, no presenter is created and
   * the exception propagates.
   */
  @Override
  public ForgetPresenter get() {
    return MembersInjectors.injectMembers(
        forgetPresenterMembersInjector,
        new ForgetPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<ForgetPresenter> create(
      MembersInjector<ForgetPresenter> forgetPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<ForgetContract.View> viewProvider) {
    return new ForgetPresenter_Factory(
        forgetPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
