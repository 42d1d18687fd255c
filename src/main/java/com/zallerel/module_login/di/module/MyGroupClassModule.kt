/*
 * Dagger module that makes the my group classes view, given at construction, injectable.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_login.mvp.contract.MyGroupClassContract

import dagger.Module
import dagger.Provides

/**
 *  Description：我的团课
 */
@Module
class MyGroupClassModule(private val view: MyGroupClassContract.View) {
    @Provides
    fun provideView(): MyGroupClassContract.View {
        return view
    }
}
