/*
 * View side of the auth-code request: it supplies the request parameters for a type and receives
 * the resulting CodeBean.
 */
package com.zallerel.common_base.mvp.code

import com.zallerel.common_base.bean.base.CodeBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface AuthCodeContract {

    interface View : BaseView {
        fun getMobile(type: String): HashMap<String, String>
        fun postCodeFinish(t: CodeBean)
    }
}
