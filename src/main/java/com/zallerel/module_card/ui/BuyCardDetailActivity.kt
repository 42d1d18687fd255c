/*
 * Shows one card's purchase details and drives buying it through two presenters. Startup requests
 * the card detail, and a successful reply fills the screen and stores deal_id. Tapping buy sends
 * an approver request. Its completion requests the deal, which uses that stored deal_id, so the
 * detail must have loaded first. A successful deal reply is kept in dealBean and, once storage
 * permission is held, opens a full-screen agreement popup whose sign button navigates on with
 * dataBean and closes this screen.
 */
package com.zallerel.module_card.ui

import android.Manifest
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.my.BuyCardDetailBean
import com.zallerel.common_base.bean.my.DealBean
import com.zallerel.common_base.utils.PermissionUtils
import com.zallerel.module_card.R
import com.zallerel.module_card.di.component.DaggerBuyCardDetailComponent
import com.zallerel.module_card.di.module.ApproverModule
import com.zallerel.module_card.di.module.BuyCardDetailModule
import com.zallerel.module_card.mvp.contract.ApproverContract
import com.zallerel.module_card.mvp.contract.BuyCardDetailContract
import com.zallerel.module_card.mvp.presenter.ApproverPresenter
import com.zallerel.module_card.mvp.presenter.BuyCardDetailPresenter

import javax.inject.Inject

