/*
 * Turns RegistModule's provideView() into a Dagger Factory: the module is stored once and
 * consulted on each get(), whose result must not be null.
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_login.mvp.contract.RegistContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that RegistModule was built with, on every get().
 */
public final class RegistModule_ProvideViewFactory implements Factory<RegistContract.View> {
  private final RegistModule module;

  public RegistModule_ProvideViewFactory(RegistModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RegistContract.View get() {
    // A null from provideView() becomes a NullPointerException carrying this message rather than a
    // null dependency.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistContract.View> create(RegistModule module) {
    return new RegistModule_ProvideViewFactory(module);
  }
}
