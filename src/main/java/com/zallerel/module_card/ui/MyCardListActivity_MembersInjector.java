/*
 * Sets the cardListPresenter field on an existing MyCardListActivity from a provider that the
 * constructor or create() stores once.
 */
package com.zallerel.module_card.ui;

import com.zallerel.module_card.mvp.presenter.CardListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardListActivity_MembersInjector implements MembersInjector<MyCardListActivity> {
  private final Provider<CardListPresenter> cardListPresenterProvider;

  public MyCardListActivity_MembersInjector(
      Provider<CardListPresenter> cardListPresenterProvider) {
    this.cardListPresenterProvider = cardListPresenterProvider;
  }

  public static MembersInjector<MyCardListActivity> create(
      Provider<CardListPresenter> cardListPresenterProvider) {
    return new MyCardListActivity_MembersInjector(cardListPresenterProvider);
  }

  @Override
  public void injectMembers(MyCardListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it cannot be private.
    instance.cardListPresenter = cardListPresenterProvider.get();
  }
}
