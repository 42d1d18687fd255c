/*
 * Exposes EditUserModule's EditUserContract.View through the Factory interface, either by the
 * constructor or by the static create().
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_login.mvp.contract.EditUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that EditUserModule was built with, on every get().
 */
public final class EditUserModule_ProvideViewFactory implements Factory<EditUserContract.View> {
  private final EditUserModule module;

  public EditUserModule_ProvideViewFactory(EditUserModule module) {
    // With assertions disabled, a null module passes this line and the failure moves to the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EditUserContract.View get() {
    // Throws NullPointerException if provideView() returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditUserContract.View> create(EditUserModule module) {
    return new EditUserModule_ProvideViewFactory(module);
  }
}
