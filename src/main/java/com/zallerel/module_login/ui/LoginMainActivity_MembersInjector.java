/*
 * Supplies a LoginMainActivity with its four presenters, each taken from its own Dagger provider.
 * The constructor, which create simply wraps, stores the providers once. Every injectMembers call
 * asks each provider for a value and assigns it straight into the matching non-private field of
 * the given activity, so the activity must already exist and injection must happen before it uses
 * those presenters.
 */
package com.zallerel.module_login.ui;

import com.zallerel.common_base.mvp.code.AuthCodePresenter;
import com.zallerel.module_login.mvp.presenter.ChangeVenuePresenter;
import com.zallerel.module_login.mvp.presenter.LoginPresenter;
import com.zallerel.module_login.mvp.presenter.SelectVenuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMainActivity_MembersInjector
    implements MembersInjector<LoginMainActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<SelectVenuePresenter> selectVenuePresenterProvider;

  private final Provider<ChangeVenuePresenter> changeVenuePresenterProvider;

  private final Provider<AuthCodePresenter> authCodePresenterProvider;

  public LoginMainActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<SelectVenuePresenter> selectVenuePresenterProvider,
      Provider<ChangeVenuePresenter> changeVenuePresenterProvider,
      Provider<AuthCodePresenter> authCodePresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.selectVenuePresenterProvider = selectVenuePresenterProvider;
    this.changeVenuePresenterProvider = changeVenuePresenterProvider;
    this.authCodePresenterProvider = authCodePresenterProvider;
  }

  public static MembersInjector<LoginMainActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<SelectVenuePresenter> selectVenuePresenterProvider,
      Provider<ChangeVenuePresenter> changeVenuePresenterProvider,
      Provider<AuthCodePresenter> authCodePresenterProvider) {
    return new LoginMainActivity_MembersInjector(
        loginPresenterProvider,
        selectVenuePresenterProvider,
        changeVenuePresenterProvider,
        authCodePresenterProvider);
  }

  @Override
  public void injectMembers(LoginMainActivity instance) {
    // A null activity throws at once, so get is not called on any provider for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Four get calls run per injection, one per field in this order; a failure part-way leaves the
    // fields already assigned in place.
    instance.loginPresenter = loginPresenterProvider.get();
    instance.selectVenuePresenter = selectVenuePresenterProvider.get();
    instance.changeVenuePresenter = changeVenuePresenterProvider.get();
    instance.authCodePresenter = authCodePresenterProvider.get();
  }
}
