/*
 * Sends the AliPay request when postData gets "ali": view.getAliPayParams("ali") supplies the map,
 * ApiManager.aliPay makes the call, and each AliPayBean that reaches onNext goes to
 * view.postFinish. Results go to the constructor-injected view, not mView, so detachView does not
 * stop them. Other types are ignored.
 */
package com.zallerel.common_base.mvp.upload

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.base.AliPayBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback

import javax.inject.Inject

class AliPayPresenter @Inject constructor(private var apiManager: ApiManager, private var view: AliPayContract.View) : BasePresenter<BaseView>() {


    override fun postData(type: String) {
        if (type == "ali") {
            apiManager.aliPay(object : BaseCallback<AliPayBean>() {
                override fun onNext(t: AliPayBean) {
                    view.postFinish(t)
                }

                override fun onComplete(serverError: Int) {

                }

                override fun onStart() {
                }
            }, view.getAliPayParams("ali"))
        }
    }
}
