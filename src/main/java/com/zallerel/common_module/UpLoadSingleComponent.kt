/*
 * Dagger component that combines the NetComponents dependency with UpLoadSingleModule to inject
 * SinglePanelActivity, which builds it in initDagger.
 */
package com.zallerel.common_module

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.di.UpLoadSingleModule
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.common_module.single_panel.SinglePanelActivity

import dagger.Component

@SingletonScope
@Component(dependencies = [NetComponents::class],modules = [UpLoadSingleModule::class])
interface UpLoadSingleComponent {
    fun inject(activity: SinglePanelActivity)

}
