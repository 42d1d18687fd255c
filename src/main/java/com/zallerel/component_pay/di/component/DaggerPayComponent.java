/*
 * Builds the object graph for PayActivity. Builder must receive both a PayModule and a
 * NetComponents, and build() then constructs the component. initialize links the providers in a
 * chain: the ApiManager and PayContract.View providers feed PayPresenter, which feeds the
 * activity's members injector. After construction, inject() is the only operation, and it sets the
 * activity's payPresenter field; none of the providers here is wrapped in a cache.
 */
package com.zallerel.component_pay.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.component_pay.PayActivity;
import com.zallerel.component_pay.PayActivity_MembersInjector;
import com.zallerel.component_pay.di.module.PayModule;
import com.zallerel.component_pay.di.module.PayModule_ProvideViewFactory;
import com.zallerel.component_pay.mvp.contract.PayContract;
import com.zallerel.component_pay.mvp.presenter.PayPresenter;
import com.zallerel.component_pay.mvp.presenter.PayPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPayComponent implements PayComponent {
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<PayContract.View> provideViewProvider;

  private Provider<PayPresenter> payPresenterProvider;

  private MembersInjector<PayActivity> payActivityMembersInjector;

  private DaggerPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wraps NetComponents in a provider so the presenter factory can depend on it like any other
    // input; the ApiManager is fetched again on each get().
    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          private final NetComponents netComponents = builder.netComponents;

          @Override
          public ApiManager get() {
            // A null ApiManager causes a NullPointerException here instead of reaching the
            // presenter.
            return Preconditions.checkNotNull(
                netComponents.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideViewProvider = PayModule_ProvideViewFactory.create(builder.payModule);

    this.payPresenterProvider =
        PayPresenter_Factory.create(
            MembersInjectors.<PayPresenter>noOp(), getApiManagerProvider, provideViewProvider);

    // This must come after the presenter provider is assigned, because create() captures the
    // provider's current value.
    this.payActivityMembersInjector = PayActivity_MembersInjector.create(payPresenterProvider);
  }

  @Override
  public void inject(PayActivity activity) {
    payActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PayModule payModule;

    private NetComponents netComponents;

    private Builder() {}

    public PayComponent build() {
      // Checks both inputs in turn and throws IllegalStateException naming the missing type; if
      // both are missing, PayModule is the one reported.
      if (payModule == null) {
        throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayComponent(this);
    }

    public Builder payModule(PayModule payModule) {
      // Null is rejected at once, so a later build() failure can only mean this setter was never
      // called.
      this.payModule = Preconditions.checkNotNull(payModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
