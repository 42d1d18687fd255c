/*
 * Wires the dependencies of MyCardDetailActivity. A Builder collects a CardDetailModule and a
 * NetComponents, build rejects a missing one, and the private constructor runs initialize once.
 * initialize chains an ApiManager provider backed by netComponents and a view provider from the
 * module into the CardDetailPresenter factory, then builds the activity members injector from that
 * presenter provider. inject passes the activity to that injector.
 */
package com.zallerel.module_card.di.component;

import com.zallerel.common_base.ApiManager;
import com.zallerel.common_base.di.NetComponents;
import com.zallerel.module_card.di.module.CardDetailModule;
import com.zallerel.module_card.di.module.CardDetailModule_ProvideViewFactory;
import com.zallerel.module_card.mvp.contract.CardDetailContract;
import com.zallerel.module_card.mvp.presenter.CardDetailPresenter;
import com.zallerel.module_card.mvp.presenter.CardDetailPresenter_Factory;
import com.zallerel.module_card.ui.MyCardDetailActivity;
import com.zallerel.module_card.ui.MyCardDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCardDetailComponent implements CardDetailComponent {
    private Provider<ApiManager> getApiManagerProvider;

    private Provider<CardDetailContract.View> provideViewProvider;

    private Provider<CardDetailPresenter> cardDetailPresenterProvider;

    private MembersInjector<MyCardDetailActivity> myCardDetailActivityMembersInjector;

    private DaggerCardDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call receives the provider held in a field at that moment, so the assignments
     * must keep this order or a factory receives null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.getApiManagerProvider =
                new Factory<ApiManager>() {
                    // The builder's netComponents is copied once, when initialize runs.
                    private final NetComponents netComponents = builder.netComponents;

    @Override
    public ApiManager get() {
        // If getApiManager returns null, a NullPointerException with this message is thrown before
        // any presenter is built.
        return Preconditions.checkNotNull(
                netComponents.getApiManager(), "Cannot return null from a non-@Nullable component method");
    }
};

    this.provideViewProvider =
            CardDetailModule_ProvideViewFactory.create(builder.cardDetailModule);

    this.cardDetailPresenterProvider =
            CardDetailPresenter_Factory.create(
                    MembersInjectors.<CardDetailPresenter>noOp(), getApiManagerProvider, provideViewProvider);

    this.myCardDetailActivityMembersInjector =
            MyCardDetailActivity_MembersInjector.create(cardDetailPresenterProvider);
        }

    @Override
    public void inject(MyCardDetailActivity activity) {
        // Usable only on a component from build, since the constructor is private.
        myCardDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private CardDetailModule cardDetailModule;

        private NetComponents netComponents;

        private Builder() {
        }

        /**
         * The module check comes first, so with both values missing the exception names
         * CardDetailModule.
         */
        public CardDetailComponent build() {
            if (cardDetailModule == null) {
                throw new IllegalStateException(
                        CardDetailModule.class.getCanonicalName() + " must be set");
            }
            if (netComponents == null) {
                throw new IllegalStateException(
                        NetComponents.class.getCanonicalName() + " must be set");
            }
            return new DaggerCardDetailComponent(this);
        }

        /**
         * Setters reject null immediately, so build only catches a setter never called; a second
         * call replaces the stored module.
         */
        public Builder cardDetailModule(CardDetailModule cardDetailModule) {
            this.cardDetailModule = Preconditions.checkNotNull(cardDetailModule);
            return this;
        }

        public Builder netComponents(NetComponents netComponents) {
            this.netComponents = Preconditions.checkNotNull(netComponents);
            return this;
        }
    }
}
