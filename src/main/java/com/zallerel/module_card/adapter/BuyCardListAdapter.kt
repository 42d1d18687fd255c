/*
 * Binds each purchasable card to a list row, showing its name, price, type with validity in days,
 * and a rounded image loaded by Glide.
 */
package com.zallerel.module_card.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.bean.my.BuyCardListBean
import com.zallerel.module_card.R

/**
 * 购卡列表适配器
 */

class BuyCardListAdapter(data: List<BuyCardListBean.DataBean>) : BaseQuickAdapter<BuyCardListBean.DataBean, BaseViewHolder>(R.layout.item_my_card_list_buy, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BuyCardListBean.DataBean) {
        helper.setText(R.id.tv_card_name, item.card_name)
        // TextUtils.isEmpty treats null and "" alike, so either shows the no-mobile-price notice.
        // Otherwise the yuan sign is prefixed, e.g. "88" becomes "￥ 88".
        helper.setText(R.id.tv_card_price, if (!TextUtils.isEmpty(item.app_sell_price)) "￥ ${item.app_sell_price}" else "暂无移动端售价")
        helper.setText(R.id.tv_card_type_date, "类型:${item.type_name}  有效期:${item.validPeriod}天")

        // Corners are rounded by 4 pixels; the same mipmap shows while loading and when loading
        // fails.
        val options = RequestOptions.bitmapTransform(RoundedCorners(4)).centerInside().error(R.mipmap.main_my_group_class).placeholder(R.mipmap.main_my_group_class)
        Glide.with(BaseAppliction.context).load(item.pic).apply(options).into(helper.getView<ImageView>(R.id.iv_img))
    }
}
