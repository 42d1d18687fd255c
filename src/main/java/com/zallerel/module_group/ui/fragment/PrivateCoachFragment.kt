/*
 * Shows a venue's private coach list under a banner image. Tapping a row opens the coach detail
 * screen with that row's id. bindData builds the adapter over dataList and sends the first "list"
 * request. onResume clears the rows and sends the request again. The presenter reads getParams and
 * delivers the reply to postDataFinish, which swaps the list contents in place.
 */
package com.zallerel.module_group.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.base.BaseFragment
import com.zallerel.common_base.bean.group.PrivateCoachListBean
import com.zallerel.module_group.R
import com.zallerel.module_group.adapter.PrivateCoachAdapter
import com.zallerel.module_group.mvp.contract.PrivateFragmentContract
import com.zallerel.module_group.mvp.presenter.PrivateFragmentPresenter
import com.zallerel.module_login.di.component.DaggerPrivateFragmentComponent
import com.zallerel.module_login.di.module.PrivateFragmentModule

import javax.inject.Inject

import kotlinx.android.synthetic.main.frg_private.*

class PrivateCoachFragment : BaseFragment() , PrivateFragmentContract.View{

    lateinit var adapter : PrivateCoachAdapter

    private var dataList: ArrayList<PrivateCoachListBean.DataBean> = ArrayList()

    override fun getContentViewLayoutId(): Int {
        return R.layout.frg_private
    }

    @Inject
    lateinit var privateFragmentPresenter: PrivateFragmentPresenter

    override fun initView() {

        // The banner is sized to 300 by 300 with 16-pixel rounded corners. The local banner
        // drawable shows while loading and also if the load fails.
        val options = RequestOptions.bitmapTransform(RoundedCorners(16)).override(300, 300)
                .error(R.mipmap.main_home_banner)//失败后显示的图片
                .placeholder(R.mipmap.main_home_banner)//加载成功之前占位图

        // Uses the application context, so Glide does not tie this load to the fragment's
        // lifecycle.
        Glide.with(BaseAppliction.context).load("http://video.example/appSTDS-sijiao-morentu.png")
                .apply(options)
                .into(iv_banner_bg)
    }

    override fun onResume() {
        super.onResume()
        dataList.clear()
        adapter.notifyDataSetChanged()
        privateFragmentPresenter.postData("list")
    }

    override fun initDagger() {
        DaggerPrivateFragmentComponent.builder()
                .netComponents(BaseAppliction.netComponent)
                .privateFragmentModule(PrivateFragmentModule(this))
                .build()
                .inject(this)
    }

    override fun bindData() {

        adapter = PrivateCoachAdapter(dataList)
        rv_list.layoutManager = LinearLayoutManager(activity)
        // position indexes dataList, which is the adapter's own list. The id therefore matches the
        // tapped row only as long as the list is changed in place.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                    .build(ArouterUrl.MODULE_GROUP_COACH_DETAIL)
                    .withString("id", dataList[position].id)
                    .navigation()
        }
        rv_list.adapter = adapter

        privateFragmentPresenter.postData("list")

    }

    override fun postDataFinish(t: PrivateCoachListBean) {
        // No status code is checked, so whatever t.data holds replaces the current rows.
        dataList.clear()
        dataList.addAll(t.data)
        adapter.notifyDataSetChanged()
    }

    override fun getParams(type: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        // The venue id is read from stored preferences under "venueId"; the type argument is not
        // used.
        map["venueId"] = spUtils.getString("venueId")

        return map
    }


}
