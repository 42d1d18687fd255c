/*
 * Produces a StatisticsMainPresenter in two phases: the constructor receives an ApiManager and a
 * view taken from their providers, then the supplied MembersInjector fills any injected members of
 * the new object. The injector and providers are fixed when the factory is built through create,
 * and each get repeats the whole sequence.
 */
package com.zallerel.module_my.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.module_my.mvp.contract.StatisticsMainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StatisticsMainPresenter_Factory
    implements Factory<StatisticsMainPresenter> {
  private final MembersInjector<StatisticsMainPresenter> statisticsMainPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<StatisticsMainContract.View> viewProvider;

  public StatisticsMainPresenter_Factory(
      MembersInjector<StatisticsMainPresenter> statisticsMainPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<StatisticsMainContract.View> viewProvider) {
    this.statisticsMainPresenterMembersInjector = statisticsMainPresenterMembersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StatisticsMainPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the presenter and returns that same
    // object, so the caller gets it only after member injection; the ApiManager is fetched before
    // the view because Java evaluates arguments left to right.
    return MembersInjectors.injectMembers(
        statisticsMainPresenterMembersInjector,
        new StatisticsMainPresenter(apiManagerProvider.get(), viewProvider.get()));
  }

  public static Factory<StatisticsMainPresenter> create(
      MembersInjector<StatisticsMainPresenter> statisticsMainPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<StatisticsMainContract.View> viewProvider) {
    return new StatisticsMainPresenter_Factory(
        statisticsMainPresenterMembersInjector, apiManagerProvider, viewProvider);
  }
}