@Route(path = ArouterUrl.MODULE_MY_CARD_BUY_DETAIL)
class BuyCardDetailActivity : BaseActivity(),
        BuyCardDetailContract.View,
        ApproverContract.View {
    @Inject
    lateinit var buyCardDetailPresenter: BuyCardDetailPresenter

    /**
     * Filled from the launching intent's "id" extra by ARouter injection; sent as cardCategoryId
     * in the detail request.
     */
    @Autowired
    lateinit var id: String

    @Inject
    lateinit var approverPresenter: ApproverPresenter
    /**
     * Reassigned on every initPopupWindow call, so it always refers to the most recently built
     * popup.
     */
    private lateinit var popupWindow: PopupWindow

    /**
     * Set only by a successful detail reply and read by getParams when building the "deal"
     * request.
     */
    var deal_id: String = ""
    var dataBean = BuyCardDetailBean.DataBean()
    var dealBean = DealBean()
    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_card_buy_detail
    }

    override fun initView() {
        // The "cardDetail" type makes getParams add the venue, member and category keys.
        buyCardDetailPresenter.postData("cardDetail")

    }

    override fun initDagger() {
        DaggerBuyCardDetailComponent.builder().netComponents(BaseAppliction.netComponent)
                .buyCardDetailModule(BuyCardDetailModule(this))
                .approverModule(ApproverModule(this)).build().inject(this)
    }

    /**
     * The buy button starts the chain: approver request, then postApproverFinish, then the deal
     * request.
     */
    override fun bindData() {
        findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            approverPresenter.postData("shenpi")

        }


    }

    override fun postApproverFinish(t: BaseBean) {
        // Any approver reply moves on to the deal request, because t is never inspected.
        buyCardDetailPresenter.postData("deal")
    }

    override fun postBuyCardDetailFinish(t: BuyCardDetailBean) {
        // Codes other than 1 and 0 are ignored, leaving the screen unchanged.
        when (t.code) {
            1 -> {
                dataBean = t.data
                findViewById<TextView>(R.id.tv_attributes).text = t.data.attributes
                findViewById<TextView>(R.id.tv_card_name).text = t.data.card_name
                findViewById<TextView>(R.id.tv_cardType).text = t.data.type_name
                // Numbers get a unit suffix, for example validPeriod 30 shows as "30天".
                findViewById<TextView>(R.id.tv_cardLimtTime).text = "${t.data.validPeriod.toString()}天"
                findViewById<TextView>(R.id.tv_cardVeunu).text = t.data.shopVenue
                findViewById<TextView>(R.id.tv_transfeTimes).text = "${t.data.transfer_number.toString()}次"
                findViewById<TextView>(R.id.tv_transfeMoney).text = "${t.data.transfer_price}元"
                findViewById<TextView>(R.id.tv_leaveDays).text = "${t.data.totalDay.toString()}天"
                findViewById<TextView>(R.id.tv_lowestDays).text = "${t.data.leastDay}天"
                findViewById<TextView>(R.id.tv_card_price).text = "￥ ${t.data.app_sell_price}"
                deal_id = t.data.deal_id
            }
            0 -> {
                Toast.makeText(this@BuyCardDetailActivity, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Keys depend on the type string. "deal" adds id, and "cardDetail" adds venue_id, accountId
     * and cardCategoryId. Every type, including "shenpi", also gets venueId and companyId, so
     * "shenpi" yields only those two.
     */
    override fun getParams(type: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (type == "deal") {
            map.put("id", deal_id)
        }
        if (type == "cardDetail") {
            map.put("venue_id", getSpUtils().getString("venueId"))
            map.put("accountId", getSpUtils().getString("member_id"))
            map.put("cardCategoryId", id)
        }
        map.put("venueId", getSpUtils().getString("venueId"))
        map.put("companyId", getSpUtils().getString("company_id"))
        return map
    }

    override fun postCardDeal(t: DealBean) {
        when (t.code) {
            1 -> {
                // Stored before the permission check so the permission-result callback can build
                // the popup from the same reply.
                dealBean = t
                if (PermissionUtils.checkPermission(this, WRITE_EXTERNAL_STORAGE)) {
                    initPopupWindow(dealBean)
                } else {
                    // When permission is missing, the popup is built either by this callback or
                    // later by onRequestPermissionsResult.
                    PermissionUtils.checkAndRequestPermission(this, WRITE_EXTERNAL_STORAGE, REQUEST_EXTERNAL_STORAGE, object : PermissionUtils.PermissionRequestSuccessCallBack {
                        override fun onHasPermission() {
                            initPopupWindow(dealBean)
                        }
                    });
                }

            }
            0 -> {
                Toast.makeText(this@BuyCardDetailActivity, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
        }

    }

    private val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE

    /**
     * Request code passed with the storage permission request.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private fun initPopupWindow(dealBean: DealBean) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        var popView = inflater.inflate(R.layout.pop_card_buy_xieyi, null);

        // The content view must be focusable to receive the back key handled by the listener
        // below.
        popView.isFocusable = true;
        popView.isFocusableInTouchMode = true;
        popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.isFocusable = true; // 设置PopupWindow可获得焦点
        popupWindow.isOutsideTouchable = true; // 设置PopupWindow外部可触摸
        popupWindow.setOnDismissListener { if (popupWindow.isShowing) popupWindow.dismiss() }
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000));
        // Returning true consumes back so it closes only the popup; other keys pass on.
        popView.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow.dismiss();
                true
            } else {
                false
            }
        }

        val tv_type = popView.findViewById<TextView>(R.id.tv_type)
        val tv_youxiaoqi = popView.findViewById<TextView>(R.id.tv_youxiaoqi)
        val tv_card_price = popView.findViewById<TextView>(R.id.tv_card_price)
        val tv_sign = popView.findViewById<TextView>(R.id.tv_sign)
        val wv_webview = popView.findViewById<WebView>(R.id.wv_webview)
        // Consuming the long click stops the WebView's default long-press handling on the
        // agreement text.
        wv_webview.setOnLongClickListener { true }
        // Copies text from the already filled detail views, so it shows whatever
        // postBuyCardDetailFinish last wrote there.
        tv_card_price.text = findViewById<TextView>(R.id.tv_card_price).text
        tv_type.text = "类型：" + findViewById<TextView>(R.id.tv_cardType).text
        tv_youxiaoqi.text = "有效期：" + findViewById<TextView>(R.id.tv_cardLimtTime).text
        // The deal's intro field is rendered as HTML in the popup.
        wv_webview.loadData(dealBean.data.intro, "text/html; charset=UTF-8", null)

        tv_sign.setOnClickListener {
            // Passes the detail dataBean, not the deal, to the next screen.
            ARouter.getInstance().build(ArouterUrl.LIB_BASE_SINGLEPANEL)
                    .withSerializable("dataBean", dataBean)
                    .navigation(this@BuyCardDetailActivity)
            popupWindow.dismiss()
            // The popup is dismissed before finishing so it is not left attached to the closing
            // activity.
            finish()
        }

        // The buy button serves only as the window anchor, because the popup fills the whole
        // parent.
        popupWindow.showAtLocation(findViewById<TextView>(R.id.tv_buy), Gravity.BOTTOM, 0, 0);

    }

    override fun onRequestPermissionsResult(requestCode: Int, @NonNull permissions: Array<String>, @NonNull grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // requestCode is not examined. The storage grant result alone decides between building the
        // popup and the settings dialog.
        PermissionUtils.onRequestPermissionResult(
                this,
                WRITE_EXTERNAL_STORAGE,
                grantResults,
                object : PermissionUtils.PermissionCheckCallBack {
                    override fun onHasPermission() {
                        initPopupWindow(dealBean)
                    }

                    // Both kinds of denial lead to the same dialog.
                    override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                        showToAppSettingDialog()
                    }

                    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                        showToAppSettingDialog()
                    }
                })
    }

    /**
     * The positive button opens the app's system settings so the user can grant storage
     * permission. The negative button just closes the dialog.
     */
    private fun showToAppSettingDialog() {
        AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("我们需要读取手机存储权限，才能实现签名功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
                .setPositiveButton("前往")
                { dialog, which -> PermissionUtils.toAppSetting(this) }
                .setNegativeButton("取消", null)
                .show()
    }

}
