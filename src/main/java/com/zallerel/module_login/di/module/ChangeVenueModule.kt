/*
 * Dagger module that hands the change-venue view, fixed at construction, to including components.
 */
package com.zallerel.module_login.di.module

import com.zallerel.module_login.mvp.contract.ChangeVenueContract

import dagger.Module
import dagger.Provides

/**切换场馆**/
@Module
class ChangeVenueModule(private val view: ChangeVenueContract.View) {
    @Provides
    fun provideView(): ChangeVenueContract.View {
        return view
    }
}
