/*
 * Stores no view of its own: every get() calls AuthCodeModule.provideView() again, and create() is
 * only shorthand for the constructor.
 */
package com.zallerel.common_base.di.base;

import com.zallerel.common_base.mvp.code.AuthCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that AuthCodeModule was built with, on every get().
 */
public final class AuthCodeModule_ProvideViewFactory implements Factory<AuthCodeContract.View> {
  private final AuthCodeModule module;

  public AuthCodeModule_ProvideViewFactory(AuthCodeModule module) {
    // This check runs only when assertions are enabled; otherwise a null module is kept and fails
    // later, at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AuthCodeContract.View get() {
    // A null view throws NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthCodeContract.View> create(AuthCodeModule module) {
    return new AuthCodeModule_ProvideViewFactory(module);
  }
}
