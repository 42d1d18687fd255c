/*
 * Sets the privateFragmentPresenter field on a PrivateCoachFragment from a stored presenter
 * provider. create and the public constructor both just keep the provider, and the lookup happens
 * only inside injectMembers.
 */
package com.zallerel.module_group.ui.fragment;

import com.zallerel.module_group.mvp.presenter.PrivateFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateCoachFragment_MembersInjector
    implements MembersInjector<PrivateCoachFragment> {
  private final Provider<PrivateFragmentPresenter> privateFragmentPresenterProvider;

  public PrivateCoachFragment_MembersInjector(
      Provider<PrivateFragmentPresenter> privateFragmentPresenterProvider) {
    this.privateFragmentPresenterProvider = privateFragmentPresenterProvider;
  }

  public static MembersInjector<PrivateCoachFragment> create(
      Provider<PrivateFragmentPresenter> privateFragmentPresenterProvider) {
    return new PrivateCoachFragment_MembersInjector(privateFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(PrivateCoachFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is asked, so no
    // presenter is obtained for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.privateFragmentPresenter = privateFragmentPresenterProvider.get();
  }
}
