/*
 * Builds a HomePresenter on each get() in two steps: constructor injection with an ApiManager and
 * a HomeContract.View fetched from their providers at that moment, then field injection through
 * the members injector. Nothing is cached here, so each get() makes a new presenter and asks both
 * providers again.
 */
package com.zallerel.stds.mvp;

import com.zallerel.common_base.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces HomePresenter instances. Both dependencies are held as providers and resolved at each
 * get().
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<HomeContract.View> viewProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<HomeContract.View> viewProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    // Java evaluates the arguments left to right, so ApiManager is fetched before the view;
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // object.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<HomeContract.View> viewProvider) {
    return new HomePresenter_Factory(
        homePresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
