/*
 * Stores no view of its own: every get() goes back to the module, and create() is only shorthand
 * for the constructor.
 */
package com.zallerel.common_base.di;

import com.zallerel.common_base.mvp.upload.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that UpLoadFileModule was built with, on every get().
 */
public final class UpLoadFileModule_ProvideViewFactory implements Factory<UploadContract.View> {
  private final UpLoadFileModule module;

  public UpLoadFileModule_ProvideViewFactory(UpLoadFileModule module) {
    // This check runs only when assertions are enabled; otherwise a null module is stored and
    // fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public UploadContract.View get() {
    // A null view throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadContract.View> create(UpLoadFileModule module) {
    return new UpLoadFileModule_ProvideViewFactory(module);
  }
}
