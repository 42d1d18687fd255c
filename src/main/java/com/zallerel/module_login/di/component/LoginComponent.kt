/*
 * Dagger component for the login screen, the one here with the most modules: LoginMainActivity can
 * receive NetComponents bindings, the login, select-venue and change-venue views, and whatever
 * AuthCodeModule provides, so every module instance and the NetComponents instance feed one
 * builder.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.di.base.AuthCodeModule
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_login.di.module.ChangeVenueModule
import com.zallerel.module_login.di.module.LoginModule
import com.zallerel.module_login.di.module.SelectVenueModule
import com.zallerel.module_login.ui.LoginMainActivity

import dagger.Component

/**
 *  Description：登录
 */
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(LoginModule::class),(AuthCodeModule::class),(SelectVenueModule::class),(ChangeVenueModule::class)] )
interface LoginComponent {
    fun inject(loginMainActivity: LoginMainActivity)
}
