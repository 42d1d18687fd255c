/*
 * Builds RegistPresenter instances for DaggerRegistComponent. That component passes a no-op
 * injector, the shared ApiManager provider and RegistModule's view provider. Each get() constructs
 * a new presenter from the current provider values and passes it through the injector.
 */
package com.zallerel.module_login.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_login.mvp.contract.RegistContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
  private final MembersInjector<RegistPresenter> registPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<RegistContract.View> viewProvider;

  public RegistPresenter_Factory(
      MembersInjector<RegistPresenter> registPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<RegistContract.View> viewProvider) {
    this.registPresenterMembersInjector = registPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call returns a new presenter. With the no-op injector, it is returned exactly as the
   * constructor left it.
   */
  @Override
  public RegistPresenter get() {
    return MembersInjectors.injectMembers(
        registPresenterMembersInjector,
        new RegistPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<RegistPresenter> create(
      MembersInjector<RegistPresenter> registPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<RegistContract.View> viewProvider) {
    return new RegistPresenter_Factory(
        registPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
