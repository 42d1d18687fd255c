/*
 * View callbacks for login: the view builds parameters per type key and receives the resulting
 * LoginBean.
 */
package com.zallerel.module_login.mvp.contract

import com.zallerel.common_base.bean.login.LoginBean
import com.zallerel.common_base.mvp.BaseView

interface LoginContract {
    interface View: BaseView {
        fun getParams(type: String): HashMap<String, String>

        fun loginFinish(t:LoginBean)
    }
}
