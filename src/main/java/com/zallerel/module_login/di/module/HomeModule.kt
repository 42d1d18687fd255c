/*
 * Dagger module that exposes the home page view given at construction.
 */
package com.zallerel.module_login.di.module

import com.zallerel.stds.mvp.HomeContract

import dagger.Module
import dagger.Provides

/**
 *  Description：首页
 */
@Module
class HomeModule(private val view: HomeContract.View) {
    @Provides
    fun provideView(): HomeContract.View{
        return view
    }
}
