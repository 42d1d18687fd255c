/*
 * View side of an upload that carries an id: it gives a parameter map whose "id" entry is sent,
 * gives the file to send, and receives the resulting UploadBean.
 */
package com.zallerel.common_base.mvp.upload

import com.zallerel.common_base.bean.base.UploadBean
import com.zallerel.common_base.mvp.BaseView

import java.io.File
import java.util.HashMap

interface UploadContract {

    interface View : BaseView {

        fun getUploadParams(type: String): HashMap<String, String>

        fun getFileParams(type: String): File


        fun uploadFileFinish(t: UploadBean)
    }
}
