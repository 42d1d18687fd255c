/*
 * Carries one coach record in a DataBean: adept_courses is a list of CommonBean, and every other
 * property is a String defaulting to empty, so no property is null on a fresh instance.
 */
package com.zallerel.common_base.bean.group

import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.base.CommonBean

import java.util.ArrayList

class PrivateCoachDetailBean : BaseBean() {
    var data = DataBean()

    class DataBean {
        var adept_courses = ArrayList<CommonBean>()
        var id = ""
        var name = ""
        var age = ""
        var sex = ""
        var position = ""
        var status = ""
        var created_at = ""
        var intro = ""
        var level = ""
        var pic = ""
        var class_hour = ""
        var is_check = ""
        var is_pass = ""
        var alias = ""
        var company_id = ""
        var venue_id = ""

        var fingerprint = ""
        var signature = ""
        var work_date = ""
        // identityCard and id_card are independent fields; setting one leaves the other at its
        // empty default.
        var identityCard =""
        var id_card = ""
        var general_module = ""
        var work_url = ""
        var workTime = ""
        var score = ""
        var coachPic = ""

    }



}
