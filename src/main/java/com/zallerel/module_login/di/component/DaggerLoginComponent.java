/*
 * Builds the injector for LoginMainActivity, which receives four presenters: login, select-venue,
 * change-venue and auth-code. Each presenter gets its View from its own module, plus the one
 * ApiManager provider backed by NetComponents. All four therefore see whatever getApiManager()
 * returns at the moment they are created. The Builder must be given all five dependencies before
 * build(). The constructor then runs initialize() once, and inject() only applies the finished
 * members injector to an activity.
 */
package com.zallerel.module_login.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.common_base.di.base.AuthCodeModule;
import com.zallerel.common_base.di.base.AuthCodeModule_ProvideViewFactory;
import com.zallerel.common_base.mvp.code.AuthCodeContract;
import com.zallerel.common_base.mvp.code.AuthCodePresenter;
import com.zallerel.common_base.mvp.code.AuthCodePresenter_Factory;
import com.zallerel.module_login.di.module.ChangeVenueModule;
import com.zallerel.module_login.di.module.ChangeVenueModule_ProvideViewFactory;
import com.zallerel.module_login.di.module.LoginModule;
import com.zallerel.module_login.di.module.LoginModule_ProvideViewFactory;
import com.zallerel.module_login.di.module.SelectVenueModule;
import com.zallerel.module_login.di.module.SelectVenueModule_ProvideViewFactory;
import com.zallerel.module_login.mvp.contract.ChangeVenueContract;
import com.zallerel.module_login.mvp.contract.LoginContract;
import com.zallerel.module_login.mvp.contract.SelectVenueContract;
import com.zallerel.module_login.mvp.presenter.ChangeVenuePresenter;
import com.zallerel.module_login.mvp.presenter.ChangeVenuePresenter_Factory;
import com.zallerel.module_login.mvp.presenter.LoginPresenter;
import com.zallerel.module_login.mvp.presenter.LoginPresenter_Factory;
import com.zallerel.module_login.mvp.presenter.SelectVenuePresenter;
import com.zallerel.module_login.mvp.presenter.SelectVenuePresenter_Factory;
import com.zallerel.module_login.ui.LoginMainActivity;
import com.zallerel.module_login.ui.LoginMainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<LoginContract.View> provideViewProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private Provider<SelectVenueContract.View> selectVenueViewProvider;
  private Provider<SelectVenuePresenter> selectVenuePresenterProvider;
  private Provider<ChangeVenueContract.View> changeVenueViewProvider;
  private Provider<ChangeVenuePresenter> changeVenuePresenterProvider;
  private Provider<AuthCodeContract.View> authCodeViewProvider;
  private Provider<AuthCodePresenter> authCodePresenterProvider;
  private MembersInjector<LoginMainActivity> loginMainActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This single ApiManager provider is shared by every presenter factory below. It copies the
    // NetComponents reference when initialize() runs and asks it again on each get(), turning a
    // null result into a NullPointerException with this message.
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
    this.provideViewProvider = LoginModule_ProvideViewFactory.create(builder.loginModule);
    // Each presenter factory is given a no-op members injector, so nothing is injected into a
    // presenter after construction. The api and view providers must already be assigned, because
    // create() captures their current values.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), getApiManagerProvider, provideViewProvider);
    this.selectVenueViewProvider =
        SelectVenueModule_ProvideViewFactory.create(builder.selectVenueModule);
    this.selectVenuePresenterProvider =
        SelectVenuePresenter_Factory.create(
            MembersInjectors.<SelectVenuePresenter>noOp(),
            getApiManagerProvider,
            selectVenueViewProvider);
    this.changeVenueViewProvider =
        ChangeVenueModule_ProvideViewFactory.create(builder.changeVenueModule);
    this.changeVenuePresenterProvider =
        ChangeVenuePresenter_Factory.create(
            MembersInjectors.<ChangeVenuePresenter>noOp(),
            getApiManagerProvider,
            changeVenueViewProvider);
    this.authCodeViewProvider =
        AuthCodeModule_ProvideViewFactory.create(builder.authCodeModule);
    this.authCodePresenterProvider =
        AuthCodePresenter_Factory.create(
            MembersInjectors.<AuthCodePresenter>noOp(),
            getApiManagerProvider,
            authCodeViewProvider);
    // The four providers are passed in the order that LoginMainActivity_MembersInjector.create
    // declares them, and that order must be kept.
    this.loginMainActivityMembersInjector =
        LoginMainActivity_MembersInjector.create(
            loginPresenterProvider,
            selectVenuePresenterProvider,
            changeVenuePresenterProvider,
            authCodePresenterProvider);
  }

  @Override
  public void inject(LoginMainActivity activity) {
    // Can be called for any number of activities; each call reuses the providers wired once in
    // initialize().
    loginMainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;
    private SelectVenueModule selectVenueModule;
    private ChangeVenueModule changeVenueModule;
    private AuthCodeModule authCodeModule;
    private NetComponents netComponents;

    private Builder() {}

    /**
     * Validates in the order loginModule, selectVenueModule, changeVenueModule, authCodeModule,
     * netComponents, and throws IllegalStateException for the first one never set. For example, a
     * builder given only loginModule and netComponents fails naming
     * com.zallerel.module_login.di.module.SelectVenueModule, even though authCodeModule is missing
     * too.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(
            LoginModule.class.getCanonicalName() + " must be set");
      }
      if (selectVenueModule == null) {
        throw new IllegalStateException(
            SelectVenueModule.class.getCanonicalName() + " must be set");
      }
      if (changeVenueModule == null) {
        throw new IllegalStateException(
            ChangeVenueModule.class.getCanonicalName() + " must be set");
      }
      if (authCodeModule == null) {
        throw new IllegalStateException(
            AuthCodeModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(
            NetComponents.class.getCanonicalName() + " must be set");
      }
      // The component reads the modules during construction, so changing this builder afterwards
      // does not affect the component returned here.
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Like the other setters, this rejects null at once with NullPointerException and returns this
     * for chaining. A later call for the same module replaces the earlier value.
     */
    public Builder authCodeModule(AuthCodeModule authCodeModule) {
      this.authCodeModule =  Preconditions.checkNotNull(authCodeModule);
      return this;
    }

    public Builder selectVenueModule(SelectVenueModule selectVenueModule) {
      this.selectVenueModule = Preconditions.checkNotNull(selectVenueModule);
      return this;
    }

    public Builder changeVenueModule(ChangeVenueModule changeVenueModule) {
      this.changeVenueModule = Preconditions.checkNotNull(changeVenueModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
