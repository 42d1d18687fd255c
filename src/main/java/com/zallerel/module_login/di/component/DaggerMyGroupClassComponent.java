/*
 * Connects MyGroupClassActivity, which lives in the module_my package, to a MyGroupClassPresenter
 * built from module_login's presenter and MyGroupClassModule. The Builder collects the module and
 * NetComponents, and build() refuses to continue while either is unset. The private constructor
 * wires the providers once in initialize(). After that, inject() only applies the stored members
 * injector to each activity passed in.
 */
package com.zallerel.module_login.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.module_login.di.module.MyGroupClassModule;
import com.zallerel.module_login.di.module.MyGroupClassModule_ProvideViewFactory;
import com.zallerel.module_login.mvp.contract.MyGroupClassContract;
import com.zallerel.module_login.mvp.presenter.MyGroupClassPresenter;
import com.zallerel.module_login.mvp.presenter.MyGroupClassPresenter_Factory;
import com.zallerel.module_my.ui.MyGroupClassActivity;
import com.zallerel.module_my.ui.MyGroupClassActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyGroupClassComponent implements MyGroupClassComponent {
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<MyGroupClassContract.View> provideViewProvider;
  private Provider<MyGroupClassPresenter> myGroupClassPresenterProvider;
  private MembersInjector<MyGroupClassActivity> myGroupClassActivityMembersInjector;

  private DaggerMyGroupClassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Holds its own copy of the NetComponents reference, so this provider works without the
    // builder afterwards. Every get() asks NetComponents again and throws NullPointerException if
    // the result is null.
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
        MyGroupClassModule_ProvideViewFactory.create(builder.myGroupClassModule);
    // The no-op members injector means the presenter receives nothing beyond its constructor
    // arguments. Both providers passed here are assigned just above and would be null if this ran
    // first.
    this.myGroupClassPresenterProvider =
        MyGroupClassPresenter_Factory.create(
            MembersInjectors.<MyGroupClassPresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider);
    this.myGroupClassActivityMembersInjector =
        MyGroupClassActivity_MembersInjector.create(myGroupClassPresenterProvider);
  }

  @Override
  public void inject(MyGroupClassActivity activity) {
    myGroupClassActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyGroupClassModule myGroupClassModule;
    private NetComponents netComponents;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing module's canonical name. With both unset,
     * only MyGroupClassModule is reported, because its check runs first.
     */
    public MyGroupClassComponent build() {
      if (myGroupClassModule == null) {
        throw new IllegalStateException(
            MyGroupClassModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(
            NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyGroupClassComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException instead of surfacing later as the
     * "must be set" error from build().
     */
    public Builder myGroupClassModule(MyGroupClassModule myGroupClassModule) {
      this.myGroupClassModule = Preconditions.checkNotNull(myGroupClassModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
