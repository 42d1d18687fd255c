/*
 * Binds each booked group-class item into one row of a quick-adapter list: it shows the date,
 * course name, time range, coach and room, and a rounded course picture. It also sets a status
 * label and colour chosen from the item's numeric status. A status-dependent button hands its taps
 * back to whoever registered the click listener. That listener must be set before rows are bound,
 * because each row reads it only while it is being bound.
 */
package com.zallerel.module_my.adapter

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.bean.my.MyGroupClassBean.DataBean.ItemsBean
import com.zallerel.common_base.utils.DateUtil
import com.zallerel.module_my.R

class MyGroupClassAdapter(data: List<ItemsBean>) :
    BaseQuickAdapter<ItemsBean, BaseViewHolder>(R.layout.item_my_group_list_main, data) {

    @RequiresApi(Build.VERSION_CODES.M)
    override fun convert(helper: BaseViewHolder, item: ItemsBean) {

        // The same start value is formatted twice, once as a bare date here and once with the hour
        // in the time line below.
        helper.setText(R.id.tv_date,DateUtil.long2Data(item.start,"yyyy-MM-dd"))
        helper.setText(R.id.tv_name, item.class_info.course_name)
        // The text has the shape "yyyy-MM-dd  HH:mm-HH:mm". The end value contributes only hour
        // and minute, so the row shows a single day.
        helper.setText(
            R.id.tv_time,
            DateUtil.long2Data(item.start, "yyyy-MM-dd  HH:mm") + "-" +
                    DateUtil.long2Data(item.end, "HH:mm")
        )

        // Coach and room are joined with a slash, for example "coach/room".
        helper.setText(R.id.tv_name_room, "${item.coach}/${item.class_room}")

        // Corners are rounded with a 16-pixel radius and the image is decoded at 300x300. The same
        // mipmap is used both while loading and when loading fails.
        val options = RequestOptions.bitmapTransform(RoundedCorners(16)).override(300, 300)
            .error(R.mipmap.main_my_group_class)
            .placeholder(R.mipmap.main_my_group_class)
        // Loading through the application context ties the request to the app's lifecycle rather
        // than to the hosting screen.
        Glide.with(BaseAppliction.context).load(item.class_info.course_pic).apply(options)
            .into(helper.getView<ImageView>(R.id.iv_face))


        // Status 1 is the only case that shows the action button, labelled as a booking
        // cancellation. Rows in any other status cannot be tapped through it.
        if (item.status == 1) {
            helper.getView<TextView>(R.id.tv_status_btn).visibility = View.VISIBLE
            helper.setText(R.id.tv_status_btn, "取消预约")
            helper.setText(R.id.tv_status, "已预约")
            helper.getView<TextView>(R.id.tv_status).setTextColor(BaseAppliction.context.getColor(R.color.color_state_1))

        } else {
            // This branch must hide the button explicitly, because rows are recycled and may still
            // show a button from an earlier status-1 binding.
            helper.getView<TextView>(R.id.tv_status_btn).visibility = View.GONE
        }
        if (item.status == 2) {

            helper.setText(R.id.tv_status, "预约取消")
            helper.getView<TextView>(R.id.tv_status).setTextColor(BaseAppliction.context.getColor(R.color.color_state_2))

        }
        if (item.status == 3) {
            helper.setText(R.id.tv_status, "上课中")
            helper.getView<TextView>(R.id.tv_status).setTextColor(BaseAppliction.context.getColor(R.color.color_state_3))
        }
        // Statuses 4 and 5 share one label and colour, as do 6 and 7 below.
        if (item.status == 4 || item.status == 5) {
            helper.setText(R.id.tv_status, "已下课")
            helper.getView<TextView>(R.id.tv_status).setTextColor(BaseAppliction.context.getColor(R.color.color_state_4))
        }
        if (item.status == 6 || item.status == 7) {
            helper.setText(R.id.tv_status, "已爽约")
            helper.getView<TextView>(R.id.tv_status).setTextColor(BaseAppliction.context.getColor(R.color.color_state_6))

        }

        // The listener is attached to every row, but it can only fire where the button is visible,
        // which means status-1 rows.
        if (mOnItemEvaluteClickLitener != null) {

            helper.getView<TextView>(R.id.tv_status_btn).setOnClickListener {

                mOnItemEvaluteClickLitener!!.onItemEvaluteClick(
                    helper.getView<View>(R.id.tv_status_btn),item
                )
            }
        }
    }
    /**
     * The listener stays null until the setter is called, and in that case no click handler is
     * installed.
     */
    private var mOnItemEvaluteClickLitener: OnItemEvaluteClickLitener? = null

    interface OnItemEvaluteClickLitener {

        fun onItemEvaluteClick(v: View,item :ItemsBean)

    }

    fun setOnItemEvaluteClickLitener(mOnItemEvaluteClickLitener: OnItemEvaluteClickLitener) {
        this.mOnItemEvaluteClickLitener = mOnItemEvaluteClickLitener
    }
}
