/*
 * Dagger module that makes the group class page view, passed to its constructor, injectable.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_group.mvp.contract.GroupFragmentContract

import dagger.Module
import dagger.Provides

/**
 *  Description：团课页面
 */
@Module
class GroupFragmentModule(private val view: GroupFragmentContract.View) {
    @Provides
    fun provideView(): GroupFragmentContract.View {
        return view
    }
}
