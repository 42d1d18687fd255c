/*
 * View side of a single-file upload with no extra fields: it supplies the file and receives the
 * resulting UploadBean.
 */
package com.zallerel.common_base.mvp.upload

import com.zallerel.common_base.bean.base.UploadBean
import com.zallerel.common_base.mvp.BaseView

import java.io.File

interface UploadSingleContract {

    interface View : BaseView {

        fun getFileParams(type: String): File


        fun uploadFileFinish(t: UploadBean)
    }
}
