/*
 * Connects GroupFragment to a GroupFragmentPresenter. The Builder takes a GroupFragmentModule and
 * a NetComponents, and build refuses to proceed without both. initialize builds an ApiManager
 * provider over NetComponents and a view provider from the module, and feeds both to the presenter
 * factory. That presenter provider goes to GroupFragment_MembersInjector, whose injectMembers is
 * what inject calls on the fragment.
 */
package com.zallerel.module_login.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.module_group.mvp.contract.GroupFragmentContract;
import com.zallerel.module_group.mvp.presenter.GroupFragmentPresenter;
import com.zallerel.module_group.mvp.presenter.GroupFragmentPresenter_Factory;
import com.zallerel.module_group.ui.fragment.GroupFragment;
import com.zallerel.module_group.ui.fragment.GroupFragment_MembersInjector;
import com.zallerel.module_login.di.module.GroupFragmentModule;
import com.zallerel.module_login.di.module.GroupFragmentModule_ProvideViewFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGroupFragmentComponent implements GroupFragmentComponent {
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<GroupFragmentContract.View> provideViewProvider;

  private Provider<GroupFragmentPresenter> groupFragmentPresenterProvider;

  private MembersInjector<GroupFragment> groupFragmentMembersInjector;

  private DaggerGroupFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Fixed when initialize runs; get calls getApiManager every time and throws
          // NullPointerException if it returns null.
          private final NetComponents netComponents = builder.netComponents;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                netComponents.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideViewProvider = GroupFragmentModule_ProvideViewFactory.create(builder.groupFragmentModule);
    // The noOp injector leaves the presenter's own fields untouched; the two providers passed in
    // must be assigned first, or null would be captured.
    this.groupFragmentPresenterProvider =
        GroupFragmentPresenter_Factory.create(
            MembersInjectors.<GroupFragmentPresenter>noOp(), getApiManagerProvider, provideViewProvider);
    // Each inject call makes the injector ask this provider for a presenter and store it in the
    // fragment's groupFragmentPresenter field.
    this.groupFragmentMembersInjector = GroupFragment_MembersInjector.create(groupFragmentPresenterProvider);
  }

  @Override
  public void inject(GroupFragment fragment) {
    groupFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private GroupFragmentModule groupFragmentModule;

    private NetComponents netComponents;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the module first if it is unset, then NetComponents; the
     * setters already reject null, so an unset field is the only way to fail here.
     */
    public GroupFragmentComponent build() {
      if (groupFragmentModule == null) {
        throw new IllegalStateException(GroupFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (netComponents == null) {
        throw new IllegalStateException(NetComponents.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupFragmentComponent(this);
    }

    public Builder groupFragmentModule(GroupFragmentModule groupFragmentModule) {
      this.groupFragmentModule = Preconditions.checkNotNull(groupFragmentModule);
      return this;
    }

    public Builder netComponents(NetComponents netComponents) {
      this.netComponents = Preconditions.checkNotNull(netComponents);
      return this;
    }
  }
}
