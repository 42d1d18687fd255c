/*
 * Wires a HomeFragment to a HomePresenter through Dagger. The Builder collects a HomeModule and a
 * NetComponents, and build() rejects either one if it was never set. The private constructor then
 * runs initialize() once, which chains the ApiManager provider and the view provider into
 * HomePresenter_Factory and that into the fragment's members injector. inject() only reuses this
 * wiring. No scoping wrapper is applied to any provider here, so each lookup goes straight through
 * its factory.
 */
package com.zallerel.module_login.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.module_login.di.module.HomeModule;
import com.zallerel.module_login.di.module.HomeModule_ProvideViewFactory;
import com.zallerel.stds.HomeFragment;
import com.zallerel.stds.HomeFragment_MembersInjector;
import com.zallerel.stds.mvp.HomeContract;
import com.zallerel.stds.mvp.HomePresenter;
import com.zallerel.stds.mvp.HomePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<HomeContract.View> provideViewProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Calls netComponents.getApiManager() on each get(), not once up front, and throws
    // NullPointerException with the given message if it returns null rather than passing null into
    // a presenter.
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
    this.provideViewProvider = HomeModule_ProvideViewFactory.create(builder.homeModule);
    // Must follow the two assignments above because create() receives the provider fields as they
    // are now; swapping the order would hand it null providers.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            MembersInjectors.<HomePresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider);
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);
  }

  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeModule homeModule;
    private NetComponents netComponents;

    private Builder() {}

    /**
     * The checks run in field order, so with both values missing only the HomeModule message is
     * thrown. The setters already refuse null, so these checks only catch values that were never
     * set.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(
            HomeModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(
            NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
