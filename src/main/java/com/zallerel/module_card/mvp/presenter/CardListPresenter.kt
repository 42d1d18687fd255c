/*
 * Calling postData("cardList") requests getCardList with the view's "cardList" parameters and
 * passes the CardListBean to postCardFinish. The key matches BuyCardListPresenter's, but the call
 * and bean type differ.
 */
package com.zallerel.module_card.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.group.CardListBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_card.mvp.contract.CardListContract

import javax.inject.Inject

class CardListPresenter @Inject constructor(private var apiManager: ApiManager, private var view: CardListContract.View) : BasePresenter<BaseView>() {
    override fun postData(type: String) {
        // Only "cardList" triggers a request; other keys are ignored. The onStart and onComplete
        // callbacks are empty, so only the onNext result reaches the view.
        when (type) {
            "cardList" -> apiManager.getCardList(object : BaseCallback<CardListBean>() {
                override fun onStart() {
                }

                override fun onComplete(code: Int) {
                }

                override fun onNext(t: CardListBean) {
                    view.postCardFinish(t)
                }
            }, view.getParams("cardList"))
        }
    }
}
