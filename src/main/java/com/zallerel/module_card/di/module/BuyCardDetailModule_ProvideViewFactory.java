/*
 * Turns BuyCardDetailModule into a Factory of BuyCardDetailContract.View, so the view reaches
 * injected classes through get().
 */
package com.zallerel.module_card.di.module;

import com.zallerel.module_card.mvp.contract.BuyCardDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that BuyCardDetailModule was built with, on every get().
 */
public final class BuyCardDetailModule_ProvideViewFactory implements Factory<BuyCardDetailContract.View> {
  /**
   * Held for the factory's whole life; every get() reads the view through this module.
   */
  private final BuyCardDetailModule module;

  public BuyCardDetailModule_ProvideViewFactory(BuyCardDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BuyCardDetailContract.View get() {
    // A null from provideView() surfaces here as a NullPointerException, so callers never receive
    // null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyCardDetailContract.View> create(BuyCardDetailModule module) {
    return new BuyCardDetailModule_ProvideViewFactory(module);
  }
}
