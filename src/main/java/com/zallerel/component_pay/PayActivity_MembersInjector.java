/*
 * Sets PayActivity's payPresenter from a provider when injectMembers is called, and rejects a null
 * activity with a NullPointerException.
 */
package com.zallerel.component_pay;

import com.zallerel.component_pay.mvp.presenter.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayPresenter> payPresenterProvider;

  public PayActivity_MembersInjector(Provider<PayPresenter> payPresenterProvider) {
    this.payPresenterProvider = payPresenterProvider;
  }

  public static MembersInjector<PayActivity> create(Provider<PayPresenter> payPresenterProvider) {
    return new PayActivity_MembersInjector(payPresenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once; whether the presenter is new or shared depends on the
    // provider passed in.
    instance.payPresenter = payPresenterProvider.get();
  }
}
