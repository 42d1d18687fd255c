/*
 * Makes PrivateFragmentPresenter objects for the dependency graph: get() pulls an ApiManager and a
 * PrivateFragmentContract.View from providers, calls the presenter's two-argument constructor, and
 * then applies the stored members injector to the result.
 */
package com.zallerel.module_group.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_group.mvp.contract.PrivateFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrivateFragmentPresenter_Factory
    implements Factory<PrivateFragmentPresenter> {
  /**
   * Covers members the constructor does not take; it runs on each presenter after construction.
   */
  private final MembersInjector<PrivateFragmentPresenter>
      privateFragmentPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<PrivateFragmentContract.View> viewProvider;

  public PrivateFragmentPresenter_Factory(
      MembersInjector<PrivateFragmentPresenter> privateFragmentPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<PrivateFragmentContract.View> viewProvider) {
    // Only stores references; none of the three is invoked until get().
    this.privateFragmentPresenterMembersInjector = privateFragmentPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PrivateFragmentPresenter get() {
    // The providers are consulted on every call, ApiManager before View, and a presenter is never
    // reused between calls.
    return MembersInjectors.injectMembers(
        privateFragmentPresenterMembersInjector,
        new PrivateFragmentPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<PrivateFragmentPresenter> create(
      MembersInjector<PrivateFragmentPresenter> privateFragmentPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<PrivateFragmentContract.View> viewProvider) {
    return new PrivateFragmentPresenter_Factory(
        privateFragmentPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
