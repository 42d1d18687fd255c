/*
 * Declares the view callbacks for the statistics screen. The view supplies request parameters for
 * each type and receives the title tabs or a typed result.
 */
package com.zallerel.module_my.mvp.contract

import com.zallerel.common_base.bean.my.StatisticsBean
import com.zallerel.common_base.bean.my.StatisticsTabBean
import com.zallerel.common_base.mvp.BaseView

interface StatisticsMainContract{
    interface View : BaseView {
        fun getParams(type:String):HashMap<String,String>
        fun postTitleFinish(t:StatisticsTabBean)
        fun postT1Finish(type:String,t:StatisticsBean)
    }
}
