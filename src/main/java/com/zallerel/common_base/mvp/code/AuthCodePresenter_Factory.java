/*
 * Builds a fresh AuthCodePresenter on every request. The API manager and the auth-code view are
 * pulled from their providers and passed to the constructor, and the new object then goes through
 * the members injector before it is handed back. Nothing is cached, so two get() calls give two
 * presenters.
 */
package com.zallerel.common_base.mvp.code;

import com.zallerel.common_base.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces AuthCodePresenter instances. Both dependencies are held as providers and resolved at each
 * get().
 */
public final class AuthCodePresenter_Factory implements Factory<AuthCodePresenter> {
  private final MembersInjector<AuthCodePresenter> authCodePresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthCodeContract.View> viewProvider;

  public AuthCodePresenter_Factory(
      MembersInjector<AuthCodePresenter> authCodePresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<AuthCodeContract.View> viewProvider) {
    this.authCodePresenterMembersInjector = authCodePresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AuthCodePresenter get() {
    // Constructor injection happens first and field or method injection second, so injected
    // members may rely on the constructor arguments but not the other way round.
    return MembersInjectors.injectMembers(
        authCodePresenterMembersInjector,
        new AuthCodePresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<AuthCodePresenter> create(
      MembersInjector<AuthCodePresenter> authCodePresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<AuthCodeContract.View> viewProvider) {
    return new AuthCodePresenter_Factory(
        authCodePresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
