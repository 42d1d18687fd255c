/*
 * Stores no view of its own: every get() calls UpLoadSingleModule.provideView() again, and
 * create() is only shorthand for the constructor.
 */
package com.zallerel.common_base.di;

import com.zallerel.common_base.mvp.upload.UploadSingleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that UpLoadSingleModule was built with, on every get().
 */
public final class UpLoadSingleModule_ProvideViewFactory implements Factory<UploadSingleContract.View> {
  private final UpLoadSingleModule module;

  public UpLoadSingleModule_ProvideViewFactory(UpLoadSingleModule module) {
    // This check runs only when assertions are enabled; otherwise a null module is kept and fails
    // later, at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public UploadSingleContract.View get() {
    // A null view from the module throws NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadSingleContract.View> create(UpLoadSingleModule module) {
    return new UpLoadSingleModule_ProvideViewFactory(module);
  }
}
