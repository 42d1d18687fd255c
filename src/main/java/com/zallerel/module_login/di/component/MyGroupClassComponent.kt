/*
 * Dagger component for the my group classes screen, injecting NetComponents bindings and the
 * MyGroupClassModule view into MyGroupClassActivity.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_login.di.module.MyGroupClassModule
import com.zallerel.module_my.ui.MyGroupClassActivity

import dagger.Component

/**
 *  Description：我的团课
 */
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(MyGroupClassModule::class)] )
interface MyGroupClassComponent{
    /**
     * Injects only the declared activity type.
     */
    fun inject(activity:MyGroupClassActivity)
}
