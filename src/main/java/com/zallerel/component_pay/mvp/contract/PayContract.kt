/*
 * Defines the view callbacks that the payment presenter relies on: building request parameters for
 * each payment type and receiving WeChat or Alipay results.
 */
package com.zallerel.component_pay.mvp.contract

import com.zallerel.common_base.bean.base.AliPayBean
import com.zallerel.common_base.bean.base.WxPayBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

/**
 * 描述：支付
 */
interface PayContract {
    /**
     * View
     */
    interface View : BaseView {
        /**
         * The presenter passes "wx" or "ali" as type.
         */
        fun getParams(type:String):HashMap<String,String>
        fun postWxFinish(t: WxPayBean)
        fun postAliFinish(t: AliPayBean)
    }
}
