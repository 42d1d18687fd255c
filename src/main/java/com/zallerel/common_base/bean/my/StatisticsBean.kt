/*
 * Holds a list of statistics rows, each with string fields for a class date, its times, and venue
 * and course names.
 */
package com.zallerel.common_base.bean.my

import com.zallerel.common_base.bean.BaseBean

class StatisticsBean : BaseBean() {
    var data = arrayListOf<DataBean>()

    class DataBean {
        var classDate = ""
        var entryTime = ""
        var startTime = ""
        var endTime = ""
        var venueName = ""
        var tuanCourseName = ""
        var tuanCourseVenueName = ""
        var siCourseName = ""
        var siCourseVenueName = ""
    }
}
