/*
 * Sends the registration request for its view. postData("regist") calls ApiManager.register with
 * parameters from view.getParams("regist"), and the LoginBean that arrives in onNext is passed to
 * registFinish.
 */
package com.zallerel.module_login.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.login.LoginBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_login.mvp.contract.RegistContract
import javax.inject.Inject

class RegistPresenter @Inject constructor(
    private val apiManager: ApiManager,
    private var view: RegistContract.View
) : BasePresenter<BaseView>() {
    /**
     * Any key other than "regist" matches no branch and sends nothing; onStart and onComplete take
     * no action.
     */
    override fun postData(type: String) {
        when (type) {
            "regist" -> {
                apiManager.register(object : BaseCallback<LoginBean>() {
                    override fun onNext(t: LoginBean) {
                        view.registFinish(t)
                    }

                    override fun onStart() {
                    }

                    override fun onComplete(i: Int) {
                    }
                }, view.getParams("regist"))
            }
        }
    }
}
