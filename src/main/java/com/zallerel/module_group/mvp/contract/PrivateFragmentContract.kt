/*
 * PrivateFragmentPresenter calls getParams("list") to build the coach list query and delivers the
 * parsed PrivateCoachListBean through postDataFinish.
 */
package com.zallerel.module_group.mvp.contract

import com.zallerel.common_base.bean.group.PrivateCoachListBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface PrivateFragmentContract {
    interface View : BaseView{
        fun getParams(type: String):HashMap<String,String>
        fun postDataFinish(bean:PrivateCoachListBean)
    }
}
