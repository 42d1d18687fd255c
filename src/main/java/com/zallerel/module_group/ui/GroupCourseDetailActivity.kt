/*
 * Shows one group class's detail and starts its booking flow. initView sends two "detail"
 * requests: one through the class-detail presenter, whose result reaches postDataFinish, and one
 * through the rules presenter, whose result reaches getGuiZe. getParams builds the request
 * parameters for each type. The booking button first checks login, then requests "cardList".
 * postCardFinish either opens seat selection or lists the member's cards for a choice. gid and
 * coachBean come from the launch Intent, and course_id is filled in later by the detail response.
 */
package com.zallerel.module_group.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baoyz.actionsheet.ActionSheet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.common_base.bean.base.CommonBean
import com.zallerel.common_base.bean.group.CardListBean
import com.zallerel.common_base.bean.group.GuiZheBean
import com.zallerel.common_base.bean.login.GroupClassDetailBean
import com.zallerel.common_base.bean.login.GroupClassListBean
import com.zallerel.common_base.utils.DateUtil
import com.zallerel.common_base.utils.StringUtils
import com.zallerel.module_group.R
import com.zallerel.module_group.mvp.contract.AppointmentRulesContract
import com.zallerel.module_group.mvp.contract.GroupClassDetailContract
import com.zallerel.module_group.mvp.presenter.AppointmentRulesPresenter
import com.zallerel.module_group.mvp.presenter.GroupClassDetailPresenter
import com.zallerel.module_login.di.component.DaggerGroupClassDetailComponent
import com.zallerel.module_login.di.module.AppointmentRulesModule
import com.zallerel.module_login.di.module.GroupClassDetailModule

import javax.inject.Inject

@Route(path = ArouterUrl.MODULE_GROUP_COURSE_DETAIL)
class GroupCourseDetailActivity : BaseActivity(), View.OnClickListener, GroupClassDetailContract.View, AppointmentRulesContract.View {

    override fun bindData() {
    }

    /**
     * initView calls postData on both presenters, so initDagger must have injected them before
     * that, or the lateinit access throws.
     */
    @Inject
    lateinit var groupClassDetailPresenter: GroupClassDetailPresenter

    @Inject
    lateinit var appointmentRulesPresenter: AppointmentRulesPresenter

    /**
     * gid and coachBean are lateinit: reading them before ARouter injection sets them throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var gid: String

    /**
     * It is not read here, only forwarded unchanged to seat selection in postCardFinish.
     */
    @Autowired
    lateinit var coachBean: GroupClassListBean.DataBean.ListBean//选择的教练和排班

