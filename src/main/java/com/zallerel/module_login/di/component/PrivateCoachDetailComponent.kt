/*
 * Dagger component for the private-coaching course detail screen; PrivateCoachDetailModule
 * supplies a CoachDetailContract view, which CoachDetailActivity receives alongside NetComponents
 * bindings.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_group.ui.CoachDetailActivity
import com.zallerel.module_login.di.module.PrivateCoachDetailModule

import dagger.Component

/**
 *  Description：私教课程详情
 */
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(PrivateCoachDetailModule::class)] )
interface PrivateCoachDetailComponent{
    fun inject(coachDetailActivity: CoachDetailActivity)
}
