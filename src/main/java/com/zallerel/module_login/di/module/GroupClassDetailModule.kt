/*
 * Dagger module that binds the group class detail view supplied at construction into the graph.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_group.mvp.contract.GroupClassDetailContract

import dagger.Module
import dagger.Provides

/**
 *  Description：团课详情
 */
@Module
class GroupClassDetailModule(private val view: GroupClassDetailContract.View) {
    /**
     * Unscoped provider, though it always returns the same held view.
     */
    @Provides
    fun provideView(): GroupClassDetailContract.View {
        return view
    }
}
