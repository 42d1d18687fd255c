/*
 * Fills the groupFragmentPresenter field of a GroupFragment from a presenter provider. create only
 * wraps the provider, and injectMembers asks it for a presenter and assigns the result each time
 * it is called.
 */
package com.zallerel.module_group.ui.fragment;

import com.zallerel.module_group.mvp.presenter.GroupFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupFragment_MembersInjector implements MembersInjector<GroupFragment> {
  private final Provider<GroupFragmentPresenter> groupFragmentPresenterProvider;

  public GroupFragment_MembersInjector(Provider<GroupFragmentPresenter> groupFragmentPresenterProvider) {
    this.groupFragmentPresenterProvider = groupFragmentPresenterProvider;
  }

  public static MembersInjector<GroupFragment> create(
      Provider<GroupFragmentPresenter> groupFragmentPresenterProvider) {
    return new GroupFragment_MembersInjector(groupFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(GroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so injecting the same fragment twice overwrites the field with
    // whatever the provider returns at that moment.
    instance.groupFragmentPresenter = groupFragmentPresenterProvider.get();
  }
}
