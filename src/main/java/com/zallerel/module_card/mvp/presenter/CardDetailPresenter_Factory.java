/*
 * Makes CardDetailPresenter objects for Dagger. get() constructs the presenter with values from
 * the ApiManager and CardDetailContract.View providers, lets the members injector set any
 * remaining injected members, and returns it. All three dependencies are final and supplied
 * through the constructor or create(), so every later get() call shares them.
 */
package com.zallerel.module_card.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_card.mvp.contract.CardDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CardDetailPresenter_Factory implements Factory<CardDetailPresenter> {
  /**
   * Runs after construction, so the presenter's constructor cannot use anything set here.
   */
  private final MembersInjector<CardDetailPresenter> cardDetailPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CardDetailContract.View> viewProvider;

  public CardDetailPresenter_Factory(
      MembersInjector<CardDetailPresenter> cardDetailPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CardDetailContract.View> viewProvider) {
    this.cardDetailPresenterMembersInjector = cardDetailPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CardDetailPresenter get() {
    return MembersInjectors.injectMembers(
        cardDetailPresenterMembersInjector,
        new CardDetailPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<CardDetailPresenter> create(
      MembersInjector<CardDetailPresenter> cardDetailPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CardDetailContract.View> viewProvider) {
    return new CardDetailPresenter_Factory(
        cardDetailPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
