/*
 * View side of the AliPay request: it supplies the parameter map for a type and receives the
 * resulting AliPayBean.
 */
package com.zallerel.common_base.mvp.upload

import com.zallerel.common_base.bean.base.AliPayBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface AliPayContract {

    interface View : BaseView {

        fun getAliPayParams(type: String): HashMap<String, String>

        fun postFinish(t: AliPayBean)
    }
}
