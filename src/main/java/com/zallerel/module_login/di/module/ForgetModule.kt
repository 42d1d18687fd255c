/*
 * Dagger module exposing the forgot-password view given at construction; change-password reuses
 * it.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_login.mvp.contract.ForgetContract

import dagger.Module
import dagger.Provides

/**
 *  Description：忘记密码
 */
@Module
class ForgetModule(private val view: ForgetContract.View) {
    @Provides
    fun provideView(): ForgetContract.View {
        return view
    }
}
