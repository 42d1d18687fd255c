/*
 * Injects a RegistMainActivity with three presenters drawn from Dagger providers. The constructor
 * and its create wrapper just keep the providers. Each injectMembers call asks every provider for
 * a value and assigns it directly into the matching field of the activity passed in, which must be
 * non-null and already constructed.
 */
package com.zallerel.module_login.ui;

import com.zallerel.common_base.mvp.code.AuthCodePresenter;
import com.zallerel.module_login.mvp.presenter.RegistPresenter;
import com.zallerel.module_login.mvp.presenter.SelectVenuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistMainActivity_MembersInjector
    implements MembersInjector<RegistMainActivity> {
  private final Provider<RegistPresenter> registPresenterProvider;

  private final Provider<AuthCodePresenter> authCodePresenterProvider;

  private final Provider<SelectVenuePresenter> selectVenuePresenterProvider;

  public RegistMainActivity_MembersInjector(
      Provider<RegistPresenter> registPresenterProvider,
      Provider<AuthCodePresenter> authCodePresenterProvider,
      Provider<SelectVenuePresenter> selectVenuePresenterProvider) {
    this.registPresenterProvider = registPresenterProvider;
    this.authCodePresenterProvider = authCodePresenterProvider;
    this.selectVenuePresenterProvider = selectVenuePresenterProvider;
  }

  public static MembersInjector<RegistMainActivity> create(
      Provider<RegistPresenter> registPresenterProvider,
      Provider<AuthCodePresenter> authCodePresenterProvider,
      Provider<SelectVenuePresenter> selectVenuePresenterProvider) {
    return new RegistMainActivity_MembersInjector(
        registPresenterProvider, authCodePresenterProvider, selectVenuePresenterProvider);
  }

  @Override
  public void injectMembers(RegistMainActivity instance) {
    // The null check comes first, so a null activity causes no provider lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is regist, auth code, then venue presenter; a provider that throws stops the rest,
    // leaving only the earlier fields set.
    instance.registPresenter = registPresenterProvider.get();
    instance.authCodePresenter = authCodePresenterProvider.get();
    instance.selectVenuePresenter = selectVenuePresenterProvider.get();
  }
}
