/*
 * Each get() yields a separate UploadSinglePresenter. The factory reads the API manager and the
 * single-upload view from their providers, passes both to the presenter's constructor, and then
 * lets the members injector fill the remaining injected members before returning it.
 */
package com.zallerel.common_base.mvp.upload;

import com.zallerel.common_base.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces UploadSinglePresenter instances. Both dependencies are held as providers and resolved at each
 * get().
 */
public final class UploadSinglePresenter_Factory implements Factory<UploadSinglePresenter> {
  private final MembersInjector<UploadSinglePresenter> uploadSinglePresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UploadSingleContract.View> viewProvider;

  public UploadSinglePresenter_Factory(
      MembersInjector<UploadSinglePresenter> uploadSinglePresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<UploadSingleContract.View> viewProvider) {
    // The three collaborators are fixed at construction and never replaced; only the values the
    // providers return can change between calls.
    this.uploadSinglePresenterMembersInjector = uploadSinglePresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UploadSinglePresenter get() {
    // If the view provider returns a different view later, only presenters built after that get
    // it; earlier ones keep theirs.
    return MembersInjectors.injectMembers(
        uploadSinglePresenterMembersInjector,
        new UploadSinglePresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<UploadSinglePresenter> create(
      MembersInjector<UploadSinglePresenter> uploadSinglePresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<UploadSingleContract.View> viewProvider) {
    return new UploadSinglePresenter_Factory(
        uploadSinglePresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
