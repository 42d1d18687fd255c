/*
 * Dagger module that binds the given view as WxPayContract.View, a contract defined in
 * common_base.
 */
package com.zallerel.module_card.di.module

import com.zallerel.common_base.mvp.upload.WxPayContract

import dagger.Module
import dagger.Provides

/**
 * 描述：购卡
 */
@Module
class BuyCardModule(private val view: WxPayContract.View) {
    @Provides
    fun provideView(): WxPayContract.View {
        return view
    }

}
