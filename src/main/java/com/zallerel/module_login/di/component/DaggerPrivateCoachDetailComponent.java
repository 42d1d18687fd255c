/*
 * Injects a CoachDetailActivity from the module_group package with a CoachDetailPresenter. The
 * presenter takes its view from PrivateCoachDetailModule and its ApiManager from NetComponents.
 * Both must be handed to the Builder before build(), which then creates the component. The
 * constructor wires all providers once through initialize(), and inject() reuses that wiring for
 * each activity.
 */
package com.zallerel.module_login.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.module_group.mvp.contract.CoachDetailContract;
import com.zallerel.module_group.mvp.presenter.CoachDetailPresenter;
import com.zallerel.module_group.mvp.presenter.CoachDetailPresenter_Factory;
import com.zallerel.module_group.ui.CoachDetailActivity;
import com.zallerel.module_group.ui.CoachDetailActivity_MembersInjector;
import com.zallerel.module_login.di.module.PrivateCoachDetailModule;
import com.zallerel.module_login.di.module.PrivateCoachDetailModule_ProvideViewFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPrivateCoachDetailComponent implements PrivateCoachDetailComponent {
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<CoachDetailContract.View> provideViewProvider;
  private Provider<CoachDetailPresenter> coachDetailPresenterProvider;
  private MembersInjector<CoachDetailActivity> coachDetailActivityMembersInjector;

  private DaggerPrivateCoachDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Defers the getApiManager() call until a presenter is requested, then throws
    // NullPointerException with this message if NetComponents returned null. A missing ApiManager
    // therefore fails at injection time rather than at build().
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
    // PrivateCoachDetailModule supplies the CoachDetailContract.View that
    // CoachDetailPresenter_Factory below expects as its view input.
    this.provideViewProvider =
        PrivateCoachDetailModule_ProvideViewFactory.create(
            builder.privateCoachDetailModule);
    // Assigned after both of its inputs, since create() stores the provider references passed to
    // it at this moment.
    this.coachDetailPresenterProvider =
        CoachDetailPresenter_Factory.create(
            MembersInjectors.<CoachDetailPresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider);
    this.coachDetailActivityMembersInjector =
        CoachDetailActivity_MembersInjector.create(coachDetailPresenterProvider);
  }

  @Override
  public void inject(CoachDetailActivity activity) {
    coachDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PrivateCoachDetailModule privateCoachDetailModule;
    private NetComponents netComponents;

    private Builder() {}

    /**
     * Missing values are reported one at a time, with privateCoachDetailModule checked before
     * netComponents. Each failure is an IllegalStateException carrying the class's canonical name
     * plus " must be set".
     */
    public PrivateCoachDetailComponent build() {
      if (privateCoachDetailModule == null) {
        throw new IllegalStateException(
            PrivateCoachDetailModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(
            NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivateCoachDetailComponent(this);
    }

    public Builder privateCoachDetailModule(
        PrivateCoachDetailModule privateCoachDetailModule) {
      this.privateCoachDetailModule = Preconditions.checkNotNull(privateCoachDetailModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
