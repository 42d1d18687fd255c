/*
 * Dagger component for the group class seat selection screen, feeding NetComponents bindings and
 * the SelectSeatModule view into SelectSeatActivity.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_group.ui.SelectSeatActivity
import com.zallerel.module_login.di.module.SelectSeatModule

import dagger.Component

/**
 *  Description：团课选座
 */
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(SelectSeatModule::class)] )
interface SelectSeatComponent {
    fun inject(selectSeatActivity: SelectSeatActivity)
}
