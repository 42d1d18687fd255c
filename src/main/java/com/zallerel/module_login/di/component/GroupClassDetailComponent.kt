/*
 * Dagger component for the group class detail screen; because it lists both GroupClassDetailModule
 * and AppointmentRulesModule, GroupCourseDetailActivity can be injected with both contract views,
 * and both module instances must be given to the builder.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_group.ui.GroupCourseDetailActivity
import com.zallerel.module_login.di.module.AppointmentRulesModule
import com.zallerel.module_login.di.module.GroupClassDetailModule

import dagger.Component

/**
 *  Description：团课详情
 */
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(GroupClassDetailModule::class),(AppointmentRulesModule::class)] )
interface GroupClassDetailComponent{
    fun inject(groupCourseDetailActivity:GroupCourseDetailActivity)
}
