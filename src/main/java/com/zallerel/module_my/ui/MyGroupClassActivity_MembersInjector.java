/*
 * Assigns the single presenter field of a MyGroupClassActivity from a provider held by the
 * injector, calling the provider's get once per injectMembers call.
 */
package com.zallerel.module_my.ui;

import com.zallerel.module_login.mvp.presenter.MyGroupClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGroupClassActivity_MembersInjector
    implements MembersInjector<MyGroupClassActivity> {
  private final Provider<MyGroupClassPresenter> myGroupClassPresenterProvider;

  public MyGroupClassActivity_MembersInjector(
      Provider<MyGroupClassPresenter> myGroupClassPresenterProvider) {
    this.myGroupClassPresenterProvider = myGroupClassPresenterProvider;
  }

  public static MembersInjector<MyGroupClassActivity> create(
      Provider<MyGroupClassPresenter> myGroupClassPresenterProvider) {
    return new MyGroupClassActivity_MembersInjector(myGroupClassPresenterProvider);
  }

  @Override
  public void injectMembers(MyGroupClassActivity instance) {
    // Null is refused with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is set by direct access, so it must be visible in this package.
    instance.myGroupClassPresenter = myGroupClassPresenterProvider.get();
  }
}
