/*
 * GroupFragmentPresenter calls getParams("list") to build the class list query and delivers the
 * parsed GroupClassListBean through postDataFinish.
 */
package com.zallerel.module_group.mvp.contract

import com.zallerel.common_base.bean.login.GroupClassListBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface GroupFragmentContract {
    interface View : BaseView{
        fun getParams(type: String):HashMap<String,String>
        fun postDataFinish(bean:GroupClassListBean)
    }
}
