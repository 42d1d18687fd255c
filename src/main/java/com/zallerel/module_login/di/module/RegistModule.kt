/*
 * Dagger module that binds the registration view given at construction.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_login.mvp.contract.RegistContract

import dagger.Module
import dagger.Provides

/**注册**/
@Module
class RegistModule(private val view: RegistContract.View) {
    @Provides
    fun provideView(): RegistContract.View {
        return view
    }
}
