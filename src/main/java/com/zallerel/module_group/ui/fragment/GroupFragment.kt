/*
 * Shows a venue's group class list in a RecyclerView. The adapter is built once over dataList and
 * keeps that same list, so updates change dataList in place and then call notifyDataSetChanged.
 * The presenter is asked for "list" during initView and again on each resume; it reads getParams
 * and replies through postDataFinish.
 */
package com.zallerel.module_group.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.base.BaseFragment
import com.zallerel.common_base.bean.login.GroupClassListBean
import com.zallerel.module_group.R
import com.zallerel.module_group.adapter.GroupClassAdapter
import com.zallerel.module_group.mvp.contract.GroupFragmentContract
import com.zallerel.module_group.mvp.presenter.GroupFragmentPresenter
import com.zallerel.module_login.di.component.DaggerGroupFragmentComponent
import com.zallerel.module_login.di.module.GroupFragmentModule

import javax.inject.Inject

import kotlinx.android.synthetic.main.frg_group.*

class GroupFragment : BaseFragment() , GroupFragmentContract.View{

    // Shared with the adapter, so it must only be changed in place and never reassigned.
    private var dataList: ArrayList<GroupClassListBean.DataBean> = ArrayList()

    override fun bindData() {

    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.frg_group
    }

    lateinit var adapter : GroupClassAdapter

    @Inject
    lateinit var groupFragmentPresenter: GroupFragmentPresenter

    override fun initView() {

        adapter = GroupClassAdapter(dataList)

        rv_list.layoutManager = LinearLayoutManager(activity)

        rv_list.adapter = adapter

        dataList.clear()

        groupFragmentPresenter.postData("list")

    }

    override fun initDagger() {
        DaggerGroupFragmentComponent.builder()
                .netComponents(BaseAppliction.netComponent)
                .groupFragmentModule(GroupFragmentModule(this))
                .build()
                .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Empties the rows on screen until the new reply arrives.
        dataList.clear()
        adapter.notifyDataSetChanged()
        groupFragmentPresenter.postData("list")
    }

    override fun getParams(type: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        // The only request value is the stored "venueId"; the type argument is not used.
        map["venueId"] = spUtils.getString("venueId")

        return map
    }

    override fun postDataFinish(t: GroupClassListBean) {
        // Code 0 shows the server message as a toast and keeps the current rows. Code 1 replaces
        // every row with t.data. Any other code is ignored.
        when(t.code){
            0-> {
                ToastUtils.showShort(t.message)
            }

            1->{
                dataList.clear()
                dataList.addAll(t.data)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
