/*
 * Sends the WxPay request when postData gets "wxpay": view.getWxPayParams("wxpay") supplies the
 * map, ApiManager.wxPay makes the call, and each WxPayBean that reaches onNext goes to
 * view.postFinish. Results go to the constructor-injected view, not mView, so detachView does not
 * stop them. Other types are ignored.
 */
package com.zallerel.common_base.mvp.upload

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.base.WxPayBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback

import javax.inject.Inject

class WxPayPresenter @Inject constructor(private var apiManager: ApiManager, private var view: WxPayContract.View) : BasePresenter<BaseView>() {


    override fun postData(type: String) {
        if (type == "wxpay") {
            apiManager.wxPay(object : BaseCallback<WxPayBean>() {
                override fun onNext(t: WxPayBean) {
                    view.postFinish(t)
                }

                override fun onComplete(serverError: Int) {

                }

                override fun onStart() {
                }
            }, view.getWxPayParams("wxpay"))
        }
    }
}
