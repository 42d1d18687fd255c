/*
 * Dagger module that exposes the view passed to its constructor as the BuyCardDetailContract.View
 * binding.
 */
package com.zallerel.module_card.di.module

import com.zallerel.module_card.mvp.contract.BuyCardDetailContract

import dagger.Module
import dagger.Provides

/**
 * 描述：购卡
 */
@Module
class BuyCardDetailModule(private val view: BuyCardDetailContract.View) {
    @Provides
    fun provideView(): BuyCardDetailContract.View {
        return view
    }

}
