/*
 * Carries two venue lists, memberVenueArr and venue, both holding id-and-name VenueBean entries
 * inside one DataBean.
 */
package com.zallerel.common_base.bean.login

import com.zallerel.common_base.bean.BaseBean

class LoginVenueByAllBean: BaseBean(){

    var data = DataBean()

    class DataBean {

        var memberVenueArr = ArrayList<VenueBean>()
        var venue = ArrayList<VenueBean>()

        class VenueBean {
            var id = ""
            var name = ""
        }
    }
}
