/*
 * Adapts PrivateCoachDetailModule to Dagger's Factory for the coach-detail View; create() and the
 * constructor both just store the module, and get() delegates to its provideView() each time.
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_group.mvp.contract.CoachDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that PrivateCoachDetailModule was built with, on every get().
 */
public final class PrivateCoachDetailModule_ProvideViewFactory implements Factory<CoachDetailContract.View> {
  private final PrivateCoachDetailModule module;

  public PrivateCoachDetailModule_ProvideViewFactory(PrivateCoachDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CoachDetailContract.View get() {
    // checkNotNull passes the module's view through unchanged, or throws NullPointerException with
    // this message when provideView() returned null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoachDetailContract.View> create(PrivateCoachDetailModule module) {
    return new PrivateCoachDetailModule_ProvideViewFactory(module);
  }
}
