/*
 * Sends the forget request for its view. postData("forget") calls ApiManager.forget with
 * parameters from view.getParams("forget"), and the ForgetBean that arrives in onNext is passed to
 * forgetFinish.
 */
package com.zallerel.module_login.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.login.ForgetBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_login.mvp.contract.ForgetContract
import javax.inject.Inject

class ForgetPresenter @Inject constructor(
    private val apiManager: ApiManager,
    private var view: ForgetContract.View
) : BasePresenter<BaseView>() {
    /**
     * Any key other than "forget" matches no branch and sends nothing; onStart and onComplete take
     * no action.
     */
    override fun postData(type: String) {
        when (type) {
            "forget" -> {
                apiManager.forget(object :BaseCallback<ForgetBean>(){
                    override fun onNext(t: ForgetBean) {
                        view.forgetFinish(t)
                    }

                    override fun onStart() {
                    }

                    override fun onComplete(i: Int) {
                    }

                },view.getParams("forget"))
            }
        }
    }
}
