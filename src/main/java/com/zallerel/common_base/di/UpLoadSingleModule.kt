/*
 * Holds the view passed in at construction and returns that same object whenever the graph asks
 * for an UploadSingleContract.View.
 */
package com.zallerel.common_base.di

import com.zallerel.common_base.mvp.upload.UploadSingleContract

import dagger.Module
import dagger.Provides

/**
 *  Description：上传签名
 */
@Module
class UpLoadSingleModule(private val view: UploadSingleContract.View) {

    @Provides
    fun provideView(): UploadSingleContract.View {
        return view
    }

}
