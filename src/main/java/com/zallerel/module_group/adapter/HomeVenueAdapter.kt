/*
 * Binds one nearby venue to a row: name, address, distance followed by "km", and a rounded cover
 * image loaded through Glide.
 */
package com.zallerel.module_group.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.bean.group.HomeBean
import com.zallerel.module_group.R

class HomeVenueAdapter(data:List<HomeBean.DataBean.NearVenueBean>): BaseQuickAdapter<HomeBean.DataBean.NearVenueBean, BaseViewHolder>(R.layout.item_home_venue_list, data) {

    override fun convert(helper:BaseViewHolder, item:HomeBean.DataBean.NearVenueBean) {
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_address, item.address)
        // The distance is inserted as it comes, with no rounding or formatting, and the km unit is
        // added after it.
        helper.setText(R.id.tv_juli, "${item.distance}km")

        // Corners are rounded by 16 pixels and the image decodes at 300x300. The same default
        // background image is used as both placeholder and error image.
        var options = RequestOptions.bitmapTransform(RoundedCorners(16))
            .override(300,300)
            .error(R.mipmap.main_group_null_bg)
            .placeholder(R.mipmap.main_group_null_bg)
        Glide.with(BaseAppliction.context)
            .load(item.pic)
            .apply(options)
            .into(helper.getView<ImageView>(R.id.iv_img))
    }


}
