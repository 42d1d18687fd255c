/*
 * Binds each of the user's cards to a list row, showing its name, status, card number and picture.
 */
package com.zallerel.module_card.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.bean.group.CardListBean
import com.zallerel.common_base.utils.StringUtils
import com.zallerel.module_card.R

/**
 * 我的卡列表适配器
 */

class MyCardListAdapter(data: List<CardListBean.DataBean>) : BaseQuickAdapter<CardListBean.DataBean, BaseViewHolder>(R.layout.item_my_card_list_main, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CardListBean.DataBean) {
        helper.setText(R.id.tv_name, item.cardName)

        // A leaveRecordStatus of 1 overrides the card status and shows the card as on leave.
        // Otherwise cardStatus is converted with toInt and mapped to text by
        // StringUtils.int2Str_card.
        if (item.leaveRecordStatus==1){
            helper.setText(R.id.tv_status, "状态：请假中")
        }else{
            helper.setText(R.id.tv_status, "状态：${StringUtils.int2Str_card(item.cardStatus.toInt())}")
        }
        helper.setText(R.id.tv_venue, "ID：${item.cardNumber}")
        // No placeholder or error image is set, unlike the purchase list adapter.
        Glide.with(BaseAppliction.context).load(item.pic).into(helper.getView<ImageView>(R.id.iv_pic))
    }
}
