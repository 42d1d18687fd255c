/*
 * Fills the buyCardListPresenter field of an already-created BuyCardListActivity from a provider
 * that the constructor or create() stores once.
 */
package com.zallerel.module_card.ui;

import com.zallerel.module_card.mvp.presenter.BuyCardListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyCardListActivity_MembersInjector implements MembersInjector<BuyCardListActivity> {
  private final Provider<BuyCardListPresenter> buyCardListPresenterProvider;

  public BuyCardListActivity_MembersInjector(
      Provider<BuyCardListPresenter> buyCardListPresenterProvider) {
    this.buyCardListPresenterProvider = buyCardListPresenterProvider;
  }

  public static MembersInjector<BuyCardListActivity> create(
      Provider<BuyCardListPresenter> buyCardListPresenterProvider) {
    return new BuyCardListActivity_MembersInjector(buyCardListPresenterProvider);
  }

  @Override
  public void injectMembers(BuyCardListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must not be private.
    instance.buyCardListPresenter = buyCardListPresenterProvider.get();
  }
}
