/*
 * Wires up the registration screen. Callers set four required inputs on a Builder, and build()
 * rejects any that is missing. The private constructor then passes the Builder to initialize(),
 * which creates each provider once. RegistPresenter, AuthCodePresenter and SelectVenuePresenter
 * all draw on one shared ApiManager provider, and each also gets its own view provider from its
 * module. initialize() bundles the three presenter providers into a members injector for
 * RegistMainActivity, and inject() only forwards to it. The presenter factories are stored without
 * any caching wrapper, so RegistPresenter_Factory builds a new presenter each time get() is
 * called.
 */
package com.zallerel.module_login.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.common_base.di.base.AuthCodeModule;
import com.zallerel.common_base.di.base.AuthCodeModule_ProvideViewFactory;
import com.zallerel.common_base.mvp.code.AuthCodeContract;
import com.zallerel.common_base.mvp.code.AuthCodePresenter;
import com.zallerel.common_base.mvp.code.AuthCodePresenter_Factory;
import com.zallerel.module_login.di.module.RegistModule;
import com.zallerel.module_login.di.module.RegistModule_ProvideViewFactory;
import com.zallerel.module_login.di.module.SelectVenueModule;
import com.zallerel.module_login.di.module.SelectVenueModule_ProvideViewFactory;
import com.zallerel.module_login.mvp.contract.RegistContract;
import com.zallerel.module_login.mvp.contract.SelectVenueContract;
import com.zallerel.module_login.mvp.presenter.RegistPresenter;
import com.zallerel.module_login.mvp.presenter.RegistPresenter_Factory;
import com.zallerel.module_login.mvp.presenter.SelectVenuePresenter;
import com.zallerel.module_login.mvp.presenter.SelectVenuePresenter_Factory;
import com.zallerel.module_login.ui.RegistMainActivity;
import com.zallerel.module_login.ui.RegistMainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegistComponent implements RegistComponent {
  private Provider<RegistPresenter> registPresenterProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<RegistContract.View> registViewProvider;

  private Provider<AuthCodePresenter> authCodePresenterProvider;

  private Provider<AuthCodeContract.View> authCodeViewProvider;

  private Provider<SelectVenuePresenter> selectVenuePresenterProvider;

  private Provider<SelectVenueContract.View> selectVenueViewProvider;

  private MembersInjector<RegistMainActivity> registMainActivityMembersInjector;

  private DaggerRegistComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ApiManager is read from NetComponents on every get(), not once during initialize(). A null
    // result throws NullPointerException with the message below, so null never reaches a presenter
    // constructor.
    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // The NetComponents reference is copied out of the Builder when initialize() runs.
          // Calling a Builder setter after build() therefore does not change this component.
          private final NetComponents netComponents = builder.netComponents;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                netComponents.getApiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each view provider is assigned before the presenter factory that uses it, because create()
    // keeps whatever reference it receives. If it were created afterwards, the factory would hold
    // null and fail on its first get().
    this.registViewProvider = RegistModule_ProvideViewFactory.create(builder.registModule);
    // The no-op members injector means the presenter is built only from its two constructor
    // arguments, with no fields set afterwards.
    this.registPresenterProvider =
        RegistPresenter_Factory.create(
            MembersInjectors.<RegistPresenter>noOp(),
            getApiManagerProvider,
            registViewProvider);
    this.authCodeViewProvider =
        AuthCodeModule_ProvideViewFactory.create(builder.authCodeModule);
    // The auth-code presenter comes from common_base but shares the same ApiManager provider as
    // the two module_login presenters.
    this.authCodePresenterProvider =
        AuthCodePresenter_Factory.create(
            MembersInjectors.<AuthCodePresenter>noOp(),
            getApiManagerProvider,
            authCodeViewProvider);
    this.selectVenueViewProvider =
        SelectVenueModule_ProvideViewFactory.create(builder.selectVenueModule);
    this.selectVenuePresenterProvider =
        SelectVenuePresenter_Factory.create(
            MembersInjectors.<SelectVenuePresenter>noOp(),
            getApiManagerProvider,
            selectVenueViewProvider);
    // The arguments are positional, so the three presenter providers must stay in the order
    // RegistMainActivity_MembersInjector.create declares.
    this.registMainActivityMembersInjector =
        RegistMainActivity_MembersInjector.create(
            registPresenterProvider, authCodePresenterProvider, selectVenuePresenterProvider);
  }

  @Override
  public void inject(RegistMainActivity registMainActivity) {
    registMainActivityMembersInjector.injectMembers(registMainActivity);
  }

  /**
   * Every setter rejects null immediately through checkNotNull, so the null checks in build() only
   * catch setters that were never called. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private RegistModule registModule;

    private AuthCodeModule authCodeModule;

    private SelectVenueModule selectVenueModule;

    private NetComponents netComponents;

    private Builder() {}

    /**
     * The checks run in a fixed order. If both RegistModule and NetComponents are unset, the
     * exception names RegistModule, and NetComponents is reported only once the other three are
     * set.
     */
    public RegistComponent build() {
      if (registModule == null) {
        throw new IllegalStateException(
            RegistModule.class.getCanonicalName() + " must be set");
      }
      if (authCodeModule == null) {
        throw new IllegalStateException(
            AuthCodeModule.class.getCanonicalName() + " must be set");
      }
      if (selectVenueModule == null) {
        throw new IllegalStateException(
            SelectVenueModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(
            NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistComponent(this);
    }

    public Builder registModule(RegistModule registModule) {
      this.registModule = Preconditions.checkNotNull(registModule);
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
