/*
 * Creates LoginPresenter objects from an ApiManager provider and a view provider. Each get()
 * constructs a new presenter, then applies the stored members injector to it before returning.
 * create() just calls the constructor.
 */
package com.zallerel.module_login.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_login.mvp.contract.LoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<LoginContract.View> viewProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Both providers are queried on every call, ApiManager first, so each resulting presenter may
   * receive whatever those providers currently return.
   */
  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
