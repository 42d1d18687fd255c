/*
 * Wires the dependencies of MyCardListActivity. A Builder collects a CardListModule and a
 * NetComponents, build rejects a missing one, and the private constructor runs initialize once.
 * initialize chains an ApiManager provider backed by netComponents and a view provider from the
 * module into the CardListPresenter factory, then builds the activity members injector from that
 * presenter provider. inject passes the activity to that injector.
 */
package com.zallerel.module_card.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.module_card.di.module.CardListModule;
import com.zallerel.module_card.di.module.CardListModule_ProvideViewFactory;
import com.zallerel.module_card.mvp.contract.CardListContract;
import com.zallerel.module_card.mvp.presenter.CardListPresenter;
import com.zallerel.module_card.mvp.presenter.CardListPresenter_Factory;
import com.zallerel.module_card.ui.MyCardListActivity;
import com.zallerel.module_card.ui.MyCardListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCardListComponent implements CardListComponent {
    private Provider<ApiManager> getApiManagerProvider;

    private Provider<CardListContract.View> provideViewProvider;

    private Provider<CardListPresenter> cardListPresenterProvider;

    private MembersInjector<MyCardListActivity> myCardListActivityMembersInjector;

    private DaggerCardListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters: each create call receives the provider currently in its
     * field, so a later assignment moved up would hand null to a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.getApiManagerProvider =
                new Factory<ApiManager>() {
                    // Copied from the builder when initialize runs, not on each lookup.
                    private final NetComponents netComponents = builder.netComponents;

    @Override
    public ApiManager get() {
        // A null ApiManager becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                netComponents.getApiManager(), "Cannot return null from a non-@Nullable component method");
    }
};

    this.provideViewProvider =
            CardListModule_ProvideViewFactory.create(builder.cardListModule);

    this.cardListPresenterProvider =
            CardListPresenter_Factory.create(
                    MembersInjectors.<CardListPresenter>noOp(), getApiManagerProvider, provideViewProvider);

    this.myCardListActivityMembersInjector =
            MyCardListActivity_MembersInjector.create(cardListPresenterProvider);
        }

    @Override
    public void inject(MyCardListActivity activity) {
        // Available only on a component produced by build, since the constructor is private.
        myCardListActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private CardListModule cardListModule;

        private NetComponents netComponents;

        private Builder() {
        }

        /**
         * The module is checked first, so if both are unset the exception names CardListModule.
         */
        public CardListComponent build() {
            if (cardListModule == null) {
                throw new IllegalStateException(
                        CardListModule.class.getCanonicalName() + " must be set");
            }
            if (netComponents == null) {
                throw new IllegalStateException(
                        NetComponents.class.getCanonicalName() + " must be set");
            }
            return new DaggerCardListComponent(this);
        }

        /**
         * Null fails here at once, so build only reports a setter never called; a later call
         * overwrites the earlier module.
         */
        public Builder cardListModule(CardListModule cardListModule) {
            this.cardListModule = Preconditions.checkNotNull(cardListModule);
            return this;
        }

        public Builder netComponents(NetComponents netComponents) {
            this.netComponents = Preconditions.checkNotNull(netComponents);
            return this;
        }
    }
}
