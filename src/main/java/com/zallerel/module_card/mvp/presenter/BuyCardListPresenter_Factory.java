/*
 * Creates BuyCardListPresenter objects on request. get() fetches an ApiManager and a
 * BuyCardListContract.View from the stored providers and passes both to the presenter's
 * constructor. It then runs the members injector on the result before handing it back. The
 * providers and the injector are captured once by the constructor or by create() and are not
 * changed afterwards.
 */
package com.zallerel.module_card.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_card.mvp.contract.BuyCardListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyCardListPresenter_Factory implements Factory<BuyCardListPresenter> {
  /**
   * Members are injected second, after the constructor has run with its two arguments.
   */
  private final MembersInjector<BuyCardListPresenter> buyCardListPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<BuyCardListContract.View> viewProvider;

  public BuyCardListPresenter_Factory(
      MembersInjector<BuyCardListPresenter> buyCardListPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<BuyCardListContract.View> viewProvider) {
    this.buyCardListPresenterMembersInjector = buyCardListPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BuyCardListPresenter get() {
    return MembersInjectors.injectMembers(
        buyCardListPresenterMembersInjector,
        new BuyCardListPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<BuyCardListPresenter> create(
      MembersInjector<BuyCardListPresenter> buyCardListPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<BuyCardListContract.View> viewProvider) {
    return new BuyCardListPresenter_Factory(
        buyCardListPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
