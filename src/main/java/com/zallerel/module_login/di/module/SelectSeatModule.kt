/*
 * Dagger module that makes the seat selection view, passed to its constructor, injectable.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_group.mvp.contract.SelectSeatContract

import dagger.Module
import dagger.Provides

/**
 *  Description：团课选座
 */
@Module
class SelectSeatModule(private val view: SelectSeatContract.View) {
    @Provides
    fun provideView(): SelectSeatContract.View {
        return view
    }
}
