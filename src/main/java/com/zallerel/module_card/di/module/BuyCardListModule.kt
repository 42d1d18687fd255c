/*
 * Dagger module that supplies its constructor's view wherever the graph needs a
 * BuyCardListContract.View.
 */
package com.zallerel.module_card.di.module

import com.zallerel.module_card.mvp.contract.BuyCardListContract

import dagger.Module
import dagger.Provides

/**
 * 描述：购卡
 */
@Module
class BuyCardListModule(private val view: BuyCardListContract.View) {
    @Provides
    fun provideView(): BuyCardListContract.View {
        return view
    }

}
