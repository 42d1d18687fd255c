/*
 * Dagger component for the edit-profile screen; EditUserActivity gets NetComponents bindings, the
 * EditUserContract view from EditUserModule and whatever UpLoadFileModule provides, all resolved
 * inside one singleton-scoped graph.
 */
package com.zallerel.module_login.di.component

import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.di.UpLoadFileModule
import com.zallerel.common_base.scope.SingletonScope
import com.zallerel.module_login.di.module.EditUserModule
import com.zallerel.module_my.ui.EditUserActivity

import dagger.Component

/**
 *  Description：编辑个人信息
 */
@SingletonScope
@Component(dependencies = [(NetComponents::class)],modules = [(EditUserModule::class),(UpLoadFileModule::class)] )
interface EditUserComponent{
    fun inject(editUserActivity:EditUserActivity)
}
