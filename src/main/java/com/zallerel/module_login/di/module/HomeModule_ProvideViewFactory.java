/*
 * Supplies HomeContract.View, from the stds.mvp package, out of HomeModule through the Factory
 * interface.
 */
package com.zallerel.module_login.di.module;

import com.zallerel.stds.mvp.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that HomeModule was built with, on every get().
 */
public final class HomeModule_ProvideViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    // Delegates to provideView() on every call; a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each time, the same as calling the constructor.
   */
  public static Factory<HomeContract.View> create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }
}
