/*
 * Dagger module that exposes the appointment rules view it was built with to any including
 * component.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_group.mvp.contract.AppointmentRulesContract

import dagger.Module
import dagger.Provides

/**
 *  Description：预约规则
 */
@Module
class AppointmentRulesModule(private val view: AppointmentRulesContract.View) {
    @Provides
    fun provideView(): AppointmentRulesContract.View {
        // Returns the stored instance each time.
        return view
    }
}
