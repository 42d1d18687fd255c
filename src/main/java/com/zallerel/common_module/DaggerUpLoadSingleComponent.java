/*
 * Wires SinglePanelActivity's presenter from two inputs: a module that supplies the upload view,
 * and a NetComponents that supplies the ApiManager. Builder collects both, and build() stops until
 * each is set. The constructor then runs initialize once, chaining the providers: the ApiManager
 * and view providers feed the presenter factory, which in turn feeds the activity's members
 * injector. After construction, inject() is the only operation, and it sets the activity's
 * singlePresenter field.
 */
package com.zallerel.common_module;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.common_base.di.UpLoadSingleModule;
import com.zallerel.common_base.di.UpLoadSingleModule_ProvideViewFactory;
import com.zallerel.common_base.mvp.upload.UploadSingleContract;
import com.zallerel.common_base.mvp.upload.UploadSinglePresenter;
import com.zallerel.common_base.mvp.upload.UploadSinglePresenter_Factory;
import com.zallerel.common_module.single_panel.SinglePanelActivity;
import com.zallerel.common_module.single_panel.SinglePanelActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpLoadSingleComponent implements UpLoadSingleComponent {
  /**
   * Each get() on this provider asks NetComponents for its ApiManager again rather than holding a
   * single instance.
   */
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<UploadSingleContract.View> provideViewProvider;

  private Provider<UploadSinglePresenter> uploadSinglePresenterProvider;

  private MembersInjector<SinglePanelActivity> singlePanelActivityMembersInjector;

  private DaggerUpLoadSingleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          private final NetComponents netComponents = builder.netComponents;

          @Override
          public ApiManager get() {
            // If NetComponents returns null, this throws a NullPointerException, so the presenter
            // factory never receives a null ApiManager.
            return Preconditions.checkNotNull(
                netComponents.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideViewProvider =
        UpLoadSingleModule_ProvideViewFactory.create(builder.upLoadSingleModule);

    // The noOp members injector means no field injection runs on the presenter; only the two
    // providers reach it, through its factory.
    this.uploadSinglePresenterProvider =
        UploadSinglePresenter_Factory.create(
            MembersInjectors.<UploadSinglePresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider);

    // Order matters: each provider must be assigned before the factory that captures it is
    // created, or a null provider would be passed in.
    this.singlePanelActivityMembersInjector =
        SinglePanelActivity_MembersInjector.create(uploadSinglePresenterProvider);
  }

  @Override
  public void inject(SinglePanelActivity activity) {
    // None of the providers in this component is wrapped in a cache, so each call asks the
    // presenter factory again.
    singlePanelActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UpLoadSingleModule upLoadSingleModule;

    private NetComponents netComponents;

    private Builder() {}

    public UpLoadSingleComponent build() {
      // Both inputs are mandatory, and the module is checked first; a missing one throws
      // IllegalStateException naming its type before any provider is built.
      if (upLoadSingleModule == null) {
        throw new IllegalStateException(
            UpLoadSingleModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpLoadSingleComponent(this);
    }

    public Builder upLoadSingleModule(UpLoadSingleModule upLoadSingleModule) {
      // Null is rejected when the setter is called, so a later build() failure can only mean this
      // setter was never called.
      this.upLoadSingleModule = Preconditions.checkNotNull(upLoadSingleModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
