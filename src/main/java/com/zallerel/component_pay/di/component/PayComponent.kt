/*
 * Dagger component, scoped with SingletonScope, that injects PayActivity using bindings from the
 * NetComponents dependency and the view supplied by PayModule.
 */
package com.zallerel.component_pay.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.component_pay.PayActivity
import com.zallerel.component_pay.di.module.PayModule

import dagger.Component

/**
 * 描述：支付
 */
@SingletonScope
@Component(dependencies = [NetComponents::class], modules = [PayModule::class])
interface PayComponent {
    fun inject(payActivity: PayActivity)
}
