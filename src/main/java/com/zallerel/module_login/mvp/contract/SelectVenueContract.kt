/*
 * View callbacks for venue selection: getVenueParams supplies parameters per type key, and two
 * separate callbacks receive the plain venue list and the login venue list.
 */
package com.zallerel.module_login.mvp.contract

import com.zallerel.common_base.bean.login.LoginVenueBean
import com.zallerel.common_base.bean.login.SelectVenueBean
import com.zallerel.common_base.mvp.BaseView

interface SelectVenueContract {
    interface View: BaseView {
        fun getVenueParams(type:String): HashMap<String, String>

        fun selectFinish(t: SelectVenueBean)

        fun selectLoginFinish(t:LoginVenueBean)
    }
}
