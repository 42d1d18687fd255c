/*
 * Provides CardListPresenter objects. get() takes an ApiManager and a CardListContract.View from
 * their providers, constructs the presenter with them, then runs the members injector over it. The
 * same object is returned. The providers and the injector are stored once and then used by every
 * later call.
 */
package com.zallerel.module_card.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_card.mvp.contract.CardListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CardListPresenter_Factory implements Factory<CardListPresenter> {
  /**
   * Applied only after the constructor returns, so the constructor cannot rely on members this
   * injector sets.
   */
  private final MembersInjector<CardListPresenter> cardListPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CardListContract.View> viewProvider;

  public CardListPresenter_Factory(
      MembersInjector<CardListPresenter> cardListPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CardListContract.View> viewProvider) {
    this.cardListPresenterMembersInjector = cardListPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CardListPresenter get() {
    return MembersInjectors.injectMembers(
        cardListPresenterMembersInjector,
        new CardListPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<CardListPresenter> create(
      MembersInjector<CardListPresenter> cardListPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CardListContract.View> viewProvider) {
    return new CardListPresenter_Factory(
        cardListPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
