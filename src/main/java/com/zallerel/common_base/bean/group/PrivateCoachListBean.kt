/*
 * Holds a list of coach summaries, each with adept_courses and String fields defaulting to empty.
 */
package com.zallerel.common_base.bean.group

import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.base.CommonBean

import java.util.ArrayList

class PrivateCoachListBean : BaseBean() {
    var data: List<DataBean> =ArrayList<DataBean>()

    class DataBean {
        var adept_courses = ArrayList<CommonBean>()
        var name = ""
        var id = ""
        // workTime and work_time are separate fields that are never synced.
        var workTime = ""
        var work_time = ""
        var age = ""
        var pic = ""
        var signature = ""
        var work_date = ""
    }

}
