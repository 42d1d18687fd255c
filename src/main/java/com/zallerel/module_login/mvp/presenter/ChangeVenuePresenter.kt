/*
 * Fetches the full venue list for the change-venue view. postData routes a type key to an
 * ApiManager call, passing a callback and the parameters the view builds for that same key. Only
 * onNext hands a result back, through getMyVenue.
 */
package com.zallerel.module_login.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.login.LoginVenueByAllBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_login.mvp.contract.ChangeVenueContract
import javax.inject.Inject

class ChangeVenuePresenter @Inject constructor(
    private val apiManager: ApiManager,
    private var view: ChangeVenueContract.View
) : BasePresenter<BaseView>() {
    /**
     * Only "change_list" sends a request; any other key matches no branch and does nothing. The
     * view's parameters are built before getVenueListByAll runs, because Kotlin evaluates
     * arguments first.
     */
    override fun postData(type: String) {
        when (type) {
            "change_list" -> {
                apiManager.getVenueListByAll(object : BaseCallback<LoginVenueByAllBean>(){
                    override fun onNext(t: LoginVenueByAllBean) {
                        view.getMyVenue(t)
                    }

                    override fun onStart() {

                    }

                    override fun onComplete(i: Int) {
                    }

                },view.getVenueParams("change_list"))
            }
        }
    }
}
