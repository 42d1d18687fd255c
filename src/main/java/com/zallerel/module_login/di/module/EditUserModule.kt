/*
 * Dagger module that supplies the edit-profile view passed to its constructor to the graph.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_login.mvp.contract.EditUserContract

import dagger.Module
import dagger.Provides

/**
 *  Description：编辑个人信息
 */
@Module
class EditUserModule(private val view: EditUserContract.View) {
    @Provides
    fun provideView(): EditUserContract.View {
        return view
    }
}
