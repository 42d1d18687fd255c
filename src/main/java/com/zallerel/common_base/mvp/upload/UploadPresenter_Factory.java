/*
 * Supplies a new UploadPresenter for each get() call, with no caching between calls. It asks the
 * API manager provider and the upload view provider for their current values, constructs the
 * presenter from them, and runs member injection on the result.
 */
package com.zallerel.common_base.mvp.upload;

import com.zallerel.common_base.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces UploadPresenter instances. Both dependencies are held as providers and resolved at each
 * get().
 */
public final class UploadPresenter_Factory implements Factory<UploadPresenter> {
  private final MembersInjector<UploadPresenter> uploadPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UploadContract.View> viewProvider;

  public UploadPresenter_Factory(
      MembersInjector<UploadPresenter> uploadPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<UploadContract.View> viewProvider) {
    this.uploadPresenterMembersInjector = uploadPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UploadPresenter get() {
    // The providers are read in argument order, API manager before view, and the presenter
    // returned is the same object the injector filled.
    return MembersInjectors.injectMembers(
        uploadPresenterMembersInjector,
        new UploadPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point equal to calling the constructor with the same three arguments.
   */
  public static Factory<UploadPresenter> create(
      MembersInjector<UploadPresenter> uploadPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<UploadContract.View> viewProvider) {
    return new UploadPresenter_Factory(
        uploadPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
