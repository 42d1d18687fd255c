/*
 * Binds one group class to a row. A class counts as past once its start time, in epoch seconds, is
 * earlier than now. That flag greys the badges, shows an overlay, picks the row background and
 * decides what a tap does. Difficulty and class size choose badge drawables and labels, and Glide
 * loads the cover with rounded corners. A tap on a class that has not started opens the course
 * detail route; a started class only shows a toast.
 */
package com.zallerel.module_group.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.bean.login.GroupClassListBean
import com.zallerel.module_group.R
import java.util.Date

class GroupClassSubAdapter(data:MutableList<GroupClassListBean.DataBean.ListBean>?): BaseQuickAdapter<GroupClassListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_group_list, data) {

    override fun convert(helper:BaseViewHolder, item:GroupClassListBean.DataBean.ListBean) {

        // start is in seconds, so the millisecond clock is divided by 1000. For example, start
        // 1000 against a clock of 1500000 ms gives 1500 s, so isOld is true.
        val isOld:Boolean = item.start.toInt() < Date().time/1000

        val tv_dengji = helper.getView<TextView>(R.id.tv_dengji)
        val tv_daxiao = helper.getView<TextView>(R.id.tv_daxiao)
        val view_alpha = helper.getView<View>(R.id.view_alpha)

        // Both branches set visibility because rows are recycled, and a future class could
        // otherwise keep the overlay from a past one.
        if(isOld){
            view_alpha.visibility = View.VISIBLE
        }else{
            view_alpha.visibility = View.GONE
        }

        //课程难度(1:初学2：进阶3强化)
        if(item.course_difficulty == "1"){
            // Past classes get the same grey background and grey text at every difficulty level.
            tv_dengji.setBackgroundResource(if(isOld) R.drawable.shape_group_class_hui else R.drawable.shape_group_class_d1)
            tv_dengji.setTextColor(BaseAppliction.context.resources.getColor(if(isOld) R.color.main_hui else R.color.main_dark_color))
            tv_dengji.text = "初学"
        }else if(item.course_difficulty == "2"){
            tv_dengji.setBackgroundResource(if(isOld) R.drawable.shape_group_class_hui else R.drawable.shape_group_class_d2)
            tv_dengji.setTextColor(BaseAppliction.context.resources.getColor(if(isOld) R.color.main_hui else R.color.text_color_F76B1C))
            tv_dengji.text = "进阶"
        }else{
            // Any value other than "1" or "2", including null or empty, lands here and shows the
            // third level.
            tv_dengji.setBackgroundResource(if(isOld) R.drawable.shape_group_class_hui else R.drawable.shape_group_class_d3)
            tv_dengji.setTextColor(BaseAppliction.context.resources.getColor(if(isOld) R.color.main_hui else R.color.text_color_EF344C))
            tv_dengji.text = "强化"
        }
        // Values other than "2" or "1" clear tv_daxiao, so a recycled view shows no badge.
        if(item.aboutClassCount == "2"){
            // For past classes only the background turns grey; the text stays white.
            tv_daxiao.setBackgroundResource(if(isOld) R.drawable.shape_group_class_thui else R.drawable.shape_group_class_t1)
            tv_daxiao.setTextColor(BaseAppliction.context.resources.getColor(R.color.white))
            tv_daxiao.text = "小团体课"
        }else if(item.aboutClassCount == "1"){
            tv_daxiao.setBackgroundResource(if(isOld) R.drawable.shape_group_class_thui else R.drawable.shape_group_class_t2)
            tv_daxiao.setTextColor(BaseAppliction.context.resources.getColor(R.color.white))
            tv_daxiao.text = "大团体课"
        }else{
            tv_daxiao.background = null
            tv_daxiao.text = ""
        }
        helper.setText(R.id.tv_class_name, item.cc_name)
        helper.setText(R.id.tv_name_time, "${item.ce_name}  |  ${item.course_duration}分钟")
        helper.setText(R.id.tv_shijian, item.startTime)
        // The decode size is fixed at 300x300, and one image serves as both the placeholder and
        // the error image.
        var options = RequestOptions.bitmapTransform(RoundedCorners(16))
            .override(300,300)
            .error(R.mipmap.group_list_face_null)
            .placeholder(R.mipmap.group_list_face_null)
        Glide.with(BaseAppliction.context)
            .load(item.cc_pic)
            .apply(options)
            .into(helper.getView<ImageView>(R.id.iv_face))

        // This repeats the isOld test with a fresh clock reading: past rows take main_bg and
        // others take white.
        if(item.start.toInt() < Date().time/1000){
            helper.getView<LinearLayout>(R.id.ll_main).setBackgroundColor(
                BaseAppliction.context.resources.getColor(R.color.main_bg)
            )
        }else{
            helper.getView<LinearLayout>(R.id.ll_main).setBackgroundColor(
                BaseAppliction.context.resources.getColor(R.color.white)
            )
        }

        // Each bind replaces the listener with one that captures this bind's item and isOld. A tap
        // therefore uses the flag from bind time, even if the class starts while the row is on
        // screen.
        helper.getView<LinearLayout>(R.id.ll_main).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v:View) {
                if(isOld){
                    ToastUtils.showShort("课程已经开始，不能预约了...")
                }else{
                    // The whole item is passed as a Serializable under "coachBean" along with gid.
                    ARouter.getInstance().build(ArouterUrl.MODULE_GROUP_COURSE_DETAIL)
                        .withSerializable("coachBean",item)
                        .withString("gid",item.gid)
                        .navigation()
                }
            }

        })

    }


}
