/*
 * Dagger module that exposes the private-coaching page view passed to its constructor to the
 * graph.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_group.mvp.contract.PrivateFragmentContract

import dagger.Module
import dagger.Provides

/**
 *  Description：私教
 */
@Module
class PrivateFragmentModule(private val view:PrivateFragmentContract.View){
    @Provides
    fun provideView(): PrivateFragmentContract.View {
        return view
    }
}
