/*
 * Wires an AppointmentRulesActivity to its presenter. A Builder collects an AppointmentRulesModule
 * and a NetComponents, build checks that both are present, and the constructor chains them into
 * providers. The ApiManager comes from NetComponents and the view from the module; both feed the
 * presenter factory, whose provider is handed to the activity's members injector. inject then runs
 * that injector on the activity passed in.
 */
package com.zallerel.module_login.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.module_group.mvp.contract.AppointmentRulesContract;
import com.zallerel.module_group.mvp.presenter.AppointmentRulesPresenter;
import com.zallerel.module_group.mvp.presenter.AppointmentRulesPresenter_Factory;
import com.zallerel.module_group.ui.AppointmentRulesActivity;
import com.zallerel.module_group.ui.AppointmentRulesActivity_MembersInjector;
import com.zallerel.module_login.di.module.AppointmentRulesModule;
import com.zallerel.module_login.di.module.AppointmentRulesModule_ProvideViewFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppointmentRulesComponent implements AppointmentRulesComponent {
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<AppointmentRulesContract.View> provideViewProvider;

  private Provider<AppointmentRulesPresenter> appointmentRulesPresenterProvider;

  private MembersInjector<AppointmentRulesActivity> appointmentRulesActivityMembersInjector;

  private DaggerAppointmentRulesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // The NetComponents reference is copied once, when initialize runs, so later builder
          // changes do not reach this provider; each get calls getApiManager anew and turns a null
          // result into a NullPointerException.
          private final NetComponents netComponents = builder.netComponents;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                netComponents.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideViewProvider =
        AppointmentRulesModule_ProvideViewFactory.create(builder.appointmentRulesModule);
    // Must come after the ApiManager and view providers are assigned, since their current field
    // values are passed in; reordering would hand the factory nulls. The noOp injector means
    // nothing is injected into the presenter's own fields.
    this.appointmentRulesPresenterProvider =
        AppointmentRulesPresenter_Factory.create(
            MembersInjectors.<AppointmentRulesPresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider);
    this.appointmentRulesActivityMembersInjector =
        AppointmentRulesActivity_MembersInjector.create(appointmentRulesPresenterProvider);
  }

  @Override
  public void inject(AppointmentRulesActivity activity) {
    appointmentRulesActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppointmentRulesModule appointmentRulesModule;

    private NetComponents netComponents;

    private Builder() {}

    /**
     * Reports the first unset dependency, module before NetComponents, as IllegalStateException;
     * the builder is not reset, so calling build again yields another component over the same
     * inputs.
     */
    public AppointmentRulesComponent build() {
      if (appointmentRulesModule == null) {
        throw new IllegalStateException(
            AppointmentRulesModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppointmentRulesComponent(this);
    }

    public Builder appointmentRulesModule(AppointmentRulesModule appointmentRulesModule) {
      this.appointmentRulesModule = Preconditions.checkNotNull(appointmentRulesModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
