/*
 * Dagger module that supplies the view passed at construction as CardListContract.View for the
 * card list graph.
 */
package com.zallerel.module_card.di.module

import com.zallerel.module_card.mvp.contract.CardListContract

import dagger.Module
import dagger.Provides

/**
 * 描述：卡列表
 */
@Module
class CardListModule(private val view: CardListContract.View) {
    @Provides
    fun provideView(): CardListContract.View {
        return view
    }

}
