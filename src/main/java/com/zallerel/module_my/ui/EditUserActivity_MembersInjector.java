/*
 * Places an upload presenter and an edit-user presenter into an EditUserActivity, taking each from
 * a provider stored by the constructor or by create.
 */
package com.zallerel.module_my.ui;

import com.zallerel.common_base.mvp.upload.UploadPresenter;
import com.zallerel.module_login.mvp.presenter.EditUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserActivity_MembersInjector implements MembersInjector<EditUserActivity> {
  /**
   * Both providers are final and are queried again on every injectMembers call.
   */
  private final Provider<UploadPresenter> uploadPresenterProvider;

  private final Provider<EditUserPresenter> editUserPresenterProvider;

  public EditUserActivity_MembersInjector(
      Provider<UploadPresenter> uploadPresenterProvider,
      Provider<EditUserPresenter> editUserPresenterProvider) {
    this.uploadPresenterProvider = uploadPresenterProvider;
    this.editUserPresenterProvider = editUserPresenterProvider;
  }

  public static MembersInjector<EditUserActivity> create(
      Provider<UploadPresenter> uploadPresenterProvider,
      Provider<EditUserPresenter> editUserPresenterProvider) {
    return new EditUserActivity_MembersInjector(uploadPresenterProvider, editUserPresenterProvider);
  }

  @Override
  public void injectMembers(EditUserActivity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The upload presenter is assigned first; if its provider throws, the edit-user presenter
    // field is never written.
    instance.uploadPresenter = uploadPresenterProvider.get();
    instance.editUserPresenter = editUserPresenterProvider.get();
  }
}
