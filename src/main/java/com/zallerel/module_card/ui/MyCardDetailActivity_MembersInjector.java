/*
 * Sets the cardDetailPresenter field of an existing MyCardDetailActivity using one provider, which
 * the constructor or create() stores.
 */
package com.zallerel.module_card.ui;

import com.zallerel.module_card.mvp.presenter.CardDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardDetailActivity_MembersInjector implements MembersInjector<MyCardDetailActivity> {
  private final Provider<CardDetailPresenter> cardDetailPresenterProvider;

  public MyCardDetailActivity_MembersInjector(
      Provider<CardDetailPresenter> cardDetailPresenterProvider) {
    this.cardDetailPresenterProvider = cardDetailPresenterProvider;
  }

  public static MembersInjector<MyCardDetailActivity> create(
      Provider<CardDetailPresenter> cardDetailPresenterProvider) {
    return new MyCardDetailActivity_MembersInjector(cardDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MyCardDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, so the activity field cannot be private.
    instance.cardDetailPresenter = cardDetailPresenterProvider.get();
  }
}
