/*
 * Shows a member's statistics screen, with four radio buttons that carry totals and a list of the
 * records behind the selected total. initView sets up the list and asks the presenter for "title".
 * postTitleFinish fills the button labels and then requests "t1", and each later radio change
 * requests one of "t1" to "t4". postT1Finish replaces the list adapter to match the type that came
 * back, and getParams supplies the mobile and company id read from spUtils for those requests.
 * initDagger injects the presenter, so it must have run before initView or bindData touch it.
 */
package com.zallerel.module_my.ui

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.common_base.bean.my.StatisticsBean
import com.zallerel.common_base.bean.my.StatisticsTabBean
import com.zallerel.module_login.di.component.DaggerStatisticsMainComponent
import com.zallerel.module_login.di.module.StatisticsMainModule
import com.zallerel.module_my.R
import com.zallerel.module_my.mvp.contract.StatisticsMainContract
import com.zallerel.module_my.mvp.presenter.StatisticsMainPresenter

import javax.inject.Inject

/**
 * 统计主界面
 */
@Route(path = ArouterUrl.MODULE_MY_TONGJI)
class StatisticsActivity: BaseActivity(), StatisticsMainContract.View{

    //创建变量
    @Inject
    lateinit var statisticsMainPresenter: StatisticsMainPresenter

    /**
     * Each label reads a fixed index of t.data: 2 for entry count, 3 for total days, 1 for class
     * time and 0 for appointment count, so data needs at least four elements or get throws.
     */
    override fun postTitleFinish(t: StatisticsTabBean) {
        // Only code 1 is handled, so any other code leaves the labels unchanged and no list
        // request is sent.
        when(t.code){
            //请求成功
            1 -> {
                //设置顶部四个按钮的名称
                findViewById<RadioButton>(R.id.rb_t1).text = "进馆次数\n"+t.data.get(2).memberEntryCount+"次"
                findViewById<RadioButton>(R.id.rb_t2).text = "累计天数\n"+t.data.get(3).memberTotalDays+"天"
                findViewById<RadioButton>(R.id.rb_t3).text = "上课时长\n"+t.data.get(1).memberClassTime+"分钟"
                findViewById<RadioButton>(R.id.rb_t4).text = "约课次数\n"+t.data.get(0).memberAboutCount+"次"
                //请求第一个页面的数据
                statisticsMainPresenter.postData("t1")
            }
        }
    }

    /**
     * type echoes the key given to postData, which is how a reply is matched to the list layout it
     * should fill.
     */
    override fun postT1Finish(type:String,t: StatisticsBean) {
        // Code 0 shows the server message as a toast, and any other code besides 1 is silently
        // ignored.
        when(t.code){
            0 ->{
                Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
            //请求成功
            1 ->{
                // Each branch builds a new adapter over t.data rather than updating the old one. A
                // type outside t1 to t4 leaves the current list as it was.
                when(type){
                    //进馆记录
                    "t1" ->{
                        findViewById<RecyclerView>(R.id.rv_view).adapter =
                            object : BaseQuickAdapter<StatisticsBean.DataBean, BaseViewHolder>(R.layout.item_textview,t.data){
                                override fun convert(
                                    helper: BaseViewHolder,
                                    item: StatisticsBean.DataBean
                                ) {
                                    // Each row joins the entry time and venue name with three
                                    // spaces into the single text view of item_textview.
                                    helper.setText(R.id.tv_ctx,item.entryTime+"   "+item.venueName)
                                }
                            }
                    }
                    //累计天数
                    "t2" ->{
                        findViewById<RecyclerView>(R.id.rv_view).adapter =
                            object : BaseQuickAdapter<StatisticsBean.DataBean, BaseViewHolder>(R.layout.item_textview,t.data){
                                override fun convert(
                                    helper: BaseViewHolder,
                                    item: StatisticsBean.DataBean
                                ) {
                                    // The same row text as t1, so accumulated days list entry
                                    // records in the same form.
                                    helper.setText(R.id.tv_ctx,item.entryTime+"   "+item.venueName)
                                }
                            }
                    }
                    //上课记录
                    "t3" ->{
                        findViewById<RecyclerView>(R.id.rv_view).adapter =
                            object : BaseQuickAdapter<StatisticsBean.DataBean, BaseViewHolder>(R.layout.item_textview,t.data){
                                override fun convert(
                                    helper: BaseViewHolder,
                                    item: StatisticsBean.DataBean
                                ) {
                                    // The start and end times are joined by a hyphen and followed
                                    // by the course name.
                                    helper.setText(R.id.tv_ctx,item.startTime+"-"+item.endTime+"   "+item.tuanCourseName)
                                }
                            }
                    }
                    //约课记录
                    "t4" ->{
                        findViewById<RecyclerView>(R.id.rv_view).adapter =
                            object : BaseQuickAdapter<StatisticsBean.DataBean, BaseViewHolder>(R.layout.item_textview,t.data){
                                override fun convert(
                                    helper: BaseViewHolder,
                                    item: StatisticsBean.DataBean
                                ) {
                                     // Appointment rows show the class date and the course name.
                                     helper.setText(R.id.tv_ctx,item.classDate+"   "+item.tuanCourseName)
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * type is not read, so every request sends the same two keys.
     */
    override fun getParams(type:String): HashMap<String, String> {
        var map = HashMap<String,String>()
        map.put("mobile",spUtils.getString("mobile"))
        map.put("companyId",spUtils.getString("company_id"))
        return map
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_statistics_main
    }

    override fun initView() {
        // The layout manager is set once here, and each adapter swapped in later reuses it.
        findViewById<RecyclerView>(R.id.rv_view).layoutManager = LinearLayoutManager(this)
        // The totals come first, and the first list is only requested once postTitleFinish
        // succeeds.
        statisticsMainPresenter.postData("title")
    }

    override fun initDagger() {
        DaggerStatisticsMainComponent.builder().netComponents(BaseAppliction.netComponent)
            .statisticsMainModule(StatisticsMainModule(this)).build().inject(this)
    }

    override fun bindData() {
        // postTitleFinish loads the t1 list directly without changing the selection, so this
        // listener fires only when the user changes the checked button.
        findViewById<RadioGroup>(R.id.rg_big).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // The check reads the group's checked id instead of checkedId, and the `!!` throws
                // if the group passed in is null.
                when (group!!.checkedRadioButtonId) {
                    R.id.rb_t1 -> statisticsMainPresenter.postData("t1")
                    R.id.rb_t2 -> statisticsMainPresenter.postData("t2")
                    R.id.rb_t3 -> statisticsMainPresenter.postData("t3")
                    R.id.rb_t4 -> statisticsMainPresenter.postData("t4")
                }
            }
        })
    }

}
