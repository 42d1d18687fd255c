/*
 * Dagger component for the private-coaching home page: PrivateCoachFragment gets NetComponents
 * bindings and the PrivateFragmentContract view that PrivateFragmentModule was constructed with.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_group.ui.fragment.PrivateCoachFragment
import com.zallerel.module_login.di.module.PrivateFragmentModule

import dagger.Component

/**
 *  Description：私教首页
 */
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(PrivateFragmentModule::class)] )
interface PrivateFragmentComponent {
    fun inject(privateCoachFragment: PrivateCoachFragment)
}
