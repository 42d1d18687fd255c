/*
 * Callbacks for a coach detail screen: getParams builds the request map for each type key, and
 * each finish method receives one parsed response bean.
 */
package com.zallerel.module_group.mvp.contract

import com.zallerel.common_base.bean.group.PrivateCoachDetailBean
import com.zallerel.common_base.bean.login.GroupClassListBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface CoachDetailContract {
    interface View : BaseView{
        fun getParams(type: String):HashMap<String,String>
        fun postCoachDetailFinish(bean:PrivateCoachDetailBean)
        fun postGroupClassFinish(bean:GroupClassListBean)
    }
}
