/*
 * Dagger module binding the CoachDetailContract view supplied at construction for the
 * private-coaching detail screen.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_group.mvp.contract.CoachDetailContract

import dagger.Module
import dagger.Provides

/**
 *  Description：课程详情
 */
@Module
class PrivateCoachDetailModule(private val view: CoachDetailContract.View) {
    @Provides
    fun provideView(): CoachDetailContract.View {
        return view
    }
}
