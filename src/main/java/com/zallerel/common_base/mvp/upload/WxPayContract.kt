/*
 * View side of the WxPay request: it supplies the parameter map for a type and receives the
 * resulting WxPayBean.
 */
package com.zallerel.common_base.mvp.upload

import com.zallerel.common_base.bean.base.WxPayBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface WxPayContract {

    interface View : BaseView {

        fun getWxPayParams(type: String): HashMap<String, String>

        fun postFinish(t: WxPayBean)
    }
}
