/*
 * Dagger component for the group class home page, feeding NetComponents bindings and the
 * GroupFragmentModule view into GroupFragment.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_group.ui.fragment.GroupFragment
import com.zallerel.module_login.di.module.GroupFragmentModule

import dagger.Component

/**
 *  Description：团课首页
 */
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(GroupFragmentModule::class)] )
interface GroupFragmentComponent {
    /**
     * Fills the fragment's injected members; the module must be set on the builder first, since
     * Dagger cannot create a module with constructor arguments.
     */
    fun inject(groupFragment:GroupFragment)
}
