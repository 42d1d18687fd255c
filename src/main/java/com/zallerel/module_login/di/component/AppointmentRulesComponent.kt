/*
 * Dagger component for the appointment rules screen: it combines bindings exposed by NetComponents
 * with the view held by AppointmentRulesModule and injects them into AppointmentRulesActivity.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_group.ui.AppointmentRulesActivity
import com.zallerel.module_login.di.module.AppointmentRulesModule

import dagger.Component

/**
 *  Description：预约规则
 */
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(AppointmentRulesModule::class)] )
interface AppointmentRulesComponent{
    fun inject(appointmentRulesActivity:AppointmentRulesActivity)
}
