/*
 * Builds MyGroupClassPresenter instances. On each get(), the factory pulls an ApiManager and a
 * view from its providers, passes them to the constructor, and then runs the members injector over
 * the result. create() is an alias for the constructor, and the factory keeps no per-instance
 * state besides the three references.
 */
package com.zallerel.module_login.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_login.mvp.contract.MyGroupClassContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyGroupClassPresenter_Factory implements Factory<MyGroupClassPresenter> {
  private final MembersInjector<MyGroupClassPresenter> myGroupClassPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<MyGroupClassContract.View> viewProvider;

  public MyGroupClassPresenter_Factory(
      MembersInjector<MyGroupClassPresenter> myGroupClassPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<MyGroupClassContract.View> viewProvider) {
    this.myGroupClassPresenterMembersInjector = myGroupClassPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Nothing is cached, so two calls produce two presenters and each one triggers a fresh provider
   * lookup.
   */
  @Override
  public MyGroupClassPresenter get() {
    return MembersInjectors.injectMembers(
        myGroupClassPresenterMembersInjector,
        new MyGroupClassPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<MyGroupClassPresenter> create(
      MembersInjector<MyGroupClassPresenter> myGroupClassPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<MyGroupClassContract.View> viewProvider) {
    return new MyGroupClassPresenter_Factory(
        myGroupClassPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
