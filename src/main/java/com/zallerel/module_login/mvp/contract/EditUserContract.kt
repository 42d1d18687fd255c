/*
 * View callbacks for editing a user: the view builds parameters per type key and gets separate
 * results for loading the profile and for saving it.
 */
package com.zallerel.module_login.mvp.contract

import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.login.LoginBean
import com.zallerel.common_base.mvp.BaseView

interface EditUserContract {
    interface View:BaseView{
        fun getParams(type:String): java.util.HashMap<String, String>

        fun getDataFinish(t:LoginBean)

        fun postDataFinish(t:BaseBean)
    }
}
