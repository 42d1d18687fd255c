/*
 * Creates GroupClassDetailPresenter objects on demand by combining constructor injection of an
 * ApiManager and a GroupClassDetailContract.View with a later members-injection pass driven by the
 * stored MembersInjector.
 */
package com.zallerel.module_group.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_group.mvp.contract.GroupClassDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupClassDetailPresenter_Factory
    implements Factory<GroupClassDetailPresenter> {
  /**
   * Holds the second injection step; it receives a presenter that is already fully constructed.
   */
  private final MembersInjector<GroupClassDetailPresenter>
      groupClassDetailPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<GroupClassDetailContract.View> viewProvider;

  /**
   * Stores the three dependencies without calling any of them; the providers are only queried when
   * get() runs.
   */
  public GroupClassDetailPresenter_Factory(
      MembersInjector<GroupClassDetailPresenter> groupClassDetailPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<GroupClassDetailContract.View> viewProvider) {
    this.groupClassDetailPresenterMembersInjector = groupClassDetailPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GroupClassDetailPresenter get() {
    // Order matters: the constructor runs first with the ApiManager and then the View fetched, and
    // the injector only sees the finished object, whose reference is what get() returns.
    return MembersInjectors.injectMembers(
        groupClassDetailPresenterMembersInjector,
        new GroupClassDetailPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<GroupClassDetailPresenter> create(
      MembersInjector<GroupClassDetailPresenter> groupClassDetailPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<GroupClassDetailContract.View> viewProvider) {
    return new GroupClassDetailPresenter_Factory(
        groupClassDetailPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
