/*
 * Dagger module that binds the group class statistics view supplied at construction into the
 * graph.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_my.mvp.contract.StatisticsMainContract

import dagger.Module
import dagger.Provides

/**团课统计**/
@Module
class StatisticsMainModule(private val view: StatisticsMainContract.View) {
    @Provides
    fun provideView(): StatisticsMainContract.View {
        return view
    }
}
