/*
 * Produces BuyCardDetailPresenter objects for Dagger. The presenter is built with an ApiManager
 * and a BuyCardDetailContract.View taken from providers. The members injector then finishes it,
 * and the finished object is returned. The providers and the injector are final fields set once in
 * the constructor, and every get() call uses them.
 */
package com.zallerel.module_card.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_card.mvp.contract.BuyCardDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyCardDetailPresenter_Factory implements Factory<BuyCardDetailPresenter> {
  /**
   * This injector is applied to the finished constructor call, so constructor code cannot see any
   * member it injects.
   */
  private final MembersInjector<BuyCardDetailPresenter> buyCardDetailPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<BuyCardDetailContract.View> viewProvider;

  public BuyCardDetailPresenter_Factory(
      MembersInjector<BuyCardDetailPresenter> buyCardDetailPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<BuyCardDetailContract.View> viewProvider) {
    this.buyCardDetailPresenterMembersInjector = buyCardDetailPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BuyCardDetailPresenter get() {
    return MembersInjectors.injectMembers(
        buyCardDetailPresenterMembersInjector,
        new BuyCardDetailPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<BuyCardDetailPresenter> create(
      MembersInjector<BuyCardDetailPresenter> buyCardDetailPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<BuyCardDetailContract.View> viewProvider) {
    return new BuyCardDetailPresenter_Factory(
        buyCardDetailPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
