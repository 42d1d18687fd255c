/*
 * Dagger component that injects MyCardListActivity with the view from CardListModule and bindings
 * from NetComponents, within SingletonScope.
 */
package com.zallerel.module_card.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_card.di.module.CardListModule
import com.zallerel.module_card.ui.MyCardListActivity

import dagger.Component

/**
 * 描述：我的卡列表
 */
@SingletonScope
@Component(dependencies = [NetComponents::class], modules = [CardListModule::class])
interface CardListComponent {
    fun inject(myCardListActivity: MyCardListActivity)
}
