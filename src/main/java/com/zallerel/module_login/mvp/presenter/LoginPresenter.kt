/*
 * Sends the login request for its view. postData("login") calls ApiManager.login with parameters
 * from view.getParams("login"), and the LoginBean that arrives in onNext is passed to loginFinish.
 */
package com.zallerel.module_login.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.login.LoginBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_login.mvp.contract.LoginContract
import javax.inject.Inject

class LoginPresenter @Inject constructor(
    private val apiManager: ApiManager,
    private var view: LoginContract.View
) : BasePresenter<BaseView>() {
    /**
     * Any key other than "login" matches no branch and sends nothing; onStart and onComplete take
     * no action.
     */
    override fun postData(type: String) {
        when(type) {
            "login" -> {
                apiManager.login(object : BaseCallback<LoginBean>(){
                    override fun onNext(t: LoginBean) {
                        view.loginFinish(t)
                    }

                    override fun onStart() {
                    }

                    override fun onComplete(i: Int) {
                    }

                },view.getParams("login"))
            }
        }
    }
}
