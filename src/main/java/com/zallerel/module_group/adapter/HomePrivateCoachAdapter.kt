/*
 * Fills a home-page coach card with the coach's name, a line of adept course names, years of work
 * and a circle-cropped photo loaded by Glide at 300x300.
 */
package com.zallerel.module_group.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.bean.base.CommonBean
import com.zallerel.common_base.bean.group.HomeBean
import com.zallerel.module_group.R

class HomePrivateCoachAdapter(data:List<HomeBean.DataBean.CoachBean>): BaseQuickAdapter<HomeBean.DataBean.CoachBean, BaseViewHolder>(R.layout.item_private_list_main, data) {

    override fun convert(helper:BaseViewHolder, item:HomeBean.DataBean.CoachBean) {
        helper.setText(R.id.tv_name, item.name)
        // A null or empty adept_courses shows the fallback text after the prefix, and listToStr is
        // not called.
        helper.setText(R.id.tv_shanchang, "擅长：${if(item.adept_courses != null && item.adept_courses.size !=0) listToStr(item.adept_courses) else "暂无" }")
        // A null or empty work_time shows the fallback; otherwise the value gets the years suffix,
        // so "5" becomes "5年".
        helper.setText(R.id.tv_work_time, "工作年限：${if(TextUtils.isEmpty(item.work_time)) "暂无" else item.work_time+"年"}")
        var options = RequestOptions()
            .circleCrop()
            .override(300,300)
            .error(R.mipmap.group_sijiao_face_null)
            .placeholder(R.mipmap.group_sijiao_face_null)
        Glide.with(BaseAppliction.context)
            .load(item.pic)
            .apply(options)
            .into(helper.getView<ImageView>(R.id.iv_face))

    }

    /**
     * Joins the names with the 、 separator and puts none before the first name. Names A, B, C give
     * "A、B、C", and an empty list returns an empty string.
     */
    private fun listToStr(adept_courses:ArrayList<CommonBean>): String{
        var str = ""
        for (i in 0 until adept_courses.size){
            str = if(str.isEmpty()){
                adept_courses.get(i).name
            }else{
                "$str、${adept_courses.get(i).name}"
            }
        }
        return str
    }


}
