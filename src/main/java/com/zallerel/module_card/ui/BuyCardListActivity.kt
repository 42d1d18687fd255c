/*
 * Lists the cards that can be bought at the current venue and opens the purchase detail page for a
 * chosen card. Dagger injects the presenter in initDagger. initView then asks the presenter for
 * "cardList". The presenter builds the request from getParams and passes the result to
 * postBuyCardFinish, which appends to dataList and refreshes the adapter. Item clicks read
 * dataList by position, so the adapter's rows must match that list.
 */
package com.zallerel.module_card.ui

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseAnkoActivity
import com.zallerel.common_base.bean.my.BuyCardListBean
import com.zallerel.module_card.adapter.BuyCardListAdapter
import com.zallerel.module_card.di.component.DaggerBuyCardListComponent
import com.zallerel.module_card.di.module.BuyCardListModule
import com.zallerel.module_card.mvp.contract.BuyCardListContract
import com.zallerel.module_card.mvp.presenter.BuyCardListPresenter
import com.zallerel.module_card.view.BuyCardListUI
import javax.inject.Inject
import org.jetbrains.anko.setContentView

/**
 * Registers this screen under the route path, so that ARouter navigation to that path opens it.
 */
@Route(path = ArouterUrl.MODULE_MY_CARD_BUY_LIST)
class BuyCardListActivity : BaseAnkoActivity(), BuyCardListContract.View {
    @Inject
    lateinit var buyCardListPresenter: BuyCardListPresenter
    lateinit var buyCardListAdapter: BuyCardListAdapter
    /**
     * Backing list shared by the click handler and postBuyCardFinish; it only grows, because each
     * successful response is appended.
     */
    var dataList: ArrayList<BuyCardListBean.DataBean> = arrayListOf()

    override fun getContentView() {
        BuyCardListUI().setContentView(this)
    }

    override fun initView() {
        // The type key goes back through getParams, which here ignores it.
        buyCardListPresenter.postData("cardList")

        buyCardListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
            ) {
                // TextUtils.isEmpty is true for null or "", so a card with no app price shows a
                // toast and stays on the list.
                if (TextUtils.isEmpty(dataList[i].app_sell_price)) {
                    Toast.makeText(this@BuyCardListActivity, "该卡暂不开放购买", Toast.LENGTH_SHORT).show()
                } else {
                    ARouter.getInstance().build(ArouterUrl.MODULE_MY_CARD_BUY_DETAIL)
                        .withString("id", dataList[i].id)
                        .navigation(this@BuyCardListActivity)
                    // Closing the list after navigating means pressing back on the detail page
                    // does not return here.
                    finish()
                }
            }
        })
    }

    override fun initDagger() {
        DaggerBuyCardListComponent.builder().netComponents(BaseAppliction.netComponent)
            .buyCardListModule(BuyCardListModule(this)).build().inject(this)
    }

    override fun bindData() {
    }

    /**
     * The venue id stored in shared preferences is the only request field, whatever the type.
     */
    override fun getParams(type: String): HashMap<String, String> {
        var map = HashMap<String, String>()
        map.put("venueId", spUtils.getString("venueId"))
        return map
    }

    override fun postBuyCardFinish(t: BuyCardListBean) {
        // Code 0 shows the server message, code 1 appends the cards, and any other code is
        // ignored.
        when (t.code) {
            0 -> {
                Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                dataList.addAll(t.data)
                buyCardListAdapter.notifyDataSetChanged()
            }
        }

    }

}
