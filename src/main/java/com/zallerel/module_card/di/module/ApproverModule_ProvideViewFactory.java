/*
 * Adapts ApproverModule to the Factory interface for ApproverContract.View, with create() as a
 * static shortcut for the constructor.
 */
package com.zallerel.module_card.di.module;

import com.zallerel.module_card.mvp.contract.ApproverContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that ApproverModule was built with, on every get().
 */
public final class ApproverModule_ProvideViewFactory implements Factory<ApproverContract.View> {
  private final ApproverModule module;

  public ApproverModule_ProvideViewFactory(ApproverModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApproverContract.View get() {
    // Nothing is cached: provideView() runs on each call, and a null result throws
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApproverContract.View> create(ApproverModule module) {
    return new ApproverModule_ProvideViewFactory(module);
  }
}
