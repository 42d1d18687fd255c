/*
 * Builds the object graph for EditUserActivity, which receives two presenters: an UploadPresenter
 * and an EditUserPresenter. A Builder gathers an UpLoadFileModule, an EditUserModule and a
 * NetComponents, and build insists on all three. Each presenter factory combines the one shared
 * ApiManager provider with a view provider from its own module. Both presenter providers go to the
 * activity's members injector, which inject runs.
 */
package com.zallerel.module_login.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.common_base.di.UpLoadFileModule;
import com.zallerel.common_base.di.UpLoadFileModule_ProvideViewFactory;
import com.zallerel.common_base.mvp.upload.UploadContract;
import com.zallerel.common_base.mvp.upload.UploadPresenter;
import com.zallerel.common_base.mvp.upload.UploadPresenter_Factory;
import com.zallerel.module_login.di.module.EditUserModule;
import com.zallerel.module_login.di.module.EditUserModule_ProvideViewFactory;
import com.zallerel.module_login.mvp.contract.EditUserContract;
import com.zallerel.module_login.mvp.presenter.EditUserPresenter;
import com.zallerel.module_login.mvp.presenter.EditUserPresenter_Factory;
import com.zallerel.module_my.ui.EditUserActivity;
import com.zallerel.module_my.ui.EditUserActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditUserComponent implements EditUserComponent {
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<UploadContract.View> provideViewProvider;

  private Provider<UploadPresenter> uploadPresenterProvider;

  /**
   * Second view provider, for the edit-user contract; the plain provideViewProvider field serves
   * the upload contract.
   */
  private Provider<EditUserContract.View> provideViewProvider2;

  private Provider<EditUserPresenter> editUserPresenterProvider;

  private MembersInjector<EditUserActivity> editUserActivityMembersInjector;

  private DaggerEditUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Captured at initialize time; every get delegates to getApiManager and rejects a null
          // result with NullPointerException.
          private final NetComponents netComponents = builder.netComponents;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                netComponents.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideViewProvider = UpLoadFileModule_ProvideViewFactory.create(builder.upLoadFileModule);
    // Uses the same getApiManagerProvider as the edit-user presenter below, so both presenters
    // draw their ApiManager from one NetComponents.
    this.uploadPresenterProvider =
        UploadPresenter_Factory.create(
            MembersInjectors.<UploadPresenter>noOp(), getApiManagerProvider, provideViewProvider);
    this.provideViewProvider2 =
        EditUserModule_ProvideViewFactory.create(builder.editUserModule);
    this.editUserPresenterProvider =
        EditUserPresenter_Factory.create(
            MembersInjectors.<EditUserPresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider2);
    // Both presenter providers must be assigned above this line, because their current values are
    // passed; the upload provider goes first and the edit-user provider second.
    this.editUserActivityMembersInjector =
        EditUserActivity_MembersInjector.create(uploadPresenterProvider, editUserPresenterProvider);
  }

  @Override
  public void inject(EditUserActivity editUserActivity) {
    editUserActivityMembersInjector.injectMembers(editUserActivity);
  }

  public static final class Builder {
    private UpLoadFileModule upLoadFileModule;

    private EditUserModule editUserModule;

    private NetComponents netComponents;

    private Builder() {}

    /**
     * Checks in the order upload module, edit-user module, NetComponents, and throws
     * IllegalStateException naming the first one missing; the order in which the setters were
     * called does not matter.
     */
    public EditUserComponent build() {
      if (upLoadFileModule == null) {
        throw new IllegalStateException(UpLoadFileModule.class.getCanonicalName() + " must be set");
      }
      if (editUserModule == null) {
        throw new IllegalStateException(EditUserModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditUserComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build only ever sees a missing module
     * as an unset field; a second call simply replaces the stored module.
     */
    public Builder editUserModule(EditUserModule editUserModule) {
      this.editUserModule = Preconditions.checkNotNull(editUserModule);
      return this;
    }

    public Builder upLoadFileModule(UpLoadFileModule upLoadFileModule) {
      this.upLoadFileModule = Preconditions.checkNotNull(upLoadFileModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
