/*
 * Wraps GroupFragmentModule as a Factory of GroupFragmentContract.View, delegating each get() to
 * the module's provideView().
 */
package com.zallerel.module_login.di.module;

import com.zallerel.module_group.mvp.contract.GroupFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that GroupFragmentModule was built with, on every get().
 */
public final class GroupFragmentModule_ProvideViewFactory implements Factory<GroupFragmentContract.View> {
  private final GroupFragmentModule module;

  public GroupFragmentModule_ProvideViewFactory(GroupFragmentModule module) {
    assert module != null;
    // The assert runs only with assertions enabled, so at other times a null module is accepted
    // here.
    this.module = module;
  }

  @Override
  public GroupFragmentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; each call yields a separate factory.
   */
  public static Factory<GroupFragmentContract.View> create(GroupFragmentModule module) {
    return new GroupFragmentModule_ProvideViewFactory(module);
  }
}
