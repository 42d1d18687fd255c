/*
 * Equips ReSetActivity with two presenters, a ForgetPresenter and an AuthCodePresenter. Each is
 * built from its own module's view provider and the one shared ApiManager provider. The Builder
 * needs ForgetModule, AuthCodeModule and NetComponents, and build() fails on the first one unset.
 * The private constructor runs initialize() once to chain the providers. inject() then hands each
 * activity to the members injector that holds both presenter providers.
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
import com.zallerel.module_login.mvp.contract.ForgetContract;
import com.zallerel.module_login.mvp.presenter.ForgetPresenter;
import com.zallerel.module_login.mvp.presenter.ForgetPresenter_Factory;
import com.zallerel.module_login.ui.ReSetActivity;
import com.zallerel.module_login.ui.ReSetActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReSetComponent implements ReSetComponent {
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<ForgetContract.View> provideViewProvider;
  private Provider<ForgetPresenter> forgetPresenterProvider;
  private Provider<AuthCodeContract.View> authCodeViewProvider;
  private Provider<AuthCodePresenter> authCodePresenterProvider;
  private MembersInjector<ReSetActivity> reSetActivityMembersInjector;

  private DaggerReSetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Shared by both presenter factories. It captures the NetComponents reference at initialize()
    // time and calls getApiManager() on every get(), throwing NullPointerException with this
    // message when that returns null.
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
    this.provideViewProvider = ForgetModule_ProvideViewFactory.create(builder.forgetModule);
    // Depends on getApiManagerProvider and provideViewProvider already being assigned, as create()
    // keeps the references it receives.
    this.forgetPresenterProvider =
        ForgetPresenter_Factory.create(
            MembersInjectors.<ForgetPresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider);
    // The auth-code view comes from the common_base AuthCodeModule rather than from ForgetModule,
    // giving the second presenter its own view provider.
    this.authCodeViewProvider =
        AuthCodeModule_ProvideViewFactory.create(builder.authCodeModule);
    this.authCodePresenterProvider =
        AuthCodePresenter_Factory.create(
            MembersInjectors.<AuthCodePresenter>noOp(),
            getApiManagerProvider,
            authCodeViewProvider);
    // The argument order, forget presenter first and auth-code presenter second, must match
    // ReSetActivity_MembersInjector.create.
    this.reSetActivityMembersInjector =
        ReSetActivity_MembersInjector.create(
            forgetPresenterProvider, authCodePresenterProvider);
  }

  @Override
  public void inject(ReSetActivity activity) {
    reSetActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ForgetModule forgetModule;
    private AuthCodeModule authCodeModule;
    private NetComponents netComponents;

    private Builder() {}

    /**
     * Checks forgetModule, then authCodeModule, then netComponents. A builder given only
     * netComponents therefore throws IllegalStateException naming ForgetModule and never reaches
     * the AuthCodeModule check.
     */
    public ReSetComponent build() {
      if (forgetModule == null) {
        throw new IllegalStateException(
            ForgetModule.class.getCanonicalName() + " must be set");
      }
      if (authCodeModule == null) {
        throw new IllegalStateException(
            AuthCodeModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(
            NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerReSetComponent(this);
    }

    public Builder forgetModule(ForgetModule forgetModule) {
      this.forgetModule = Preconditions.checkNotNull(forgetModule);
      return this;
    }

    /**
     * Replaces any module set earlier and rejects null with NullPointerException immediately.
     */
    public Builder authCodeModule(AuthCodeModule authCodeModule) {
      this.authCodeModule =  Preconditions.checkNotNull(authCodeModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
