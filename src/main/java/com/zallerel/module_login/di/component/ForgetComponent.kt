/*
 * Dagger component for the forgot-password screen; ForgetActivity can receive NetComponents
 * bindings, the ForgetContract and SelectVenueContract views, and whatever AuthCodeModule
 * provides, so all three modules must suit the same activity.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.di.base.AuthCodeModule
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_login.di.module.ForgetModule
import com.zallerel.module_login.di.module.SelectVenueModule
import com.zallerel.module_login.ui.ForgetActivity

import dagger.Component

/**忘记密码**/
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(ForgetModule::class),(AuthCodeModule::class),(SelectVenueModule::class)] )
interface ForgetComponent{
    fun inject(forgetActivity:ForgetActivity)
}
