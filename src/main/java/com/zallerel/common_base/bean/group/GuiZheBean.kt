/*
 * Wraps one DataBean of settings, mixing Int values that default to 0 with String values that
 * default to empty.
 */
package com.zallerel.common_base.bean.group

import com.zallerel.common_base.bean.BaseBean

class GuiZheBean : BaseBean() {

    var data = DataBean()

    class DataBean{
        var coachTime_value = 0
        var printSettings_value = 0
        var signSettings_value = 0
        var before_class_value = ""
        var personLowerLimit_value = ""
        var cancel_time_value = ""
        var freeze_way = ""
    }

}
