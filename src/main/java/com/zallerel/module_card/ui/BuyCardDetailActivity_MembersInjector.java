/*
 * Assigns the two presenter fields of an existing BuyCardDetailActivity from two providers. The
 * activity is created elsewhere and is only passed to injectMembers afterwards. The providers are
 * captured once by the constructor or by create().
 */
package com.zallerel.module_card.ui;

import com.zallerel.module_card.mvp.presenter.ApproverPresenter;
import com.zallerel.module_card.mvp.presenter.BuyCardDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyCardDetailActivity_MembersInjector implements MembersInjector<BuyCardDetailActivity> {
  private final Provider<BuyCardDetailPresenter> buyCardDetailPresenterProvider;

  private final Provider<ApproverPresenter> approverPresenterProvider;

  public BuyCardDetailActivity_MembersInjector(
      Provider<BuyCardDetailPresenter> buyCardDetailPresenterProvider,
      Provider<ApproverPresenter> approverPresenterProvider) {
    this.buyCardDetailPresenterProvider = buyCardDetailPresenterProvider;
    this.approverPresenterProvider = approverPresenterProvider;
  }

  public static MembersInjector<BuyCardDetailActivity> create(
      Provider<BuyCardDetailPresenter> buyCardDetailPresenterProvider,
      Provider<ApproverPresenter> approverPresenterProvider) {
    return new BuyCardDetailActivity_MembersInjector(
        buyCardDetailPresenterProvider, approverPresenterProvider);
  }

  @Override
  public void injectMembers(BuyCardDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment means these fields cannot be private in the activity.
    instance.buyCardDetailPresenter = buyCardDetailPresenterProvider.get();
    instance.approverPresenter = approverPresenterProvider.get();
  }
}
