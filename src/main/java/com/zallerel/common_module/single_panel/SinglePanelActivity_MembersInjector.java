/*
 * Fills SinglePanelActivity's singlePresenter field from a given provider. create() and the public
 * constructor build the same injector, and injectMembers makes the single assignment.
 */
package com.zallerel.common_module.single_panel;

import com.zallerel.common_base.mvp.upload.UploadSinglePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SinglePanelActivity_MembersInjector implements MembersInjector<SinglePanelActivity> {
  private final Provider<UploadSinglePresenter> singlePresenterProvider;

  public SinglePanelActivity_MembersInjector(
      Provider<UploadSinglePresenter> singlePresenterProvider) {
    this.singlePresenterProvider = singlePresenterProvider;
  }

  public static MembersInjector<SinglePanelActivity> create(
      Provider<UploadSinglePresenter> singlePresenterProvider) {
    return new SinglePanelActivity_MembersInjector(singlePresenterProvider);
  }

  @Override
  public void injectMembers(SinglePanelActivity instance) {
    // A null activity is rejected with an explicit message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay visible to this package and must not become
    // private.
    instance.singlePresenter = singlePresenterProvider.get();
  }
}
