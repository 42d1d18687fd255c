/*
 * Dagger module exposing the venue selection view; login, registration and forgot-password
 * components include it.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_login.mvp.contract.SelectVenueContract

import dagger.Module
import dagger.Provides

/**选择场馆**/
@Module
class SelectVenueModule(private val view: SelectVenueContract.View) {
    @Provides
    fun provideView(): SelectVenueContract.View {
        return view
    }
}
