/*
 * Dagger component for the group class statistics screen, injecting NetComponents bindings and the
 * StatisticsMainModule view into StatisticsActivity.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_login.di.module.StatisticsMainModule
import com.zallerel.module_my.ui.StatisticsActivity

import dagger.Component

/**团课统计**/
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(StatisticsMainModule::class)] )
interface StatisticsMainComponent{
    fun inject(statisticsActivity: StatisticsActivity)
}
