/*
 * Serves SelectVenueModule's view through Dagger's Factory interface; get() keeps no state of its
 * own beyond the module and asks it again on every call.
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_login.mvp.contract.SelectVenueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that SelectVenueModule was built with, on every get().
 */
public final class SelectVenueModule_ProvideViewFactory implements Factory<SelectVenueContract.View> {
  private final SelectVenueModule module;

  public SelectVenueModule_ProvideViewFactory(SelectVenueModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectVenueContract.View get() {
    // Preconditions.checkNotNull returns the view as is, or throws NullPointerException with this
    // text when the module gave null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectVenueContract.View> create(SelectVenueModule module) {
    return new SelectVenueModule_ProvideViewFactory(module);
  }
}
