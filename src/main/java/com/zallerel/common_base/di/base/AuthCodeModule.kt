/*
 * Dagger module that hands the AuthCodeContract.View given at construction to whatever injects
 * that view.
 */
package com.zallerel.common_base.di.base

import com.zallerel.common_base.mvp.code.AuthCodeContract

import dagger.Module
import dagger.Provides

@Module
class AuthCodeModule(private val view: AuthCodeContract.View) {

    @Provides
    fun provideView(): AuthCodeContract.View {
        return view
    }

}
