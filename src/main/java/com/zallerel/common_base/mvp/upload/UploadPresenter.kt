/*
 * Uploads one file together with an id when postData gets "upload". The id travels as a text/plain
 * RequestBody and the file as multipart parts built by UploadUtils, and both go to
 * ApiManager.uploadFile. Each UploadBean that reaches onNext goes to view.uploadFileFinish on the
 * constructor-injected view, regardless of mView.
 */
package com.zallerel.common_base.mvp.upload

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.base.UploadBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.common_base.utils.UploadUtils

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

class UploadPresenter @Inject constructor(private var apiManager: ApiManager, private var view: UploadContract.View) : BasePresenter<BaseView>() {


    override fun postData(type: String) {
        if (type == "upload") {
            apiManager.uploadFile(object : BaseCallback<UploadBean>() {
                override fun onNext(t: UploadBean) {
                    view.uploadFileFinish(t)
                }

                override fun onComplete(serverError: Int) {

                }

                override fun onStart() {
                }
            }, RequestBody.create(MediaType.parse("text/plain"), view.getUploadParams("upload")["id"]),
                    UploadUtils.filesToMultipartBodyParts(view.getFileParams("upload")))
        }
    }
}
