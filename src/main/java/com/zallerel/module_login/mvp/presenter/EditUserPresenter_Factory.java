/*
 * Supplies EditUserPresenter instances. get() asks the ApiManager and view providers for fresh
 * values, constructs the presenter with them, and runs the stored members injector on it before
 * returning. create() wraps the constructor and adds no logic of its own.
 */
package com.zallerel.module_login.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_login.mvp.contract.EditUserContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditUserPresenter_Factory implements Factory<EditUserPresenter> {
  private final MembersInjector<EditUserPresenter> editUserPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<EditUserContract.View> viewProvider;

  public EditUserPresenter_Factory(
      MembersInjector<EditUserPresenter> editUserPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<EditUserContract.View> viewProvider) {
    this.editUserPresenterMembersInjector = editUserPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * No caching takes place here, so every call builds a new presenter and queries both providers
   * again.
   */
  @Override
  public EditUserPresenter get() {
    return MembersInjectors.injectMembers(
        editUserPresenterMembersInjector,
        new EditUserPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<EditUserPresenter> create(
      MembersInjector<EditUserPresenter> editUserPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<EditUserContract.View> viewProvider) {
    return new EditUserPresenter_Factory(
        editUserPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
