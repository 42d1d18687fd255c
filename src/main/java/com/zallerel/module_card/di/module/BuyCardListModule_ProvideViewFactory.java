/*
 * Serves BuyCardListContract.View from BuyCardListModule under the Factory interface, built either
 * with the constructor or with create().
 */
package com.zallerel.module_card.di.module;

import com.zallerel.module_card.mvp.contract.BuyCardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that BuyCardListModule was built with, on every get().
 */
public final class BuyCardListModule_ProvideViewFactory implements Factory<BuyCardListContract.View> {
  private final BuyCardListModule module;

  public BuyCardListModule_ProvideViewFactory(BuyCardListModule module) {
    // Assertions are off under the default JVM setting, so this check does not run then, and a
    // null module only fails later at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BuyCardListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyCardListContract.View> create(BuyCardListModule module) {
    return new BuyCardListModule_ProvideViewFactory(module);
  }
}
