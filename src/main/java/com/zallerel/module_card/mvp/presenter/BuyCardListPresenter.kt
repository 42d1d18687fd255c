/*
 * Calling postData("cardList") requests getCardListByBuy with the view's "cardList" parameters and
 * hands the BuyCardListBean to postBuyCardFinish. The presenter keeps no state of its own between
 * calls.
 */
package com.zallerel.module_card.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.my.BuyCardListBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_card.mvp.contract.BuyCardListContract

import javax.inject.Inject

class BuyCardListPresenter @Inject constructor(private var apiManager: ApiManager, private var view: BuyCardListContract.View) : BasePresenter<BaseView>() {
    override fun postData(type: String) {
        // Only "cardList" triggers a request; other keys do nothing. The onStart and onComplete
        // callbacks are empty, so nothing here reacts to a request starting or finishing.
        when (type) {
            "cardList" -> apiManager.getCardListByBuy(object : BaseCallback<BuyCardListBean>() {
                override fun onNext(t: BuyCardListBean) {
                    view.postBuyCardFinish(t)
                }

                override fun onStart() {
                }

                override fun onComplete(code: Int) {
                }
            }, view.getParams("cardList"))
        }
    }
}
