/*
 * Builds the object graph for StatisticsActivity. A Builder requires a StatisticsMainModule and a
 * NetComponents and throws IllegalStateException from build() if either is unset. initialize()
 * creates a lazy ApiManager provider and the module's view provider, feeds both into
 * StatisticsMainPresenter_Factory, and wraps that factory in the activity's members injector.
 * inject() only delegates to the injector. The presenter and activity types come from module_my.
 */
package com.zallerel.module_login.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.module_login.di.module.StatisticsMainModule;
import com.zallerel.module_login.di.module.StatisticsMainModule_ProvideViewFactory;
import com.zallerel.module_my.mvp.contract.StatisticsMainContract;
import com.zallerel.module_my.mvp.presenter.StatisticsMainPresenter;
import com.zallerel.module_my.mvp.presenter.StatisticsMainPresenter_Factory;
import com.zallerel.module_my.ui.StatisticsActivity;
import com.zallerel.module_my.ui.StatisticsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStatisticsMainComponent implements StatisticsMainComponent {
  private Provider<StatisticsMainPresenter> statisticsMainPresenterProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<StatisticsMainContract.View> provideViewProvider;

  private MembersInjector<StatisticsActivity> statisticsActivityMembersInjector;

  private DaggerStatisticsMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // get() asks NetComponents for the ApiManager each time it runs. A null answer throws
    // NullPointerException rather than producing a presenter with a null dependency.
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
    // The view provider is created first because the presenter factory stores the reference passed
    // to create(). Swapping the order would give it null.
    this.provideViewProvider =
        StatisticsMainModule_ProvideViewFactory.create(builder.statisticsMainModule);
    // With the no-op injector, the presenter is fully set up by its constructor and has no fields
    // injected afterwards.
    this.statisticsMainPresenterProvider =
        StatisticsMainPresenter_Factory.create(
            MembersInjectors.<StatisticsMainPresenter>noOp(),
            getApiManagerProvider,
            provideViewProvider);
    this.statisticsActivityMembersInjector =
        StatisticsActivity_MembersInjector.create(statisticsMainPresenterProvider);
  }

  @Override
  public void inject(StatisticsActivity statisticsActivity) {
    statisticsActivityMembersInjector.injectMembers(statisticsActivity);
  }

  /**
   * Each setter fails fast on null. build() then reports the first unset input,
   * StatisticsMainModule before NetComponents.
   */
  public static final class Builder {
    private StatisticsMainModule statisticsMainModule;

    private NetComponents netComponents;

    private Builder() {}

    public StatisticsMainComponent build() {
      if (statisticsMainModule == null) {
        throw new IllegalStateException(
            StatisticsMainModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(
            NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerStatisticsMainComponent(this);
    }

    public Builder statisticsMainModule(StatisticsMainModule statisticsMainModule) {
      this.statisticsMainModule = Preconditions.checkNotNull(statisticsMainModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
