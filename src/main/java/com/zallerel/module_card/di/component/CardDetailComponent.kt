/*
 * Dagger component that injects MyCardDetailActivity; CardDetailModule provides the view and
 * NetComponents provides the remaining bindings, all within SingletonScope.
 */
package com.zallerel.module_card.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_card.di.module.CardDetailModule
import com.zallerel.module_card.ui.MyCardDetailActivity

import dagger.Component

/**
 * 描述：卡详情
 */
@SingletonScope
@Component(dependencies = [NetComponents::class], modules = [CardDetailModule::class])
interface CardDetailComponent {
    fun inject(cardDetailActivity: MyCardDetailActivity)
}
