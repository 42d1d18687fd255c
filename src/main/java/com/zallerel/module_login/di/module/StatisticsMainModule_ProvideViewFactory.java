/*
 * Wraps StatisticsMainModule as a Dagger Factory for the statistics View: the module passed to
 * create() or the constructor is kept, and every get() calls its provideView().
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_my.mvp.contract.StatisticsMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that StatisticsMainModule was built with, on every get().
 */
public final class StatisticsMainModule_ProvideViewFactory implements Factory<StatisticsMainContract.View> {
  private final StatisticsMainModule module;

  public StatisticsMainModule_ProvideViewFactory(StatisticsMainModule module) {
    // This null check is an assert, so it runs only under assertions; otherwise a null module
    // breaks at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public StatisticsMainContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticsMainContract.View> create(StatisticsMainModule module) {
    return new StatisticsMainModule_ProvideViewFactory(module);
  }
}
