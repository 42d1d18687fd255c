/*
 * Shows the member's group-class bookings as a paged list in a RecyclerView, with pull-to-refresh,
 * load-more and cancelling a booking. initView wires the adapter to dataList and requests the
 * first page, and bindData attaches the cancel dialog and the refresh and load-more handlers.
 * Responses arrive through getDataFinish for the list and updateYuYueFinish for a cancellation.
 * The shared fields page and aboutId feed getParams, which builds the request map for the "list"
 * or "update" type. A successful cancellation triggers a refresh, which resets page to 1 and
 * clears the list.
 */
package com.zallerel.module_my.ui

import android.content.DialogInterface
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.my.MyGroupClassBean
import com.zallerel.module_login.di.component.DaggerMyGroupClassComponent
import com.zallerel.module_login.di.module.MyGroupClassModule
import com.zallerel.module_login.mvp.contract.MyGroupClassContract
import com.zallerel.module_login.mvp.presenter.MyGroupClassPresenter
import com.zallerel.module_my.R
import com.zallerel.module_my.adapter.MyGroupClassAdapter

import kotlinx.android.synthetic.main.activity_my_groupclass.*

import javax.inject.Inject

/**
 *  description :我的课程
 */
@Route(path = ArouterUrl.MODULE_MY_GROUP_CLASS)
class MyGroupClassActivity : BaseActivity(), MyGroupClassContract.View {

    /**
     * Built in initView over dataList, so the adapter and the activity share one list; rows appear
     * by changing dataList and calling notifyDataSetChanged.
     */
    lateinit var myGroupClassAdapter: MyGroupClassAdapter

    /**
     * Set only by the inject call in initDagger; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var myGroupClassPresenter: MyGroupClassPresenter//注入

    var dataList: ArrayList<MyGroupClassBean.DataBean.ItemsBean> = ArrayList()

    /**
     * The 1-based page number sent with list requests; load-more increments it and refresh resets
     * it to 1.
     */
    var page = 1

    /**
     * The id of the booking picked for cancelling, read by getParams for "update".
     */
    var aboutId=""

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_my_groupclass
    }

    override fun initDagger() {

        DaggerMyGroupClassComponent.builder()
                .netComponents(BaseAppliction.netComponent)
                .myGroupClassModule(MyGroupClassModule(this@MyGroupClassActivity))
                .build()
                .inject(this@MyGroupClassActivity)

    }

    override fun initView() {
        myGroupClassAdapter = MyGroupClassAdapter(dataList)
        rl_view.layoutManager = LinearLayoutManager(this@MyGroupClassActivity)
        rl_view.adapter = myGroupClassAdapter
        tl_tab.addTab(tl_tab.newTab().setText("全部"))
        myGroupClassPresenter.postData("list")//拿到数据
    }


    override fun bindData() {
        myGroupClassAdapter.setOnItemEvaluteClickLitener(object : MyGroupClassAdapter.OnItemEvaluteClickLitener {
            override fun onItemEvaluteClick(v: View, item: MyGroupClassBean.DataBean.ItemsBean) {
                // Only bookings with status 1 offer the cancel dialog; taps on other statuses do
                // nothing.
                if (item.status == 1) {
                    AlertDialog.Builder(this@MyGroupClassActivity).setTitle("提示").setMessage("确定要取消预约？")
                    .setNegativeButton(Html.fromHtml("<font color=\"#999999\">取消</font>")  , DialogInterface.OnClickListener { di, i -> di.dismiss() })
                    .setPositiveButton(Html.fromHtml("<font color=\"#1EBABA\">确定</font>"), DialogInterface.OnClickListener { di, i ->
                        aboutId=item.id.toString()
                        // aboutId is assigned just before this call so the update parameters carry
                        // this item's id.
                        myGroupClassPresenter.postData("update")
                        di.dismiss()
                    }).create().show()
                }
            }

        })

        sl_view.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                myGroupClassPresenter.postData("list")//拿到数据
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the flag set on the last page so load-more works again, and empties the
                // list so page 1 is not appended after old rows.
                sl_view.setNoMoreData(false)
                page = 1
                dataList.clear()
                myGroupClassAdapter.notifyDataSetChanged()
                myGroupClassPresenter.postData("list")//拿到数据
            }
        })

    }

    override fun getDataFinish(t: MyGroupClassBean) {
        // Both indicators are stopped because this one callback answers both refresh and
        // load-more.
        sl_view.finishRefresh()
        sl_view.finishLoadMore()
        when (t.code) {
            // A code of 0 shows the server's message; a code of 1 appends the rows.
            0 -> {
                Toast.makeText(this@MyGroupClassActivity, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                dataList.addAll(t.data.items)
                myGroupClassAdapter.notifyDataSetChanged()
                // When currentPage equals pageCount (for example page 3 of 3), load-more is turned
                // off until the next refresh.
                if (t.data._meta.pageCount == t.data._meta.currentPage) {
                    sl_view.setNoMoreData(true)
                }
            }
        }
    }

    override fun updateYuYueFinish(t: BaseBean) {
        when(t.code){
            0->{
                Toast.makeText(this@MyGroupClassActivity, t.msg.toString(), Toast.LENGTH_SHORT).show()
            }
            1->{
               // autoRefresh runs onRefresh, reloading from page 1 so the cancelled booking shows
               // its new state.
               sl_view.autoRefresh()
            }
        }
    }

    /**
     * "update" sends only aboutId; any other type sends the stored member_id and the current page,
     * and the !! throws if member_id is absent.
     */
    override fun getParams(type: String): HashMap<String, String> {
        var map = HashMap<String, String>()
     if(type=="update"){
         map["aboutId"] = aboutId
     }else{
         map["accountId"] = spUtils.getString("member_id")!!
         map["page"] = page.toString()
     }
        return map
    }
}
