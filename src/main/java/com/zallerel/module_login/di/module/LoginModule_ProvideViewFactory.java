/*
 * Wraps LoginModule as a Factory of LoginContract.View, so injection code reaches the view through
 * get().
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_login.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that LoginModule was built with, on every get().
 */
public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // Each call asks the module again and turns a null result into a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }
}
