/*
 * Shows the booking rules screen. initView asks the injected presenter for "detail", getParams
 * supplies the venue and company ids, and getGuiZe fills four rule sentences with the returned
 * limits when the reply code is 1, then reveals the scroll view. The presenter can only be used
 * after initDagger has injected it.
 */
package com.zallerel.module_group.ui

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.common_base.bean.group.GuiZheBean
import com.zallerel.module_group.R
import com.zallerel.module_group.mvp.contract.AppointmentRulesContract
import com.zallerel.module_group.mvp.presenter.AppointmentRulesPresenter
import com.zallerel.module_login.di.component.DaggerAppointmentRulesComponent
import com.zallerel.module_login.di.module.AppointmentRulesModule

import java.util.HashMap

import javax.inject.Inject

@Route(path = ArouterUrl.MODULE_GROUP_APPOINTMENT_RLES)
class AppointmentRulesActivity : BaseActivity(), AppointmentRulesContract.View {

    @Inject
    lateinit var appointmentRulesPresenter: AppointmentRulesPresenter

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_appointment_rules
    }

    override fun initView() {
        //上课规则
        appointmentRulesPresenter.postData("detail")
    }

    override fun bindData() {

    }

    override fun initDagger() {
        // The module is built with this activity instance, tying the graph to this screen and to
        // the shared netComponent.
        DaggerAppointmentRulesComponent.builder().netComponents(BaseAppliction.netComponent)
            .appointmentRulesModule(AppointmentRulesModule(this))
            .build().inject(this)
    }

    override fun getGuiZe(t: GuiZheBean) {
        // Only codes 0 and 1 are handled. Any other code shows nothing and leaves sv_view as the
        // layout set it.
        when (t.code) {
            //失败
            0 -> Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
            //成功
            1 -> {
                val tv_quxiaokc =
                    findViewById<TextView>(R.id.tv_text_quxiaokecheng)
                tv_quxiaokc.text =
                    "课程开始前预约会员不足" + t.data.personLowerLimit_value + "人，后台系统可能会自动取消课程，请大家知悉，谢谢理解和配合。"

                val tv_kuangke =
                    findViewById<TextView>(R.id.tv_text_kuangke)
                tv_kuangke.text =
                    "因个人原因未签到，记为旷课一次；如果一个月旷课" + t.data.freeze_way + "节及以上，会员卡将被冻结。 "

                val tv_quxiaoyy =
                    findViewById<TextView>(R.id.tv_text_quxiaoyuyue)
                tv_quxiaoyy.text =
                    "通过预约通道成功预订的课程可在课程开始前" + t.data.cancel_time_value + "分钟免责取消，开课前" + t.data.cancel_time_value + "分钟内无法取消。 "

                val tv_jiesao =
                    findViewById<TextView>(R.id.tv_text_jiesao)
                tv_jiesao.text =
                    "预约成功后，课程开始后" + t.data.printSettings_value + "分钟不能打印小票。"

                val sv_view = findViewById<ScrollView>(R.id.sv_view)
                // Shown only after all four texts are set, so it appears already filled.
                sv_view.visibility = View.VISIBLE

            }
        }
    }

    /**
     * The type argument is ignored, so every request gets the same two entries, read from spUtils
     * under "venueId" and "company_id".
     */
    override fun getParams(type: String): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["venue_id"] = spUtils.getString("venueId")
        hashMap["company_id"] = spUtils.getString("company_id")
        return hashMap
    }
}