    /**
     * It stays "" until a detail response with code 1 arrives, so tapping the rules row earlier
     * sends an empty id.
     */
    private var course_id: String = ""

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_group_course_detail
    }

    override fun initView() {
        //获取课程详情
        groupClassDetailPresenter.postData("detail")
        findViewById<LinearLayout>(R.id.ll_guizhe).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_yuyue).setOnClickListener(this)
        // The order of these three addTab calls fixes the positions 0, 1 and 2 that onTabSelected
        // switches on.
        findViewById<TabLayout>(R.id.tl_tab).addTab(findViewById<TabLayout>(R.id.tl_tab).newTab().setText("开课信息"))
        findViewById<TabLayout>(R.id.tl_tab).addTab(findViewById<TabLayout>(R.id.tl_tab).newTab().setText("课程介绍"))
        findViewById<TabLayout>(R.id.tl_tab).addTab(findViewById<TabLayout>(R.id.tl_tab).newTab().setText("约课规则"))
        findViewById<TabLayout>(R.id.tl_tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Only a new selection scrolls; tapping the already-selected tab does nothing because
            // onTabReselected is empty.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {//开课信息
                        // View.top is measured from the section's parent, so the scroll lands on
                        // the section when that parent is the scroll view's content.
                        findViewById<NestedScrollView>(R.id.nsv_view).scrollTo(0, findViewById<LinearLayout>(R.id.ll_kechengxinxi).top)
                    }

                    1 -> {//课程介绍
                        findViewById<NestedScrollView>(R.id.nsv_view).scrollTo(0, findViewById<LinearLayout>(R.id.ll_kechengjiesao).top)
                    }

                    2 -> {//约课规则
                        findViewById<NestedScrollView>(R.id.nsv_view).scrollTo(0, findViewById<LinearLayout>(R.id.ll_yuekeguizhe).top)
                    }
                }
            }
        })
        // Same "detail" type as above, but this goes to the rules presenter, so its answer arrives
        // in getGuiZe.
        appointmentRulesPresenter.postData("detail")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_guizhe -> {
                // Passes course_id taken from the detail response, not gid.
                ARouter.getInstance().build(ArouterUrl.MODULE_GROUP_APPOINTMENT_RLES)
                        .withString("id", course_id)
                        .navigation()
            }
            R.id.tv_yuyue -> {
                //判断是否登陆
                if (isLogin()) {
                    //获取会员卡列表,判断是否可以预约
                    groupClassDetailPresenter.postData("cardList")
                } else {
                    ARouter.getInstance().build(ArouterUrl.MODULE_LOGIN_LOGIN_MAIN).navigation()
                }
            }
        }
    }

    override fun initDagger() {
        DaggerGroupClassDetailComponent
                .builder()
                .netComponents(BaseAppliction.netComponent)
                .groupClassDetailModule(GroupClassDetailModule(this))
                .appointmentRulesModule(AppointmentRulesModule(this))
                .build()
                .inject(this)
    }

    /**
     * For "detail" the map holds id, venue_id and company_id. For "cardList" it also holds
     * accountId and company, with company set to the same stored company_id value.
     */
    override fun getParams(type: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["id"] = gid
        if (type == "cardList") {
            map["accountId"] = spUtils.getString("member_id")
            map["company"] = spUtils.getString("company_id")
        }
        map["venue_id"] = spUtils.getString("venueId")
        map["company_id"] = spUtils.getString("company_id")
        return map
    }

    /**
     * Code 0 shows the server message, code 1 fills the rules section, and any other code is
     * ignored.
     */
    override fun getGuiZe(t: GuiZheBean) {
        when (t.code) {
            0 -> {
                Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                // For example, a cancel_time_value of 30 gives "开课前30分钟".
                findViewById<TextView>(R.id.tv_yuyue_set).setText("开课前" + t.data.cancel_time_value + "分钟")
                findViewById<TextView>(R.id.tv_text_quxiaokecheng).setText("课程开始前预约会员不足" + t.data.personLowerLimit_value + "人，后台系统可能会自动取消课程，请大家知悉，谢谢理解和配合。")
            }
            else -> {

            }
        }
    }

    /**
     * Code 0 shows the server message, and any code other than 0 or 1 changes nothing. ll_main is
     * set visible only in the code 1 branch.
     */
    override fun postDataFinish(t: GroupClassDetailBean) {
        when (t.code) {
            0 -> {
                Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                //设置详情数据
                //课程名称
                findViewById<TextView>(R.id.tv_class_name).text = t.data.cc_name
                //开课时间
                findViewById<TextView>(R.id.tv_class_time).text = "时间：" + DateUtil.long2Data(t.data.cgc_start, "yyyy-MM-dd  HH:mm") + "-" + DateUtil.long2Data(t.data.cgc_end, "HH:mm")
                //教室名称
                findViewById<TextView>(R.id.tv_class_room).text = "教室：" + t.data.ccl_name
                //课程介绍
                findViewById<TextView>(R.id.tv_jieshao).text = t.data.cc_course_desrc
                //显示主界面
                findViewById<LinearLayout>(R.id.ll_main).visibility = View.VISIBLE

                // Saved for the rules-row click in onClick.
                course_id = t.data.cgc_course_id
                //课程图片
                var options = RequestOptions().centerCrop()
                        .placeholder(R.mipmap.main_home_banner)
                        .error(R.mipmap.main_home_banner)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                // The banner mipmap stands in while loading and on failure, and
                // DiskCacheStrategy.ALL caches both the source and the transformed image.
                Glide.with(this).load(t.data.cc_pic)
                        .apply(options)
                        .into(findViewById<ImageView>(R.id.backdrop))
                //教练信息
                //姓名
                findViewById<TextView>(R.id.tv_coach_name).text = t.data.ce_name
                //年限
                findViewById<TextView>(R.id.tv_coach_nianxian).text = "工作年限：" + t.data.ce_work_time + "年"
                // The coach's specialties are joined by listToStr.
                findViewById<TextView>(R.id.tv_shanchang).text = "擅长：" + listToStr(t.data.ce_adept_courses)
                //头像
                var n_options = RequestOptions().circleCrop()
                        .placeholder(R.mipmap.group_sijiao_face_null)
                        .error(R.mipmap.group_sijiao_face_null)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                // The avatar is circle-cropped, with the empty-face mipmap as placeholder and
                // error image.
                Glide.with(this).load(t.data.ce_pic)
                        .apply(n_options)
                        .into(findViewById<ImageView>(R.id.iv_coach_img))
            }
            else -> {

            }
        }
    }

    /**
     * It joins names with "、": ["A","B","C"] gives "A、B、C", and an empty list gives "". The
     * separator is decided by whether str is still empty, so an empty first name makes the next
     * name start without one.
     */
    private fun listToStr(adept_courses: ArrayList<CommonBean>): String {
        val size = adept_courses.size
        var str: String = ""
        for (x in 0 until size) {
            if (str.isEmpty()) {
                str = adept_courses[x].name
            } else {
                str += "、${adept_courses[x].name}"
            }
        }
        return str
    }

    /**
     * Code 0 with memberType "2" goes straight to seat selection with a fresh, empty
     * CardListBean.DataBean as "bean". Any other code 0 only shows the message. Code 1 lets the
     * user pick a card.
     */
    override fun postCardFinish(t: CardListBean) {
        when (t.code) {
            0 -> {
                if (t.memberType=="2"){
                    ARouter.getInstance().build(ArouterUrl.MODULE_GROUP_SELECT_SEAT)
                            .withSerializable("bean", CardListBean.DataBean())
                            .withSerializable("coachBean", coachBean)
                            .withString("gid", gid)
                            .navigation()
                    // Closing this screen means going back from seat selection skips the detail
                    // page.
                    finish()
                }else{
                    Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                // One button per card, in t.data order, titled cardName plus a status: "请假中" when
                // leaveRecordStatus is 1, otherwise the text StringUtils.int2Str_card gives for
                // cardStatus.
                ActionSheet.createBuilder(this, supportFragmentManager)
                        .setOtherButtonTitles(*Array(t.data.size) { t.data[it].cardName + "    卡状态：" + if (t.data[it].leaveRecordStatus == 1) {
                            "请假中"
                        } else {
                            StringUtils.int2Str_card(t.data[it].cardStatus.toInt())
                        } })
                        .setCancelButtonTitle("取消")
                        .setCancelableOnTouchOutside(true)
                        .setListener(object : ActionSheet.ActionSheetListener {
                            override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {

                            }

                            // index lines up with t.data because the buttons were built in the
                            // same order.
                            override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                                // The leave check comes first, so a card on leave is refused even
                                // when its cardStatus is 1.
                                if (t.data[index].leaveRecordStatus==1){//请假中
                                    Toast.makeText(this@GroupCourseDetailActivity,"该会员卡处于请假状态，暂时不能约课",Toast.LENGTH_SHORT).show()
                                }else{
                                    // Only cardStatus 1 goes on to seat selection, carrying the
                                    // chosen card, coachBean and gid.
                                    if (t.data[index].cardStatus.toInt() == 1) {///正常才可以去选择座位
                                        ARouter.getInstance().build(ArouterUrl.MODULE_GROUP_SELECT_SEAT)
                                                .withSerializable("bean", t.data[index])
                                                .withSerializable("coachBean", coachBean)
                                                .withString("gid", gid)
                                                .navigation()
                                        finish()
                                    }else{
                                        // The message names the card's state through the same
                                        // int2Str_card mapping used in the button titles.
                                        Toast.makeText(this@GroupCourseDetailActivity,"该会员卡处于${StringUtils.int2Str_card(t.data[index].cardStatus.toInt())}状态，暂时不能约课",Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }).show()
            }
            else -> {

            }
        }
    }
}
