/*
 * Supplies CoachDetailPresenter objects: the ApiManager and CoachDetailContract.View come from
 * providers and go into the constructor, after which the stored members injector completes any
 * field or method injection.
 */
package com.zallerel.module_group.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_group.mvp.contract.CoachDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CoachDetailPresenter_Factory implements Factory<CoachDetailPresenter> {
  /**
   * Used on every presenter that get() builds, after construction, so injected members arrive
   * later than the two constructor arguments.
   */
  private final MembersInjector<CoachDetailPresenter> coachDetailPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CoachDetailContract.View> viewProvider;

  public CoachDetailPresenter_Factory(
      MembersInjector<CoachDetailPresenter> coachDetailPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CoachDetailContract.View> viewProvider) {
    this.coachDetailPresenterMembersInjector = coachDetailPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CoachDetailPresenter get() {
    // Two calls to get() give two distinct presenters, each built from whatever the two providers
    // return at that moment.
    return MembersInjectors.injectMembers(
        coachDetailPresenterMembersInjector,
        new CoachDetailPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  /**
   * Same result as the public constructor, typed as the Factory interface so callers depend only
   * on get().
   */
  public static Factory<CoachDetailPresenter> create(
      MembersInjector<CoachDetailPresenter> coachDetailPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CoachDetailContract.View> viewProvider) {
    return new CoachDetailPresenter_Factory(
        coachDetailPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
