/*
 * Sets the two presenter fields of a given ReSetActivity from the providers kept by the injector;
 * create and the constructor only store them, and nothing is fetched until injectMembers runs.
 */
package com.zallerel.module_login.ui;

import com.zallerel.common_base.mvp.code.AuthCodePresenter;
import com.zallerel.module_login.mvp.presenter.ForgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReSetActivity_MembersInjector implements MembersInjector<ReSetActivity> {
  private final Provider<ForgetPresenter> forgetPresenterProvider;

  private final Provider<AuthCodePresenter> authCodePresenterProvider;

  public ReSetActivity_MembersInjector(
      Provider<ForgetPresenter> forgetPresenterProvider,
      Provider<AuthCodePresenter> authCodePresenterProvider) {
    this.forgetPresenterProvider = forgetPresenterProvider;
    this.authCodePresenterProvider = authCodePresenterProvider;
  }

  public static MembersInjector<ReSetActivity> create(
      Provider<ForgetPresenter> forgetPresenterProvider,
      Provider<AuthCodePresenter> authCodePresenterProvider) {
    return new ReSetActivity_MembersInjector(forgetPresenterProvider, authCodePresenterProvider);
  }

  @Override
  public void injectMembers(ReSetActivity instance) {
    // Null is refused before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ForgetPresenter is fetched before AuthCodePresenter; if the first get throws, the second
    // field is left untouched.
    instance.forgetPresenter = forgetPresenterProvider.get();
    instance.authCodePresenter = authCodePresenterProvider.get();
  }
}
