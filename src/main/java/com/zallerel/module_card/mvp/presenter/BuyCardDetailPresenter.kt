/*
 * The presenter serves two requests for one screen. Key "cardDetail" calls getCardDetailByBuy and
 * key "deal" calls getCardDeal, each with parameters the view builds for that same key. Results
 * return through separate view methods, postBuyCardDetailFinish and postCardDeal. The onStart and
 * onComplete callbacks are empty.
 */
package com.zallerel.module_card.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.my.BuyCardDetailBean
import com.zallerel.common_base.bean.my.DealBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_card.mvp.contract.BuyCardDetailContract

import javax.inject.Inject

class BuyCardDetailPresenter @Inject constructor(private var apiManager: ApiManager, private var view: BuyCardDetailContract.View) : BasePresenter<BaseView>() {
    override fun postData(type: String) {
        // Each key picks exactly one request, and that key string is also passed to getParams; any
        // other key falls through without a call.
        when (type) {
            "cardDetail" -> apiManager.getCardDetailByBuy(object : BaseCallback<BuyCardDetailBean>() {
                override fun onNext(t: BuyCardDetailBean) {
                    view.postBuyCardDetailFinish(t)
                }

                override fun onStart() {
                }

                override fun onComplete(code: Int) {
                }
            }, view.getParams("cardDetail"))
            "deal" -> apiManager.getCardDeal(object : BaseCallback<DealBean>() {
                override fun onStart() {
                }

                override fun onComplete(code: Int) {
                }

                // The deal response is handed to the view unchanged; the presenter keeps no state,
                // so each "deal" call delivers its own result independently.
                override fun onNext(t: DealBean) {
                    view.postCardDeal(t)
                }
            }, view.getParams("deal"))
        }
    }
}
