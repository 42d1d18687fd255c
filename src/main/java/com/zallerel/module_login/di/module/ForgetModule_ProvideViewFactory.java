/*
 * Lets injection code obtain ForgetContract.View from ForgetModule by calling get() on this
 * Factory.
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_login.mvp.contract.ForgetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that ForgetModule was built with, on every get().
 */
public final class ForgetModule_ProvideViewFactory implements Factory<ForgetContract.View> {
  private final ForgetModule module;

  public ForgetModule_ProvideViewFactory(ForgetModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgetContract.View get() {
    // No value is cached between calls; a null from provideView() is turned into a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetContract.View> create(ForgetModule module) {
    return new ForgetModule_ProvideViewFactory(module);
  }
}
