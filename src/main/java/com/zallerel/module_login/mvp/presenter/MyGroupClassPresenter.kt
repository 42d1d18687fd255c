/*
 * Lists group classes and sends the update request for the group class view. postData("list")
 * calls getMyClass and forwards the MyGroupClassBean to getDataFinish, while postData("update")
 * calls cancelYuYue and forwards the BaseBean to updateYuYueFinish.
 */
package com.zallerel.module_login.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.my.MyGroupClassBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_login.mvp.contract.MyGroupClassContract
import javax.inject.Inject

class MyGroupClassPresenter @Inject constructor(
    private val apiManager: ApiManager,
    private var view: MyGroupClassContract.View
) : BasePresenter<BaseView>() {
    /**
     * Each branch asks the view for parameters under its own key before the request starts, so the
     * view alone decides what each request carries; unknown keys send nothing.
     */
    override fun postData(type: String) {
        when (type) {
            "list" -> {
                apiManager.getMyClass(object : BaseCallback<MyGroupClassBean>() {
                    override fun onNext(t: MyGroupClassBean) {
                        view.getDataFinish(t)
                    }

                    override fun onStart() {

                    }

                    override fun onComplete(i: Int) {

                    }

                }, view.getParams("list"))
            }

            "update" -> {
                // This branch's ApiManager call is cancelYuYue, while its key and view callback
                // use the name update, so callers must pass "update" to reach it.
                apiManager.cancelYuYue(object : BaseCallback<BaseBean>(){
                    override fun onNext(t: BaseBean) {
                        view.updateYuYueFinish(t)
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
