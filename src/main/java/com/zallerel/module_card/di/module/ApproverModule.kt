/*
 * Dagger module that returns the constructor's view whenever an ApproverContract.View is requested
 * in the graph.
 */
package com.zallerel.module_card.di.module

import com.zallerel.module_card.mvp.contract.ApproverContract

import dagger.Module
import dagger.Provides

/**
 * 描述：审批人
 */
@Module
class ApproverModule(private val view: ApproverContract.View) {
    @Provides
    fun provideView(): ApproverContract.View {
        return view
    }

}
