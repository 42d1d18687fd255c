/*
 * Wires the dependencies of BuyCardDetailActivity. A Builder collects two modules and a
 * NetComponents, build refuses to continue unless all three are set, and the private constructor
 * runs initialize once to chain the providers. One ApiManager provider, backed by netComponents,
 * feeds both the BuyCardDetailPresenter factory and the ApproverPresenter factory, and each is
 * paired with the view its own module supplies. inject then passes the activity to a members
 * injector built from those two presenter providers.
 */
package com.zallerel.module_card.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.module_card.di.module.ApproverModule;
import com.zallerel.module_card.di.module.ApproverModule_ProvideViewFactory;
import com.zallerel.module_card.di.module.BuyCardDetailModule;
import com.zallerel.module_card.di.module.BuyCardDetailModule_ProvideViewFactory;
import com.zallerel.module_card.mvp.contract.ApproverContract;
import com.zallerel.module_card.mvp.contract.BuyCardDetailContract;
import com.zallerel.module_card.mvp.presenter.ApproverPresenter;
import com.zallerel.module_card.mvp.presenter.ApproverPresenter_Factory;
import com.zallerel.module_card.mvp.presenter.BuyCardDetailPresenter;
import com.zallerel.module_card.mvp.presenter.BuyCardDetailPresenter_Factory;
import com.zallerel.module_card.ui.BuyCardDetailActivity;
import com.zallerel.module_card.ui.BuyCardDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBuyCardDetailComponent implements BuyCardDetailComponent {
    /**
     * Shared by both presenter factories, so both presenters obtain their ApiManager through the
     * same netComponents lookup.
     */
    private Provider<ApiManager> getApiManagerProvider;

    private Provider<BuyCardDetailContract.View> provideViewProvider;

    private Provider<BuyCardDetailPresenter> buyCardDetailPresenterProvider;

    private Provider<ApproverContract.View> provideViewProvider2;

    private Provider<ApproverPresenter> approverPresenterProvider;

    private MembersInjector<BuyCardDetailActivity> buyCardDetailActivityMembersInjector;

    private DaggerBuyCardDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Steps must stay in this order: each create call receives the provider object held in a field
     * at that moment, so moving an assignment below its first use would pass null into a factory.
     */
    private void initialize(final Builder builder) {
        this.getApiManagerProvider = new Factory<ApiManager>() {
            // Captured once here, so later changes to the builder do not affect this component.
            private final NetComponents netComponents = builder.netComponents;

            @Override
            public ApiManager get() {
                // If getApiManager returns null, checkNotNull throws a NullPointerException with
                // this message instead of handing null to a presenter constructor.
                return Preconditions.checkNotNull(
                        netComponents.getApiManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.provideViewProvider =
                BuyCardDetailModule_ProvideViewFactory.create(builder.buyCardDetailModule);
        this.buyCardDetailPresenterProvider =
                BuyCardDetailPresenter_Factory.create(
                        MembersInjectors.<BuyCardDetailPresenter>noOp(),
                        getApiManagerProvider,
                        provideViewProvider);
        // The suffix 2 separates the ApproverContract.View provider, taken from approverModule,
        // from the BuyCardDetailContract.View provider above.
        this.provideViewProvider2 = ApproverModule_ProvideViewFactory.create(builder.approverModule);
        this.approverPresenterProvider =
                ApproverPresenter_Factory.create(
                        MembersInjectors.<ApproverPresenter>noOp(),
                        getApiManagerProvider,
                        provideViewProvider2);
        // Argument order matters here: the detail presenter provider comes first and the approver
        // presenter provider second.
        this.buyCardDetailActivityMembersInjector =
                BuyCardDetailActivity_MembersInjector.create(
                        buyCardDetailPresenterProvider, approverPresenterProvider);
    }

    @Override
    public void inject(BuyCardDetailActivity activity) {
        // Works only on a component returned by build, which is the sole path to the private
        // constructor.
        buyCardDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private BuyCardDetailModule buyCardDetailModule;

        private ApproverModule approverModule;

        private NetComponents netComponents;

        private Builder() {
        }

        /**
         * Checks run in the order module, approver module, net components, and the first missing
         * one throws IllegalStateException naming its class; for example, setting only
         * buyCardDetailModule and netComponents fails on ApproverModule.
         */
        public BuyCardDetailComponent build() {
            if (buyCardDetailModule == null) {
                throw new IllegalStateException(
                        BuyCardDetailModule.class.getCanonicalName() + " must be set");
            }
            if (approverModule == null) {
                throw new IllegalStateException(
                        ApproverModule.class.getCanonicalName() + " must be set");
            }
            if (netComponents == null) {
                throw new IllegalStateException(
                        NetComponents.class.getCanonicalName() + " must be set");
            }
            return new DaggerBuyCardDetailComponent(this);
        }

        /**
         * Each setter rejects null at once through checkNotNull, so the null checks in build only
         * catch setters that were never called; calling a setter twice keeps the last value.
         */
        public Builder buyCardDetailModule(BuyCardDetailModule buyCardDetailModule) {
            this.buyCardDetailModule = Preconditions.checkNotNull(buyCardDetailModule);
            return this;
        }

        public Builder approverModule(ApproverModule approverModule) {
            this.approverModule = Preconditions.checkNotNull(approverModule);
            return this;
        }

        public Builder netComponents(NetComponents netComponents) {
            this.netComponents = Preconditions.checkNotNull(netComponents);
            return this;
        }
    }
}
