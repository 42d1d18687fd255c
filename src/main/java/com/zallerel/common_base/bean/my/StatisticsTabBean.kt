/*
 * Carries a status string and a list of DataBean entries, each holding four integer member counts
 * that start at zero.
 */
package com.zallerel.common_base.bean.my

import com.zallerel.common_base.bean.BaseBean

class StatisticsTabBean : BaseBean() {
    var status = ""
    var data = arrayListOf<DataBean>()

    class DataBean {
        var memberClassTime = 0
        var memberTotalDays = 0//有效天数
        var memberAboutCount = 0
        var memberEntryCount = 0
    }
}
