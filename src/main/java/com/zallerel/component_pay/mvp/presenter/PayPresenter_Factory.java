/*
 * Builds a PayPresenter each time get is called: it reads an ApiManager and a PayContract.View
 * from the two providers, passes them to the constructor, then hands the new object to the members
 * injector before returning it. The static create method only wraps its three arguments in a new
 * factory, so no provider is consulted until get runs.
 */
package com.zallerel.component_pay.mvp.presenter;

import com.zallerel.common_base.ApiManager;
import com.zallerel.component_pay.mvp.contract.PayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
    private final MembersInjector<PayPresenter> payPresenterMembersInjector;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<PayContract.View> viewProvider;

    public PayPresenter_Factory(
            MembersInjector<PayPresenter> payPresenterMembersInjector,
            Provider<ApiManager> apiManagerProvider,
            Provider<PayContract.View> viewProvider) {
        this.payPresenterMembersInjector = payPresenterMembersInjector;
        this.apiManagerProvider = apiManagerProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public PayPresenter get() {
        // The constructor gets both dependencies first, and member injection runs afterward on the
        // finished object; this method itself never reuses a presenter from an earlier call.
        return MembersInjectors.injectMembers(
                payPresenterMembersInjector,
                new PayPresenter(apiManagerProvider.get(), viewProvider.get()));
    }

    public static Factory<PayPresenter> create(
            MembersInjector<PayPresenter> payPresenterMembersInjector,
            Provider<ApiManager> apiManagerProvider,
            Provider<PayContract.View> viewProvider) {
        return new PayPresenter_Factory(payPresenterMembersInjector, apiManagerProvider, viewProvider);
    }
}
