/*
 * Supplies a PrivateCoachFragment with a PrivateFragmentPresenter whose view comes from
 * PrivateFragmentModule and whose ApiManager comes from NetComponents. The chain runs from the
 * Builder, through build() validation, to initialize() inside the private constructor.
 * initialize() links the api and view providers into the presenter factory, and that into the
 * fragment's members injector. After that, inject() is the only entry point and may be called for
 * any number of fragments.
 */
package com.zallerel.module_login.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.module_group.mvp.contract.PrivateFragmentContract;
import com.zallerel.module_group.mvp.presenter.PrivateFragmentPresenter;
import com.zallerel.module_group.mvp.presenter.PrivateFragmentPresenter_Factory;
import com.zallerel.module_group.ui.fragment.PrivateCoachFragment;
import com.zallerel.module_group.ui.fragment.PrivateCoachFragment_MembersInjector;
import com.zallerel.module_login.di.module.PrivateFragmentModule;
import com.zallerel.module_login.di.module.PrivateFragmentModule_ProvideViewFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPrivateFragmentComponent implements PrivateFragmentComponent {
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<PrivateFragmentContract.View> provideViewProvider;
  private Provider<PrivateFragmentPresenter> privateFragmentPresenterProvider;
  private MembersInjector<PrivateCoachFragment> privateCoachFragmentMembersInjector;

  private DaggerPrivateFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Copies builder.netComponents into a final field when initialize() runs. Each get() calls
    // getApiManager() again and converts a null result into a NullPointerException carrying this
    // message.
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
    this.provideViewProvider =
        PrivateFragmentModule_ProvideViewFactory.create(builder.privateFragmentModule);
    // Must come after the two providers it consumes. The no-op injector means the presenter gets
    // no field or method injection after it is constructed.
    this.privateFragmentPresenterProvider =
        PrivateFragmentPresenter_Factory.create(
            MembersInjectors.<PrivateFragmentPresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider);
    this.privateCoachFragmentMembersInjector =
        PrivateCoachFragment_MembersInjector.create(privateFragmentPresenterProvider);
  }

  @Override
  public void inject(PrivateCoachFragment fragment) {
    privateCoachFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PrivateFragmentModule privateFragmentModule;
    private NetComponents netComponents;

    private Builder() {}

    /**
     * With privateFragmentModule unset, this throws IllegalStateException reading
     * "com.zallerel.module_login.di.module.PrivateFragmentModule must be set", whether or not
     * netComponents was provided.
     */
    public PrivateFragmentComponent build() {
      if (privateFragmentModule == null) {
        throw new IllegalStateException(
            PrivateFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(
            NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivateFragmentComponent(this);
    }

    /**
     * Returns the same builder so calls can be chained. Passing null throws NullPointerException
     * here rather than deferring to build().
     */
    public Builder privateFragmentModule(PrivateFragmentModule privateFragmentModule) {
      this.privateFragmentModule = Preconditions.checkNotNull(privateFragmentModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
