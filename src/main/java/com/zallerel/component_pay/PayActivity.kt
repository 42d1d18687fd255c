/*
 * Shows a membership card chosen on another screen and pays for it through WeChat or Alipay.
 * initView renders dataBean, and bindData makes the two radio buttons exclusive and wires the pay
 * button to payPresenter.postData with "wx" or "ali". The presenter calls back into getParams for
 * the request fields. It then calls postWxFinish or postAliFinish with the order data from the
 * server. For Alipay, the SDK result goes to mHandler, and alipaySuccess returns to the main
 * screen. dataBean and url must be set before initView or getParams run.
 */
package com.zallerel.component_pay

import android.os.Message
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.bean.base.AliPayBean
import com.zallerel.common_base.bean.base.WxPayBean
import com.zallerel.common_base.bean.my.BuyCardDetailBean
import com.zallerel.component_pay.di.component.DaggerPayComponent
import com.zallerel.component_pay.di.module.PayModule
import com.zallerel.component_pay.mvp.contract.PayContract
import com.zallerel.component_pay.mvp.presenter.PayPresenter
import com.zallerel.component_pay.wxapi.PayResult
import kotlinx.android.synthetic.main.activity_pay_main.*
import javax.inject.Inject

@Route(path = ArouterUrl.MODULE_PAY_MAIN)
class PayActivity : BasePayActivity(), PayContract.View {


    @Inject
    lateinit var payPresenter: PayPresenter

    //傳過來的参数
    @Autowired
    lateinit var dataBean: BuyCardDetailBean.DataBean
    @Autowired
    lateinit var url: String

    override fun getContentView() {
        setContentView(R.layout.activity_pay_main)
    }

    /**
     * Builds the Dagger graph from the app-wide netComponent and a PayModule bound to this view,
     * which sets payPresenter; the pay button must not be tapped before this runs.
     */
    override fun initDagger() {
        DaggerPayComponent.builder()
                .netComponents(BaseAppliction.netComponent)
                .payModule(PayModule(this))
                .build()
                .inject(this)

    }

    override fun bindData() {
        // Each listener unchecks the other button, so at most one payment method is checked at a
        // time.
        rb_t1.setOnCheckedChangeListener { compoundButton, b ->
            if (rb_t1.isChecked) {
                rb_t2.isChecked = false
            }
        }
        rb_t2.setOnCheckedChangeListener { compoundButton, b ->
            if (rb_t2.isChecked) {
                rb_t1.isChecked = false
            }
        }
        tv_pay.setOnClickListener {
            // Only a checked rb_t1 selects WeChat; any other state, including neither button
            // checked, pays with Alipay.
            if (rb_t1.isChecked) {
                payPresenter.postData("wx")
            } else {
                payPresenter.postData("ali")
            }
        }

    }

    override fun getParams(type: String): java.util.HashMap<String, String> {

        val map = HashMap<String, String>()
        // Both branches send the same keys and differ only in paymentType ("wx" or "alipay"); the
        // venue id is sent under both venueId and venue_id.
        if (type == "wx") {
            map["sign"] = url
            map["paymentType"] = "wx"
            map["typeId"] = dataBean.id
            map["memberId"] = spUtils.getString("member_id")
            map["type"] = "card"
            map["venueId"] = spUtils.getString("venueId")
            map["venue_id"] = spUtils.getString("venueId")
        } else {
            map["sign"] = url
            map["paymentType"] = "alipay"
            map["typeId"] = dataBean.id
            map["memberId"] = spUtils.getString("member_id")
            map["type"] = "card"
            map["venueId"] = spUtils.getString("venueId")
            map["venue_id"] = spUtils.getString("venueId")
        }
        return map
    }

    override fun initView() {
        // Rounds the corners by 4 px and uses the same drawable as both placeholder and error
        // image.
        val options = RequestOptions.bitmapTransform(RoundedCorners(4)).error(R.mipmap.main_my_group_class).placeholder(R.mipmap.main_my_group_class)
        Glide.with(BaseAppliction.context).load(dataBean.pic).apply(options).into(iv_img)
        tv_card_type.text = "会员卡类型：${dataBean.type_name}"
        tv_card_date.text = "有效期：${dataBean.validPeriod}天"
        tv_card_price.text = "金额：${dataBean.app_sell_price}"
    }

    override fun alipayConfirm(payResult: PayResult?) {

    }

    override fun alipaySuccess(payResult: PayResult?) {
        Log.d("PayDebug", "11")
        // Navigates to the main activity and finishes this one, so Back does not return to the
        // paid screen.
        ARouter.getInstance().build(ArouterUrl.MAIN_ACTIVITY).navigation(this)
        finish()
    }

    override fun alipayFail(payResult: PayResult?) {

    }

    /**
     * payV2 blocks until the user finishes paying, so it runs on a new thread and hands its result
     * map to mHandler as a Message with what = 1.
     */
    protected fun alipay(payInfo: String) {
        val runnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 在子线程中发起支付
        val alipayThread = Thread(runnable)
        alipayThread.start()
    }

    override fun postAliFinish(t: AliPayBean) {
        alipay(t.data)
    }

    override fun postWxFinish(t: WxPayBean) {
        val appid = t.data.appid
        val partnerid = t.data.partnerid
        val prepayid = t.data.prepayid
        val noncestr = t.data.noncestr
        val timestamp = t.data.timestamp
        val packageX = t.data.packageX
        val sign = t.data.sign
        // The timestamp is converted to a String for wechatPay, and "app data" is passed as the
        // final argument.
        wechatPay(appid, partnerid, prepayid, noncestr, timestamp.toString(), packageX, sign, "app data")
    }

}
