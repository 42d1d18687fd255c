/*
 * Assembles the dependencies of ForgetActivity, which takes three presenters: ForgetPresenter,
 * AuthCodePresenter and SelectVenuePresenter. The Builder must receive a ForgetModule, an
 * AuthCodeModule, a SelectVenueModule and a NetComponents before build succeeds. initialize turns
 * NetComponents into one ApiManager provider shared by all three presenter factories and pairs
 * each factory with the view provider of its own module. It then hands the three presenter
 * providers to the activity's members injector, which inject runs.
 */
package com.zallerel.module_login.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.common_base.di.base.AuthCodeModule;
import com.zallerel.common_base.di.base.AuthCodeModule_ProvideViewFactory;
import com.zallerel.common_base.mvp.code.AuthCodeContract;
import com.zallerel.common_base.mvp.code.AuthCodePresenter;
import com.zallerel.common_base.mvp.code.AuthCodePresenter_Factory;
import com.zallerel.module_login.di.module.ForgetModule;
import com.zallerel.module_login.di.module.ForgetModule_ProvideViewFactory;
import com.zallerel.module_login.di.module.SelectVenueModule;
import com.zallerel.module_login.di.module.SelectVenueModule_ProvideViewFactory;
import com.zallerel.module_login.mvp.contract.ForgetContract;
import com.zallerel.module_login.mvp.contract.SelectVenueContract;
import com.zallerel.module_login.mvp.presenter.ForgetPresenter;
import com.zallerel.module_login.mvp.presenter.ForgetPresenter_Factory;
import com.zallerel.module_login.mvp.presenter.SelectVenuePresenter;
import com.zallerel.module_login.mvp.presenter.SelectVenuePresenter_Factory;
import com.zallerel.module_login.ui.ForgetActivity;
import com.zallerel.module_login.ui.ForgetActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetComponent implements ForgetComponent {
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<ForgetContract.View> provideViewProvider;

  private Provider<ForgetPresenter> forgetPresenterProvider;

  /**
   * The numbered view providers follow the setup order: the plain one is for the forget contract,
   * 2 for the auth-code contract and 3 for the select-venue contract.
   */
  private Provider<AuthCodeContract.View> provideViewProvider2;

  private Provider<AuthCodePresenter> authCodePresenterProvider;

  private Provider<SelectVenueContract.View> provideViewProvider3;

  private Provider<SelectVenuePresenter> selectVenuePresenterProvider;

  private MembersInjector<ForgetActivity> forgetActivityMembersInjector;

  private DaggerForgetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Read once from the builder when initialize runs; each get then calls getApiManager and
          // throws NullPointerException if that returns null.
          private final NetComponents netComponents = builder.netComponents;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                netComponents.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideViewProvider = ForgetModule_ProvideViewFactory.create(builder.forgetModule);
    // Each presenter factory needs its ApiManager and view providers assigned first, so every view
    // provider line sits just before the factory that consumes it.
    this.forgetPresenterProvider =
        ForgetPresenter_Factory.create(
            MembersInjectors.<ForgetPresenter>noOp(), getApiManagerProvider, provideViewProvider);
    this.provideViewProvider2 =
        AuthCodeModule_ProvideViewFactory.create(builder.authCodeModule);
    // Shares getApiManagerProvider with the other two presenters rather than getting an ApiManager
    // provider of its own.
    this.authCodePresenterProvider =
        AuthCodePresenter_Factory.create(
            MembersInjectors.<AuthCodePresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider2);
    this.provideViewProvider3 =
        SelectVenueModule_ProvideViewFactory.create(builder.selectVenueModule);
    this.selectVenuePresenterProvider =
        SelectVenuePresenter_Factory.create(
            MembersInjectors.<SelectVenuePresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider3);
    // Passed in the order forget, auth-code, select-venue; all three providers are assigned above
    // this line.
    this.forgetActivityMembersInjector =
        ForgetActivity_MembersInjector.create(
            forgetPresenterProvider, authCodePresenterProvider, selectVenuePresenterProvider);
  }

  @Override
  public void inject(ForgetActivity forgetActivity) {
    // Delegates entirely to the members injector built in initialize, which fills the activity's
    // presenter fields at this call.
    forgetActivityMembersInjector.injectMembers(forgetActivity);
  }

  public static final class Builder {
    private ForgetModule forgetModule;

    private AuthCodeModule authCodeModule;

    private SelectVenueModule selectVenueModule;

    private NetComponents netComponents;

    private Builder() {}

    /**
     * Fails with IllegalStateException on the first of the four inputs left unset, checked as
     * forget, auth-code, select-venue, then NetComponents. A builder can build more than once,
     * each time making a new component from the same inputs.
     */
    public ForgetComponent build() {
      if (forgetModule == null) {
        throw new IllegalStateException(ForgetModule.class.getCanonicalName() + " must be set");
      }
      if (authCodeModule == null) {
        throw new IllegalStateException(AuthCodeModule.class.getCanonicalName() + " must be set");
      }
      if (selectVenueModule == null) {
        throw new IllegalStateException(SelectVenueModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetComponent(this);
    }

    /**
     * Each setter rejects null with NullPointerException and returns the builder, so calls can be
     * chained in any order.
     */
    public Builder forgetModule(ForgetModule forgetModule) {
      this.forgetModule = Preconditions.checkNotNull(forgetModule);
      return this;
    }

    public Builder authCodeModule(AuthCodeModule authCodeModule) {
      this.authCodeModule = Preconditions.checkNotNull(authCodeModule);
      return this;
    }

    public Builder selectVenueModule(SelectVenueModule selectVenueModule) {
      this.selectVenueModule = Preconditions.checkNotNull(selectVenueModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
