/*
 * Gives injection code a Factory of ChangeVenueContract.View backed by ChangeVenueModule, so the
 * view is fetched from the module on each get().
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_login.mvp.contract.ChangeVenueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that ChangeVenueModule was built with, on every get().
 */
public final class ChangeVenueModule_ProvideViewFactory implements Factory<ChangeVenueContract.View> {
  private final ChangeVenueModule module;

  public ChangeVenueModule_ProvideViewFactory(ChangeVenueModule module) {
    assert module != null;
    // The module is kept as given; the field is final, so get() always asks this one instance.
    this.module = module;
  }

  @Override
  public ChangeVenueContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeVenueContract.View> create(ChangeVenueModule module) {
    return new ChangeVenueModule_ProvideViewFactory(module);
  }
}
