/*
 * Dagger module that returns the view given to its constructor whenever PayContract.View is
 * requested.
 */
package com.zallerel.component_pay.di.module

import com.zallerel.component_pay.mvp.contract.PayContract

import dagger.Module
import dagger.Provides

/**
 * 描述：支付
 */
@Module
class PayModule(private val view: PayContract.View) {
    @Provides
    fun provideView(): PayContract.View {
        return view
    }


}
