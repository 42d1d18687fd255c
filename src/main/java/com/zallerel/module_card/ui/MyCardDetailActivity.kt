/*
 * Shows one member card's details. The card id arrives through ARouter autowiring into id.
 * initView asks the presenter for "detail", and the presenter takes its request map from
 * getParams. It then calls postCardDetailFinish, which fills the layout's views through Kotlin
 * synthetic accessors.
 */
package com.zallerel.module_card.ui

import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.common_base.bean.my.CardDetailBean
import com.zallerel.module_card.R
import com.zallerel.module_card.di.component.DaggerCardDetailComponent
import com.zallerel.module_card.di.module.CardDetailModule
import com.zallerel.module_card.mvp.contract.CardDetailContract
import com.zallerel.module_card.mvp.presenter.CardDetailPresenter
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_my_card_detail.*

@Route(path = ArouterUrl.MODULE_MY_CARD_DETAIL)
class MyCardDetailActivity : BaseActivity(), CardDetailContract.View {
    @Inject
    lateinit var cardDetailPresenter: CardDetailPresenter
    // Filled from the "id" extra by the generated injector. Reading it before then throws
    // UninitializedPropertyAccessException, so getParams depends on injection having run.
    @Autowired
    lateinit var id: String

    // The type is ignored. The request pairs the card id with the member and company ids saved in
    // shared preferences.
    override fun getParams(type: String): HashMap<String, String> {
        var map = HashMap<String, String>()
        map.put("memberCardId", id)
        map.put("member_id", spUtils.getString("member_id"))
        map.put("company", spUtils.getString("company_id"))
        return map
    }

    override fun bindData() {
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_my_card_detail
    }

    override fun initView() {
        cardDetailPresenter.postData("detail")
    }

    override fun initDagger() {
        DaggerCardDetailComponent.builder().netComponents(BaseAppliction.netComponent)
            .cardDetailModule(CardDetailModule(this)).build().inject(this)
    }

    override fun postCardDetailFinish(t: CardDetailBean) {
        // Code 0 shows the server message, code 1 fills the views, and other codes change nothing.
        when (t.code) {
            0 -> {
                Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                tv_card_name.text = t.data.cardName
                tv_card_id.text = t.data.cardNumber
                tv_youxiaoqi.text = t.data.timeLimit.date
                tv_banli.text = t.data.createAt
                tv_shengyu_value.text = t.data.lastTime.toString()
                tv_zhuanrang.text = t.data.surplus.toString()
                // Joins leave count and days, for example leaveTimes 3 and leaveRecordDay 10 give
                // "3次/10天".
                tv_qingjia.text = t.data.leaveTimes.toString() + "次/" + t.data.leaveRecordDay + "天"
                tv_jihuo.text = t.data.activeTime
                tv_venue_name.text = t.data.venueName
                // Glide loads the picture asynchronously and ties the request to this activity's
                // lifecycle.
                Glide.with(this).load(t.data.pic).into(iv_card)
            }

        }
    }

}
