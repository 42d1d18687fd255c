/*
 * Gives a StatisticsActivity its StatisticsMainPresenter from a provider stored at construction;
 * each injectMembers call invokes the provider's get once and writes the result into the activity.
 */
package com.zallerel.module_my.ui;

import com.zallerel.module_my.mvp.presenter.StatisticsMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsActivity_MembersInjector
    implements MembersInjector<StatisticsActivity> {
  private final Provider<StatisticsMainPresenter> statisticsMainPresenterProvider;

  public StatisticsActivity_MembersInjector(
      Provider<StatisticsMainPresenter> statisticsMainPresenterProvider) {
    this.statisticsMainPresenterProvider = statisticsMainPresenterProvider;
  }

  public static MembersInjector<StatisticsActivity> create(
      Provider<StatisticsMainPresenter> statisticsMainPresenterProvider) {
    return new StatisticsActivity_MembersInjector(statisticsMainPresenterProvider);
  }

  @Override
  public void injectMembers(StatisticsActivity instance) {
    // A null activity throws before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is written by direct field access, so the field must not be private.
    instance.statisticsMainPresenter = statisticsMainPresenterProvider.get();
  }
}
