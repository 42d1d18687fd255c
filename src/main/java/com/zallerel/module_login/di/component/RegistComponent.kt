/*
 * Dagger component for the registration screen; RegistMainActivity can receive NetComponents
 * bindings, the RegistContract and SelectVenueContract views, and whatever AuthCodeModule
 * provides, all from one builder call chain.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.di.base.AuthCodeModule
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_login.di.module.RegistModule
import com.zallerel.module_login.di.module.SelectVenueModule
import com.zallerel.module_login.ui.RegistMainActivity

import dagger.Component

/**注册**/
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(RegistModule::class),(AuthCodeModule::class),(SelectVenueModule::class)] )
interface RegistComponent{
    fun inject(registMainActivity:RegistMainActivity)
}
