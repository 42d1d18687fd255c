/*
 * View callbacks for changing venue: the view builds request parameters per type key and receives
 * the fetched venue list.
 */
package com.zallerel.module_login.mvp.contract

import com.zallerel.common_base.bean.login.LoginVenueByAllBean
import com.zallerel.common_base.mvp.BaseView

interface ChangeVenueContract {
    interface View: BaseView {
        fun getMyVenue(t:LoginVenueByAllBean)

        fun getVenueParams(type:String): HashMap<String, String>
    }
}
