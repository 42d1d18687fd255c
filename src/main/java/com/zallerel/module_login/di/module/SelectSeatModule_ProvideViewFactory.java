/*
 * Bridges SelectSeatModule to Dagger's Factory for the seat-selection View; the static create()
 * builds an instance around the module, and each get() forwards to provideView().
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_group.mvp.contract.SelectSeatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that SelectSeatModule was built with, on every get().
 */
public final class SelectSeatModule_ProvideViewFactory implements Factory<SelectSeatContract.View> {
  private final SelectSeatModule module;

  public SelectSeatModule_ProvideViewFactory(SelectSeatModule module) {
    // With assertions disabled this check is skipped, so a null module is accepted here and fails
    // only on get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectSeatContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectSeatContract.View> create(SelectSeatModule module) {
    return new SelectSeatModule_ProvideViewFactory(module);
  }
}
