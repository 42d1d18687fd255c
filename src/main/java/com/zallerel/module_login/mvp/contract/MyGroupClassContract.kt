/*
 * View callbacks for the group class screen: the view builds parameters per type key, then
 * receives either the class list or the result of the update request.
 */
package com.zallerel.module_login.mvp.contract

import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.my.MyGroupClassBean
import com.zallerel.common_base.mvp.BaseView

interface MyGroupClassContract {
    interface View: BaseView {
        fun getParams(type: String): HashMap<String, String>

        fun getDataFinish(t: MyGroupClassBean)

        fun updateYuYueFinish(t: BaseBean)
    }
}
