/*
 * Serves GroupClassDetailContract.View, from the module_group contract package, via
 * GroupClassDetailModule, wrapped as a Factory for injection code.
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_group.mvp.contract.GroupClassDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that GroupClassDetailModule was built with, on every get().
 */
public final class GroupClassDetailModule_ProvideViewFactory implements Factory<GroupClassDetailContract.View> {
  private final GroupClassDetailModule module;

  /**
   * Takes the module that holds the view; it is stored once and read by every get().
   */
  public GroupClassDetailModule_ProvideViewFactory(GroupClassDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupClassDetailContract.View get() {
    // A null view throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupClassDetailContract.View> create(GroupClassDetailModule module) {
    return new GroupClassDetailModule_ProvideViewFactory(module);
  }
}
