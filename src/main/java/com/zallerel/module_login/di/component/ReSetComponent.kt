/*
 * Dagger component for the change-password screen; it reuses ForgetModule, so ReSetActivity's view
 * binding is typed ForgetContract.View, alongside whatever AuthCodeModule provides and
 * NetComponents bindings.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.di.base.AuthCodeModule
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_login.di.module.ForgetModule
import com.zallerel.module_login.ui.ReSetActivity

import dagger.Component

/**修改密码**/
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(ForgetModule::class),(AuthCodeModule::class)] )
interface ReSetComponent{
    fun inject(reSetActivity:ReSetActivity)
}
