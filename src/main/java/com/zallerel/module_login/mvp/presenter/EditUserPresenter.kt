/*
 * Loads and saves user details for the edit view. postData maps "getInfo" to getUserInfo and
 * "update" to saveUserInfo, and each call gets parameters the view builds for the same key.
 * Results reach the view only through onNext: getDataFinish receives the LoginBean and
 * postDataFinish receives the BaseBean.
 */
package com.zallerel.module_login.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.login.LoginBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_login.mvp.contract.EditUserContract
import javax.inject.Inject

class EditUserPresenter @Inject constructor(
    private val apiManager: ApiManager,
    private var view: EditUserContract.View
) : BasePresenter<BaseView>() {
    /**
     * Keys other than "getInfo" and "update" fall through the when and send no request; onStart
     * and onComplete take no action in either branch.
     */
    override fun postData(type: String) {
        when (type) {
            "getInfo" -> {
                apiManager.getUserInfo(object :BaseCallback<LoginBean>(){
                    override fun onNext(t: LoginBean) {
                        view.getDataFinish(t)
                    }

                    override fun onStart() {

                    }

                    override fun onComplete(i: Int) {
                    }

                },view.getParams("getInfo"))
            }

            "update" -> {
                // The key passed to getParams matches this branch, so the view can return
                // different fields for saving than for loading.
                apiManager.saveUserInfo(object :BaseCallback<BaseBean>(){
                    override fun onNext(t: BaseBean) {
                        view.postDataFinish(t)
                    }

                    override fun onStart() {
                    }

                    override fun onComplete(i: Int) {
                    }

                },view.getParams("update"))
            }
        }
    }
}
