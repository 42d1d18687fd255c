/*
 * Exposes PrivateFragmentModule's provideView() to a Dagger component as a Factory; nothing is
 * cached, so every get() calls back into the stored module.
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_group.mvp.contract.PrivateFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that PrivateFragmentModule was built with, on every get().
 */
public final class PrivateFragmentModule_ProvideViewFactory implements Factory<PrivateFragmentContract.View> {
  private final PrivateFragmentModule module;

  public PrivateFragmentModule_ProvideViewFactory(PrivateFragmentModule module) {
    // Checked only when the JVM runs with assertions on; without them a null module surfaces as a
    // NullPointerException at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PrivateFragmentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivateFragmentContract.View> create(PrivateFragmentModule module) {
    return new PrivateFragmentModule_ProvideViewFactory(module);
  }
}
