/*
 * Wraps PayModule as a Factory of PayContract.View, so injection code gets the view by calling
 * get() instead of reaching into the module.
 */
package com.zallerel.component_pay.di.module;

import com.zallerel.component_pay.mvp.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that PayModule was built with, on every get().
 */
public final class PayModule_ProvideViewFactory implements Factory<PayContract.View> {
  private final PayModule module;

  public PayModule_ProvideViewFactory(PayModule module) {
    // This check runs only when the JVM has assertions enabled; otherwise a null module is stored
    // and fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PayContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.View> create(PayModule module) {
    return new PayModule_ProvideViewFactory(module);
  }
}
