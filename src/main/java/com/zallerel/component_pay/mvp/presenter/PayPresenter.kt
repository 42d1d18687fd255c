/*
 * Sends a payment request through ApiManager for the chosen type and forwards the parsed result to
 * the view. postData picks the call by the type string and asks the view for that type's
 * parameters. It then passes a callback whose onNext hands the bean to postWxFinish or
 * postAliFinish.
 */
package com.zallerel.component_pay.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.base.AliPayBean
import com.zallerel.common_base.bean.base.WxPayBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.component_pay.mvp.contract.PayContract

import javax.inject.Inject

/**
 * 描述：支付
 */
class PayPresenter @Inject constructor(private var apiManager: ApiManager, private var view: PayContract.View) : BasePresenter<BaseView>() {

    override fun postData(type: String) {
        // Any type other than "wx" or "ali" sends nothing; the two checks are independent, and at
        // most one can match.
        if (type=="wx"){
            apiManager.wxPay(object : BaseCallback<WxPayBean>(){
                override fun onStart() {
                }

                override fun onComplete(code: Int) {
                }

                override fun onNext(t: WxPayBean) {
                    view.postWxFinish(t)
                }


            },view.getParams("wx"))
        }

        if (type=="ali"){
            apiManager.aliPay(object : BaseCallback<AliPayBean>(){
                override fun onStart() {
                }

                override fun onComplete(code: Int) {
                }

                override fun onNext(t: AliPayBean){
                    view.postAliFinish(t)
                }


            },view.getParams("ali"))
        }

    }

}
