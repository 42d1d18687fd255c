/*
 * Fills the presenter fields of an existing ForgetActivity from three Dagger providers fixed at
 * construction. Callers build the injector with create or the constructor, then hand it an
 * activity; injectMembers pulls one value per provider and writes it directly into the activity's
 * fields, which therefore must not be private.
 */
package com.zallerel.module_login.ui;

import com.zallerel.common_base.mvp.code.AuthCodePresenter;
import com.zallerel.module_login.mvp.presenter.ForgetPresenter;
import com.zallerel.module_login.mvp.presenter.SelectVenuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetActivity_MembersInjector
    implements MembersInjector<ForgetActivity> {
  private final Provider<ForgetPresenter> forgetPresenterProvider;

  private final Provider<AuthCodePresenter> authCodePresenterProvider;

  private final Provider<SelectVenuePresenter> selectVenuePresenterProvider;

  public ForgetActivity_MembersInjector(
      Provider<ForgetPresenter> forgetPresenterProvider,
      Provider<AuthCodePresenter> authCodePresenterProvider,
      Provider<SelectVenuePresenter> selectVenuePresenterProvider) {
    this.forgetPresenterProvider = forgetPresenterProvider;
    this.authCodePresenterProvider = authCodePresenterProvider;
    this.selectVenuePresenterProvider = selectVenuePresenterProvider;
  }

  public static MembersInjector<ForgetActivity> create(
      Provider<ForgetPresenter> forgetPresenterProvider,
      Provider<AuthCodePresenter> authCodePresenterProvider,
      Provider<SelectVenuePresenter> selectVenuePresenterProvider) {
    return new ForgetActivity_MembersInjector(
        forgetPresenterProvider, authCodePresenterProvider, selectVenuePresenterProvider);
  }

  @Override
  public void injectMembers(ForgetActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows this order; if a provider throws, the fields set before it stay set and
    // the later ones keep their prior values.
    instance.forgetPresenter = forgetPresenterProvider.get();
    instance.authCodePresenter = authCodePresenterProvider.get();
    instance.selectVenuePresenter = selectVenuePresenterProvider.get();
  }
}
