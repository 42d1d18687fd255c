/*
 * Displays a coach profile. bindData asks the presenter for "detail", and getParams answers with
 * the coach id that the routing injector copied from the launching intent. postCoachDetailFinish
 * fills the header images, intro, work years, name and a tag list of adept courses when the reply
 * code is 1, or toasts the message when it is 0. The id must be set before bindData runs, because
 * reading an unset lateinit property throws.
 */
package com.zallerel.module_group.ui

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.common_base.bean.base.CommonBean
import com.zallerel.common_base.bean.group.PrivateCoachDetailBean
import com.zallerel.common_base.bean.login.GroupClassListBean
import com.zallerel.module_group.R
import com.zallerel.module_group.mvp.contract.CoachDetailContract
import com.zallerel.module_group.mvp.presenter.CoachDetailPresenter
import com.zallerel.module_login.di.component.DaggerPrivateCoachDetailComponent
import com.zallerel.module_login.di.module.PrivateCoachDetailModule
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.HashMap

import javax.inject.Inject

import jp.wasabeef.glide.transformations.BlurTransformation

@Route(path = ArouterUrl.MODULE_GROUP_COACH_DETAIL)
class CoachDetailActivity : BaseActivity(), CoachDetailContract.View {
    @Inject
    lateinit var coachDetailPresenter: CoachDetailPresenter
    @Autowired
    lateinit var id: String

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_coach_detail
    }

    override fun initView() {

    }

    override fun initDagger() {
        DaggerPrivateCoachDetailComponent.builder().netComponents(BaseAppliction.netComponent)
                .privateCoachDetailModule(PrivateCoachDetailModule(this))
                .build().inject(this)
    }

    override fun bindData() {
        coachDetailPresenter.postData("detail")
    }

    override fun postCoachDetailFinish(t: PrivateCoachDetailBean) {
        when (t.code) {
            1 -> {
                //模糊
                val iv_top_bg = findViewById<ImageView>(R.id.iv_top_bg)
                Glide.with(this)
                        .load(t.data.pic)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(30, 3)).error(R.mipmap.group_sijiao_face_null).placeholder(R.mipmap.group_sijiao_face_null))
                        .into(iv_top_bg)
                val iv_top_face = findViewById<ImageView>(R.id.iv_top_face)
                Glide.with(this)
                        .load(t.data.pic)
                        .apply(RequestOptions().circleCrop().error(R.mipmap.group_sijiao_face_null).placeholder(R.mipmap.group_sijiao_face_null))
                        .into(iv_top_face)

                val tv_detail = findViewById<TextView>(R.id.tv_detail)
                // Renders HTML markup in intro as styled text instead of showing raw tags.
                tv_detail.text = Html.fromHtml(t.data.intro)
                val tv_work_time = findViewById<TextView>(R.id.tv_work_time)
                // For example, workTime 5 gives "工作年限：5年".
                tv_work_time.text = "工作年限：" + t.data.workTime + "年"
                val tv_name = findViewById<TextView>(R.id.tv_name)
                tv_name.text = t.data.name
                val id_flowlayout = findViewById<TagFlowLayout>(R.id.id_flowlayout)

                // Creates one tag view per entry of adept_courses. The inner t shadows the
                // response and is the CommonBean at that position.
                id_flowlayout.adapter = object : TagAdapter<CommonBean>(t.data.adept_courses) {
                    override fun getView(parent: FlowLayout?, position: Int, t: CommonBean): View {
                        // Inflated with the flow layout as parent but not attached, so it gets
                        // that parent's layout params and TagFlowLayout adds it itself. The cast
                        // needs the item layout's root to be a TextView.
                        val tv = LayoutInflater.from(this@CoachDetailActivity).inflate(R.layout.item_grid_shanchang,
                                id_flowlayout, false) as TextView
                        tv.text = t.name
                        return tv
                    }
                }

            }
            0 -> {
                //失败
                Toast.makeText(this@CoachDetailActivity, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
        }


    }

    override fun getParams(type: String): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        // Only "detail" adds a key; any other type returns an empty map.
        when (type) {
            "detail" -> {
                hashMap["id"] = id
            }
        }
        return hashMap
    }

    override fun postGroupClassFinish(t: GroupClassListBean) {
    }
}
