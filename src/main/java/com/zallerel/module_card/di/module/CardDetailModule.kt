/*
 * Dagger module that returns the constructor's view for any request of CardDetailContract.View.
 */
package com.zallerel.module_card.di.module

import com.zallerel.module_card.mvp.contract.CardDetailContract

import dagger.Module
import dagger.Provides

/**
 * 描述：详情
 */
@Module
class CardDetailModule(private val view: CardDetailContract.View) {
    @Provides
    fun provideView(): CardDetailContract.View {
        return view
    }

}
