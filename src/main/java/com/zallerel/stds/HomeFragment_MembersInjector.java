/*
 * Field injection for HomeFragment: the provider is stored once at construction, and each
 * injectMembers call asks it for a presenter, so repeated calls overwrite the field with whatever
 * the provider returns next.
 */
package com.zallerel.stds;

import com.zallerel.stds.mvp.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of a HomeFragment from the held provider each time injectMembers is
 * called.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> homePresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> homePresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeFragment_MembersInjector(homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails here before the provider is ever asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homePresenter = homePresenterProvider.get();
  }
}
