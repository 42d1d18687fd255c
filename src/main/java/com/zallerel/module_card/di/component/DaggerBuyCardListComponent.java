/*
 * Wires the dependencies of BuyCardListActivity. A Builder collects a BuyCardListModule and a
 * NetComponents, build rejects a missing one, and the private constructor runs initialize once.
 * initialize chains an ApiManager provider backed by netComponents and a view provider from the
 * module into the BuyCardListPresenter factory, then builds the activity members injector from
 * that presenter provider. inject passes the activity to that injector.
 */
package com.zallerel.module_card.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.module_card.di.module.BuyCardListModule;
import com.zallerel.module_card.di.module.BuyCardListModule_ProvideViewFactory;
import com.zallerel.module_card.mvp.contract.BuyCardListContract;
import com.zallerel.module_card.mvp.presenter.BuyCardListPresenter;
import com.zallerel.module_card.mvp.presenter.BuyCardListPresenter_Factory;
import com.zallerel.module_card.ui.BuyCardListActivity;
import com.zallerel.module_card.ui.BuyCardListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBuyCardListComponent implements BuyCardListComponent {
    private Provider<ApiManager> getApiManagerProvider;

    private Provider<BuyCardListContract.View> provideViewProvider;

    private Provider<BuyCardListPresenter> buyCardListPresenterProvider;

    private MembersInjector<BuyCardListActivity> buyCardListActivityMembersInjector;

    private DaggerBuyCardListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order because each create call receives the field value
     * at that moment; a reordered assignment would pass null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.getApiManagerProvider =
                new Factory<ApiManager>() {
                    // Read from the builder once, when initialize runs.
                    private final NetComponents netComponents = builder.netComponents;

    @Override
    public ApiManager get() {
        // A null from getApiManager throws a NullPointerException with this message rather than
        // reaching the presenter.
        return Preconditions.checkNotNull(
                netComponents.getApiManager(), "Cannot return null from a non-@Nullable component method");
    }
};

    this.provideViewProvider =
            BuyCardListModule_ProvideViewFactory.create(builder.buyCardListModule);

    this.buyCardListPresenterProvider =
            BuyCardListPresenter_Factory.create(
                    MembersInjectors.<BuyCardListPresenter>noOp(), getApiManagerProvider, provideViewProvider);

    this.buyCardListActivityMembersInjector =
            BuyCardListActivity_MembersInjector.create(buyCardListPresenterProvider);
        }

    @Override
    public void inject(BuyCardListActivity activity) {
        // Only reachable on a component made by build, since the constructor is private.
        buyCardListActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private BuyCardListModule buyCardListModule;

        private NetComponents netComponents;

        private Builder() {
        }

        /**
         * The module is checked before netComponents, so when both are missing the exception names
         * BuyCardListModule.
         */
        public BuyCardListComponent build() {
            if (buyCardListModule == null) {
                throw new IllegalStateException(
                        BuyCardListModule.class.getCanonicalName() + " must be set");
            }
            if (netComponents == null) {
                throw new IllegalStateException(
                        NetComponents.class.getCanonicalName() + " must be set");
            }
            return new DaggerBuyCardListComponent(this);
        }

        /**
         * Null is rejected here at once, so build only reports setters that were never called; a
         * repeated call keeps the last value.
         */
        public Builder buyCardListModule(BuyCardListModule buyCardListModule) {
            this.buyCardListModule = Preconditions.checkNotNull(buyCardListModule);
            return this;
        }

        public Builder netComponents(NetComponents netComponents) {
            this.netComponents = Preconditions.checkNotNull(netComponents);
            return this;
        }
    }
}
