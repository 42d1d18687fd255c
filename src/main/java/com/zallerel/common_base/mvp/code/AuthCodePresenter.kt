/*
 * Sends the auth-code request when postData gets "code": view.getMobile("code") supplies the
 * parameters, ApiManager.getAuthCode makes the call, and each CodeBean that reaches onNext goes to
 * view.postCodeFinish. Results go to the constructor-injected view, not mView, so detachView does
 * not stop them. Other types are ignored, and onStart and onComplete do nothing.
 */
package com.zallerel.common_base.mvp.code

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.base.CodeBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback

import javax.inject.Inject

class AuthCodePresenter @Inject constructor(private var apiManager: ApiManager, private var view: AuthCodeContract.View) : BasePresenter<BaseView>() {

    override fun postData(type: String) {
        if (type == "code") {
            apiManager.getAuthCode(object : BaseCallback<CodeBean>() {
                override fun onNext(t: CodeBean) {
                    view.postCodeFinish(t)
                }

                override fun onComplete(serverError: Int) {

                }

                override fun onStart() {
                }
            }, view.getMobile("code"))
        }
    }

}
