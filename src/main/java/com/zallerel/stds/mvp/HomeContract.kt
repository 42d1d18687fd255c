/*
 * Home screen view contract: supplies request parameters by type and receives the loaded HomeBean.
 */
package com.zallerel.stds.mvp

import com.zallerel.common_base.bean.group.HomeBean
import com.zallerel.common_base.mvp.BaseView

interface HomeContract {

    interface View : BaseView {
        fun postDataFinish(t : HomeBean)

        fun getParams(type : String) : HashMap<String, String>
    }
}
