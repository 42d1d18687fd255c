/*
 * Creates a ChangeVenuePresenter on demand. Each get() pulls an ApiManager and a view from the
 * stored providers, passes them to the constructor, and then lets the members injector fill any
 * fields on the new instance. create() is a static shorthand for the constructor, and the same
 * three providers are reused for every presenter it builds.
 */
package com.zallerel.module_login.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_login.mvp.contract.ChangeVenueContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeVenuePresenter_Factory implements Factory<ChangeVenuePresenter> {
  private final MembersInjector<ChangeVenuePresenter> changeVenuePresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ChangeVenueContract.View> viewProvider;

  public ChangeVenuePresenter_Factory(
      MembersInjector<ChangeVenuePresenter> changeVenuePresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<ChangeVenueContract.View> viewProvider) {
    this.changeVenuePresenterMembersInjector = changeVenuePresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * The providers are called in argument order, ApiManager first and then the view, on every call.
   * Two get() calls therefore construct two separate presenters.
   */
  @Override
  public ChangeVenuePresenter get() {
    return MembersInjectors.injectMembers(
        changeVenuePresenterMembersInjector,
        new ChangeVenuePresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<ChangeVenuePresenter> create(
      MembersInjector<ChangeVenuePresenter> changeVenuePresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<ChangeVenueContract.View> viewProvider) {
    return new ChangeVenuePresenter_Factory(
        changeVenuePresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
