/*
 * Each date group becomes one row that shows its date above a nested vertical list, and
 * GroupClassSubAdapter fills that list from the group's classes.
 */
package com.zallerel.module_group.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.bean.login.GroupClassListBean
import com.zallerel.module_group.R

class GroupClassAdapter(data:List<GroupClassListBean.DataBean>): BaseQuickAdapter<GroupClassListBean.DataBean, BaseViewHolder>(R.layout.item_group_list_main, data) {

    override fun convert(helper:BaseViewHolder, item:GroupClassListBean.DataBean) {
        helper.setText(R.id.tv_date,item.class_date)

        // A new sub-adapter and layout manager are built on every bind, so a recycled row never
        // keeps an earlier group's classes; a null list passes through as null.
        var adapter = GroupClassSubAdapter(item.list?.toMutableList())
        var rv = helper.getView<RecyclerView>(R.id.rv_list)
        rv.layoutManager = LinearLayoutManager(BaseAppliction.context)
        rv.adapter = adapter
    }


}
