/*
 * Provides AppointmentRulesContract.View, a type from the module_group contract package, through
 * AppointmentRulesModule under the Factory interface.
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_group.mvp.contract.AppointmentRulesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that AppointmentRulesModule was built with, on every get().
 */
public final class AppointmentRulesModule_ProvideViewFactory implements Factory<AppointmentRulesContract.View> {
  private final AppointmentRulesModule module;

  public AppointmentRulesModule_ProvideViewFactory(AppointmentRulesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppointmentRulesContract.View get() {
    // provideView() is called afresh each time; a null return becomes a NullPointerException
    // carrying the message below rather than a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointmentRulesContract.View> create(AppointmentRulesModule module) {
    return new AppointmentRulesModule_ProvideViewFactory(module);
  }
}
