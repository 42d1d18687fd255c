/*
 * Dagger module that binds the login view passed to its constructor.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_login.mvp.contract.LoginContract

import dagger.Module
import dagger.Provides

/**
 *  Description：登录
 */
@Module
class LoginModule(private val view: LoginContract.View) {
    @Provides
    fun provideView(): LoginContract.View {
        return view
    }
}
