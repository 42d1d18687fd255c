/*
 * Wraps MyGroupClassModule's provideView() as a Dagger Factory: the constructor keeps the module,
 * and each get() asks the module again and rejects a null answer with a NullPointerException.
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_login.mvp.contract.MyGroupClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that MyGroupClassModule was built with, on every get().
 */
public final class MyGroupClassModule_ProvideViewFactory implements Factory<MyGroupClassContract.View> {
  private final MyGroupClassModule module;

  public MyGroupClassModule_ProvideViewFactory(MyGroupClassModule module) {
    // The assert fires only when assertions are enabled; otherwise a null module is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MyGroupClassContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyGroupClassContract.View> create(MyGroupClassModule module) {
    return new MyGroupClassModule_ProvideViewFactory(module);
  }
}
