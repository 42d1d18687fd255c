/*
 * Holds the view passed in at construction and provides that same object each time the graph asks
 * for an UploadContract.View.
 */
package com.zallerel.common_base.di

import com.zallerel.common_base.mvp.upload.UploadContract

import dagger.Module
import dagger.Provides

/**
 *  Description：上传头像
 */
@Module
class UpLoadFileModule(private val view: UploadContract.View) {

    @Provides
    fun provideView(): UploadContract.View {
        return view
    }

}
