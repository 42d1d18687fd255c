/*
 * Builds BuyCardDetail... no wait
 */
package com.zallerel.module_card.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_card.mvp.contract.ApproverContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApproverPresenter_Factory implements Factory<ApproverPresenter> {
  /**
   * Runs only after the constructor returns, so the presenter's constructor cannot depend on
   * anything this injector sets.
   */
  private final MembersInjector<ApproverPresenter> approverPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApproverContract.View> viewProvider;

  public ApproverPresenter_Factory(
      MembersInjector<ApproverPresenter> approverPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApproverContract.View> viewProvider) {
    this.approverPresenterMembersInjector = approverPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApproverPresenter get() {
    return MembersInjectors.injectMembers(
        approverPresenterMembersInjector,
        new ApproverPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<ApproverPresenter> create(
      MembersInjector<ApproverPresenter> approverPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApproverContract.View> viewProvider) {
    return new ApproverPresenter_Factory(
        approverPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
