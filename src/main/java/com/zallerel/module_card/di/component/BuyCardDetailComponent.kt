/*
 * Dagger component that injects BuyCardDetailActivity, combining NetComponents with two modules so
 * the graph holds both a BuyCardDetailContract.View and an ApproverContract.View.
 */
package com.zallerel.module_card.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_card.di.module.ApproverModule
import com.zallerel.module_card.di.module.BuyCardDetailModule
import com.zallerel.module_card.ui.BuyCardDetailActivity

import dagger.Component

/**
 * 描述：购卡详情
 */
@SingletonScope
@Component(dependencies = [NetComponents::class], modules = [BuyCardDetailModule::class, ApproverModule::class])
interface BuyCardDetailComponent {
    fun inject(buyCardDetailActivity: BuyCardDetailActivity)
}
