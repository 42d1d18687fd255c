/*
 * Builds SelectVenuePresenter instances and is used by DaggerRegistComponent. There it receives a
 * no-op injector, the shared ApiManager provider and SelectVenueModule's view provider. Every
 * get() constructs a new presenter from those two providers and runs the injector on it. create()
 * mirrors the constructor.
 */
package com.zallerel.module_login.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_login.mvp.contract.SelectVenueContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectVenuePresenter_Factory implements Factory<SelectVenuePresenter> {
  private final MembersInjector<SelectVenuePresenter> selectVenuePresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SelectVenueContract.View> viewProvider;

  public SelectVenuePresenter_Factory(
      MembersInjector<SelectVenuePresenter> selectVenuePresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<SelectVenueContract.View> viewProvider) {
    this.selectVenuePresenterMembersInjector = selectVenuePresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * The ApiManager is requested before the view, and both are requested on every call. A null
   * ApiManager from the component's provider throws before the constructor runs.
   */
  @Override
  public SelectVenuePresenter get() {
    return MembersInjectors.injectMembers(
        selectVenuePresenterMembersInjector,
        new SelectVenuePresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<SelectVenuePresenter> create(
      MembersInjector<SelectVenuePresenter> selectVenuePresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<SelectVenueContract.View> viewProvider) {
    return new SelectVenuePresenter_Factory(
        selectVenuePresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
