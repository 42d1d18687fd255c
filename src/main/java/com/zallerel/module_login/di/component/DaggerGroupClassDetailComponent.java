/*
 * Sets up GroupCourseDetailActivity with a GroupClassDetailPresenter and an
 * AppointmentRulesPresenter. The Builder must be given a GroupClassDetailModule, an
 * AppointmentRulesModule and a NetComponents. initialize derives one ApiManager provider from
 * NetComponents and gives it to both presenter factories alongside each module's view provider. It
 * passes the two presenter providers to the activity's members injector, which inject applies to
 * the activity.
 */
package com.zallerel.module_login.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.module_group.mvp.contract.AppointmentRulesContract;
import com.zallerel.module_group.mvp.contract.GroupClassDetailContract;
import com.zallerel.module_group.mvp.presenter.AppointmentRulesPresenter;
import com.zallerel.module_group.mvp.presenter.AppointmentRulesPresenter_Factory;
import com.zallerel.module_group.mvp.presenter.GroupClassDetailPresenter;
import com.zallerel.module_group.mvp.presenter.GroupClassDetailPresenter_Factory;
import com.zallerel.module_group.ui.GroupCourseDetailActivity;
import com.zallerel.module_group.ui.GroupCourseDetailActivity_MembersInjector;
import com.zallerel.module_login.di.module.AppointmentRulesModule;
import com.zallerel.module_login.di.module.AppointmentRulesModule_ProvideViewFactory;
import com.zallerel.module_login.di.module.GroupClassDetailModule;
import com.zallerel.module_login.di.module.GroupClassDetailModule_ProvideViewFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGroupClassDetailComponent implements GroupClassDetailComponent {
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<GroupClassDetailContract.View> provideViewProvider;

  private Provider<GroupClassDetailPresenter> groupClassDetailPresenterProvider;

  /**
   * View provider for the appointment-rules contract; provideViewProvider without a number is the
   * group-class-detail one.
   */
  private Provider<AppointmentRulesContract.View> provideViewProvider2;

  private Provider<AppointmentRulesPresenter> appointmentRulesPresenterProvider;

  private MembersInjector<GroupCourseDetailActivity> groupCourseDetailActivityMembersInjector;

  private DaggerGroupClassDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Holds the NetComponents the builder had when initialize ran; a null getApiManager
          // result makes get throw NullPointerException rather than return null.
          private final NetComponents netComponents = builder.netComponents;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                netComponents.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideViewProvider =
        GroupClassDetailModule_ProvideViewFactory.create(builder.groupClassDetailModule);
    // getApiManagerProvider and provideViewProvider are already assigned, which this factory
    // relies on because it receives their current values.
    this.groupClassDetailPresenterProvider =
        GroupClassDetailPresenter_Factory.create(
            MembersInjectors.<GroupClassDetailPresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider);
    this.provideViewProvider2 =
        AppointmentRulesModule_ProvideViewFactory.create(builder.appointmentRulesModule);
    // Same wiring as the presenter in DaggerAppointmentRulesComponent, except that the ApiManager
    // provider is shared with the group-class-detail presenter built just above.
    this.appointmentRulesPresenterProvider =
        AppointmentRulesPresenter_Factory.create(
            MembersInjectors.<AppointmentRulesPresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider2);
    // The detail presenter provider goes first and the appointment-rules provider second; both are
    // assigned above this line.
    this.groupCourseDetailActivityMembersInjector =
        GroupCourseDetailActivity_MembersInjector.create(
            groupClassDetailPresenterProvider, appointmentRulesPresenterProvider);
  }

  @Override
  public void inject(GroupCourseDetailActivity activity) {
    // Fills the activity's presenter fields through the injector set up in initialize.
    groupCourseDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GroupClassDetailModule groupClassDetailModule;

    private AppointmentRulesModule appointmentRulesModule;

    private NetComponents netComponents;

    private Builder() {}

    /**
     * Checks the detail module, then the rules module, then NetComponents, and throws
     * IllegalStateException for the first one missing. Repeat calls produce separate components
     * that share the same module and NetComponents objects.
     */
    public GroupClassDetailComponent build() {
      if (groupClassDetailModule == null) {
        throw new IllegalStateException(GroupClassDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appointmentRulesModule == null) {
        throw new IllegalStateException(AppointmentRulesModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupClassDetailComponent(this);
    }

    public Builder groupClassDetailModule(GroupClassDetailModule groupClassDetailModule) {
      this.groupClassDetailModule = Preconditions.checkNotNull(groupClassDetailModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException at once; the builder is returned for chaining,
     * and calling again replaces the earlier module.
     */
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
