/*
 * Produces GroupFragmentPresenter instances: each get() fetches an ApiManager and a
 * GroupFragmentContract.View, constructs the presenter with them, and passes it through the stored
 * members injector before handing it back.
 */
package com.zallerel.module_group.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_group.mvp.contract.GroupFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupFragmentPresenter_Factory
    implements Factory<GroupFragmentPresenter> {
  private final MembersInjector<GroupFragmentPresenter>
      groupFragmentPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Supplies the View the presenter is bound to; its get() is called once per presenter built.
   */
  private final Provider<GroupFragmentContract.View> viewProvider;

  public GroupFragmentPresenter_Factory(
      MembersInjector<GroupFragmentPresenter> groupFragmentPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<GroupFragmentContract.View> viewProvider) {
    this.groupFragmentPresenterMembersInjector = groupFragmentPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GroupFragmentPresenter get() {
    // A provider that throws here aborts creation before the members injector runs, so no partly
    // injected presenter is returned.
    return MembersInjectors.injectMembers(
        groupFragmentPresenterMembersInjector,
        new GroupFragmentPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that wraps the same three dependencies as the constructor.
   */
  public static Factory<GroupFragmentPresenter> create(
      MembersInjector<GroupFragmentPresenter> groupFragmentPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<GroupFragmentContract.View> viewProvider) {
    return new GroupFragmentPresenter_Factory(
        groupFragmentPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
