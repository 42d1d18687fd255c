/*
 * Loads home data through ApiManager when asked for the "detail" type. It builds the request from
 * the view's "detail" parameters and hands each HomeBean from the callback to the view's
 * postDataFinish.
 */
package com.zallerel.stds.mvp

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.group.HomeBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import javax.inject.Inject

class HomePresenter @Inject constructor(
        private var apiManager: ApiManager,
        private var view: HomeContract.View
) : BasePresenter<BaseView>() {

    override fun postData(type: String) {
        // Any other type makes no request, and the view is never called back.
        if (type.equals("detail")) {
            apiManager.getHomeData(object : BaseCallback<HomeBean>() {
                override fun onNext(t: HomeBean) {
                    view.postDataFinish(t)
                }

                override fun onStart() {

                }

                override fun onComplete(code: Int) {

                }
            }, view.getParams("detail"))
        }
    }
}
