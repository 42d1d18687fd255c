/*
 * Builds the object graph for SelectSeatActivity. A Builder gathers a SelectSeatModule and a
 * NetComponents, and build() refuses to proceed unless both are set. initialize() chains an
 * ApiManager provider and the module's view provider into SelectSeatPresenter_Factory, then wraps
 * that factory in the activity's members injector. inject() forwards to that injector. The
 * activity and presenter types come from module_group, while the module comes from module_login.
 */
package com.zallerel.module_login.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.module_group.mvp.contract.SelectSeatContract;
import com.zallerel.module_group.mvp.presenter.SelectSeatPresenter;
import com.zallerel.module_group.mvp.presenter.SelectSeatPresenter_Factory;
import com.zallerel.module_group.ui.SelectSeatActivity;
import com.zallerel.module_group.ui.SelectSeatActivity_MembersInjector;
import com.zallerel.module_login.di.module.SelectSeatModule;
import com.zallerel.module_login.di.module.SelectSeatModule_ProvideViewFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectSeatComponent implements SelectSeatComponent {
  private Provider<SelectSeatPresenter> selectSeatPresenterProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<SelectSeatContract.View> provideViewProvider;

  private MembersInjector<SelectSeatActivity> selectSeatActivityMembersInjector;

  private DaggerSelectSeatComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ApiManager is fetched from NetComponents on every get(). A null result becomes a
    // NullPointerException here instead of being passed into the presenter.
    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          private final NetComponents netComponents = builder.netComponents;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                netComponents.getApiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // This must be assigned before the presenter factory below, which keeps the reference it is
    // given at create() time.
    this.provideViewProvider =
        SelectSeatModule_ProvideViewFactory.create(builder.selectSeatModule);
    // The no-op injector means the presenter receives nothing beyond its constructor arguments.
    this.selectSeatPresenterProvider =
        SelectSeatPresenter_Factory.create(
            MembersInjectors.<SelectSeatPresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider);
    this.selectSeatActivityMembersInjector =
        SelectSeatActivity_MembersInjector.create(selectSeatPresenterProvider);
  }

  @Override
  public void inject(SelectSeatActivity selectSeatActivity) {
    selectSeatActivityMembersInjector.injectMembers(selectSeatActivity);
  }

  /**
   * The setters reject null at once. build() then verifies that neither setter was skipped,
   * checking SelectSeatModule first, and last-set values win.
   */
  public static final class Builder {
    private SelectSeatModule selectSeatModule;

    private NetComponents netComponents;

    private Builder() {}

    public SelectSeatComponent build() {
      if (selectSeatModule == null) {
        throw new IllegalStateException(
            SelectSeatModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(
            NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectSeatComponent(this);
    }

    public Builder selectSeatModule(SelectSeatModule selectSeatModule) {
      this.selectSeatModule = Preconditions.checkNotNull(selectSeatModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
