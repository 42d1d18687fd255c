/*
 * Lists the member's own cards, and a tap opens that card's detail page. initView asks the
 * presenter for "cardList". getParams supplies the account and company ids, and postCardFinish
 * receives the response. On success the rows are appended to dataList, the adapter is refreshed
 * and the click listener is installed. That listener looks up the tapped card in the response it
 * was created with, not in dataList.
 */
package com.zallerel.module_card.ui

import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseAnkoActivity
import com.zallerel.common_base.bean.group.CardListBean
import com.zallerel.module_card.adapter.MyCardListAdapter
import com.zallerel.module_card.di.component.DaggerCardListComponent
import com.zallerel.module_card.di.module.CardListModule
import com.zallerel.module_card.mvp.contract.CardListContract
import com.zallerel.module_card.mvp.presenter.CardListPresenter
import com.zallerel.module_card.view.MyCardListUI
import javax.inject.Inject
import org.jetbrains.anko.setContentView

@Route(path = ArouterUrl.MODULE_CARD_MY_CARD_LIST)
class MyCardListActivity : BaseAnkoActivity(), CardListContract.View {

    @Inject
    lateinit var cardListPresenter: CardListPresenter
    lateinit var myCardListAdapter: MyCardListAdapter
    /**
     * The adapter's rows; appended to on each successful response.
     */
    var dataList: ArrayList<CardListBean.DataBean> = arrayListOf()


    override fun getContentView() {
        MyCardListUI().setContentView(this)
    }

    override fun initView() {
        cardListPresenter.postData("cardList")
    }

    override fun initDagger() {
        DaggerCardListComponent.builder().netComponents(BaseAppliction.netComponent)
            .cardListModule(CardListModule(this)).build().inject(this)
    }

    override fun bindData() {
    }

    override fun getParams(type: String): HashMap<String, String> {
        var map = HashMap<String, String>()
        // Only the "cardList" request gets fields; any other type returns an empty map. accountId
        // is taken from the stored "member_id".
        if (type.equals("cardList")) {
            map.put("accountId", spUtils.getString("member_id"))
            map.put("company", spUtils.getString("company_id"))
        }
        return map
    }

    override fun postCardFinish(t: CardListBean) {
        when (t.code) {
            0 -> {
                Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                // Appends rather than replaces, so a second successful response would add its rows
                // after the first.
                dataList.addAll(t.data)
                myCardListAdapter.notifyDataSetChanged()
                // Each successful response replaces the listener. Position i indexes this
                // response's data, so it lines up with the adapter rows only while dataList holds
                // just this response.
                myCardListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                        view: View,
                        i: Int
                    ) {
                        // The "id" extra is read by the detail screen's injector into its id
                        // field.
                        ARouter.getInstance().build(ArouterUrl.MODULE_MY_CARD_DETAIL)
                            .withString("id", t.data[i].memberCardId)
                            .navigation(this@MyCardListActivity)
                    }

                })

            }

        }
    }
}
