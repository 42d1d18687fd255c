/*
 * Dagger component, scoped with SingletonScope, that injects BuyCardListActivity, taking its view
 * from BuyCardListModule and other bindings from NetComponents.
 */
package com.zallerel.module_card.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_card.di.module.BuyCardListModule
import com.zallerel.module_card.ui.BuyCardListActivity

import dagger.Component

/**
 * 描述：购卡列表
 */
@SingletonScope
@Component(dependencies = [NetComponents::class], modules = [BuyCardListModule::class])
interface BuyCardListComponent {
    fun inject(buyCardListActivity: BuyCardListActivity)
}
