/*
 * Fills a private coach list card from PrivateCoachListBean entries. It uses the same item layout
 * and binding rules as the home-page coach card: name, adept course names, years of work and a
 * circle-cropped photo.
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
import com.zallerel.common_base.bean.group.PrivateCoachListBean
import com.zallerel.module_group.R

class PrivateCoachAdapter(data:List<PrivateCoachListBean.DataBean>): BaseQuickAdapter<PrivateCoachListBean.DataBean, BaseViewHolder>(R.layout.item_private_list_main, data) {

    override fun convert(helper:BaseViewHolder, item:PrivateCoachListBean.DataBean) {
        helper.setText(R.id.tv_name, item.name)
        // If adept_courses is null or empty, the fallback text follows the prefix and listToStr is
        // skipped.
        helper.setText(R.id.tv_shanchang, "擅长：${if(item.adept_courses != null && item.adept_courses.size !=0) listToStr(item.adept_courses) else "暂无" }")
        // An empty or null work_time shows the fallback; any other value is shown with the years
        // suffix appended.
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
     * Builds the names separated by 、 with no leading separator: names A and B give "A、B", and no
     * names give an empty string.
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
