/*
 * View callbacks for the forget flow: the view builds parameters per type key and receives the
 * ForgetBean response.
 */
package com.zallerel.module_login.mvp.contract

import com.zallerel.common_base.bean.login.ForgetBean
import com.zallerel.common_base.mvp.BaseView

interface ForgetContract {
    interface View: BaseView {
        fun getParams(type: String): HashMap<String, String>

        fun forgetFinish(t:ForgetBean)
    }
}
