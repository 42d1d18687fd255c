/*
 * Uploads just a file when postData gets "upload". UploadUtils turns view.getFileParams("upload")
 * into multipart parts, ApiManager.uploadFileBySingle sends them, and each UploadBean that reaches
 * onNext goes to view.uploadFileFinish. Unlike UploadPresenter, no id field is sent. Results go to
 * the injected view, not mView, and other types are ignored.
 */
package com.zallerel.common_base.mvp.upload

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.base.UploadBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.common_base.utils.UploadUtils

import javax.inject.Inject

class UploadSinglePresenter @Inject constructor(private var apiManager: ApiManager, private var view: UploadSingleContract.View) : BasePresenter<BaseView>() {


    override fun postData(type: String) {
        if (type == "upload") {
            apiManager.uploadFileBySingle(object : BaseCallback<UploadBean>() {
                override fun onNext(t: UploadBean) {
                    view.uploadFileFinish(t)
                }

                override fun onComplete(serverError: Int) {

                }

                override fun onStart() {
                }
            }, UploadUtils.filesToMultipartBodyParts(view.getFileParams("upload")))
        }
    }
}
