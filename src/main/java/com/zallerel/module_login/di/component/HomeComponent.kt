/*
 * Dagger component for the home page: HomeFragment is injected with NetComponents bindings and the
 * HomeContract view stored in HomeModule.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_login.di.module.HomeModule
import com.zallerel.stds.HomeFragment

import dagger.Component

/**
 *  Description：首页
 */
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(HomeModule::class)] )
interface HomeComponent {
    fun inject(homeFragment:HomeFragment)
}
