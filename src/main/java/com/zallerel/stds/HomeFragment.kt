/*
 * Home screen fragment that requests "detail" data from its injected presenter when the view is
 * set up, on every resume and on pull-to-refresh, then renders the HomeBean result: coach and
 * nearby-venue lists, a banner image and the venue name and address. getParams builds the request
 * fields from login state and from isChange. When the user is logged out, tapping the toolbar
 * opens a two-column company/venue picker. Choosing a venue stores its ids in spUtils, sets
 * isChange and requests again, so later requests carry the chosen venueId.
 */
package com.zallerel.stds

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseFragment
import com.zallerel.common_base.bean.group.HomeBean
import com.zallerel.common_base.bean.login.SelectVenueBean
import com.zallerel.module_group.adapter.HomePrivateCoachAdapter
import com.zallerel.module_group.adapter.HomeVenueAdapter
import com.zallerel.module_login.di.component.DaggerHomeComponent
import com.zallerel.module_login.di.module.HomeModule
import com.zallerel.stds.mvp.HomeContract
import com.zallerel.stds.mvp.HomePresenter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder

import javax.inject.Inject

import kotlinx.android.synthetic.main.frg_home.*

class HomeFragment : BaseFragment(), HomeContract.View {
    @Inject
    lateinit var homePresenter: HomePresenter
    // Set to true only after a picker selection and never reset here; while false and logged out,
    // getParams sends coordinates only.
    var isChange = false
    // Replaced with the response's CompanyVenue on each toolbar tap; options2Items holds one
    // copied row per company at the same index.
    private var options1Items = ArrayList<SelectVenueBean.DataBean>()
    private val options2Items = ArrayList<ArrayList<SelectVenueBean.DataBean.ListBean>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()


    override fun getContentViewLayoutId(): Int {
        return R.layout.frg_home;
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, in addition to the request made in initView.
        homePresenter.postData("detail")
    }

    override fun initView() {
        // Only refresh is handled; onLoadMore is empty, so there is no paging.
        sr_view.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                homePresenter.postData("detail")
                // Content stays hidden until a response with code 1 makes it visible again.
                uis_view.visibility = View.GONE
            }

            override fun onLoadMore(refreshLayout: RefreshLayout?) {
            }

        })
        homePresenter.postData("detail")
        uis_view.visibility = View.GONE

    }

    // homePresenter is lateinit, so reading it before this injection throws
    // UninitializedPropertyAccessException.
    override fun initDagger() {
        DaggerHomeComponent.builder()
            .netComponents(BaseAppliction.netComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun bindData() {
        // Both clicks cast the host to MainActivity, which throws ClassCastException if another
        // activity hosts this fragment.
        ll_tuanke.setOnClickListener {
            (activity as MainActivity).changeTabSelect(1)
        }
        tv_more.setOnClickListener {
            (activity as MainActivity).changeTabSelect(2)
        }
    }

    // The refresh spinner is stopped for every result code. Code 0 shows the server message, code
    // 1 renders the data, and any other code leaves the content hidden.
    override fun postDataFinish(t: HomeBean) {
        Log.d("homedebug", t.toString())
        sr_view.finishRefresh()
        uis_view.visibility = View.GONE
        when (t.code) {
            0 -> {
                Toast.makeText(activity as MainActivity, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                uis_view.visibility = View.VISIBLE
                if (t.data.coach.size != 0) {
                    if (t.data.coach.size != 0) {
                        // A new adapter is built for every response, replacing the previous list.
                        var mCoachAdapter = HomePrivateCoachAdapter(t.data.coach)
                        rv_coach_list.layoutManager = LinearLayoutManager(activity)
                        rv_coach_list.adapter = mCoachAdapter

                        mCoachAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                                // position indexes the same coach list that was given to the
                                // adapter, so the tapped coach's ce_id is passed as "id".
                                ARouter.getInstance().build(ArouterUrl.MODULE_GROUP_COACH_DETAIL).withString("id", t.data.coach.get(position).ce_id).navigation()
                            }

                        })
                        ll_laoshi.visibility = View.VISIBLE
                    }
                }
                // The venue section is only made visible here, when the list has at least one
                // entry.
                if (t.data.nearVenue.size != 0) {
                    var mVenueAdapter = HomeVenueAdapter(t.data.nearVenue)
                    rv_mendian_list.layoutManager = LinearLayoutManager(activity)
                    rv_mendian_list.adapter = mVenueAdapter
                    ll_mendian.visibility = View.VISIBLE
                }
                // Loads at 300x300 with 16 px rounded corners and uses the banner mipmap both
                // while loading and on failure.
                val options = RequestOptions.bitmapTransform(RoundedCorners(16))
                    .override(300, 300)
                    .error(R.mipmap.main_home_banner)
                    .placeholder(R.mipmap.main_home_banner)

                // Uses the application context, so Glide ties this load to the application
                // lifecycle rather than the fragment's.
                Glide.with(BaseAppliction.context)
                    .load(t.data.venueInfo.pic)
                    .apply(options)
                    .into(iv_banner_bg)
                // Logged-in users see the venue without the dropdown icon. The toolbar listener
                // below also checks isLogin, so it does nothing if it is still attached from an
                // earlier logged-out response.
                if (isLogin()) {
                    tv_name.text = t.data.venueInfo.name
                    tv_address.text = t.data.venueInfo.address
                    common_toolbar.text = tv_name.text.toString()
                    common_toolbar.setCompoundDrawables(null, null, null, null)
                } else {
                    tv_name.text = t.data.venueInfo.name
                    tv_address.text = t.data.venueInfo.address
                    // Stores the response's venue id; getParams sends it back only once isChange
                    // is true.
                    spUtils.put("venueId",t.data.venueInfo.id)
                    common_toolbar.text = t.data.venueInfo.name
                    val drawable = resources.getDrawable(R.mipmap.main_home_xiala)
                    // setCompoundDrawables does not size the drawable itself, so without explicit
                    // bounds the icon would not be drawn.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    common_toolbar.setCompoundDrawables(null, null, drawable, null)
                    common_toolbar.setOnClickListener {
                        if (!isLogin()) {
                            // The listener captures this response's t. Clearing options2Items
                            // first keeps repeated taps from appending duplicate rows.
                            options1Items = t.data.CompanyVenue
                            options2Items.clear()
                            for (i in 0 until options1Items.size) {
                                var list = ArrayList<SelectVenueBean.DataBean.ListBean>()
                                for (k in 0 until options1Items[i].list.size) {
                                    list.add(options1Items[i].list[k])
                                }
                                options2Items.add(list)
                            }
                            showPickerView()
                        }
                    }
                }

            }

            else -> {}
        }
    }

    // The type argument is not used. For example, a logged-out user who has not yet picked a venue
    // gets only lng and lat. After picking a venue, venueId is added. A logged-in user gets
    // venueId and memberId from preferences.
    override fun getParams(type: String): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        if (isLogin()) {
            hashMap["venueId"] = spUtils.getString("venueId")
            hashMap["memberId"] = spUtils.getString("member_id")
        } else {
            if (isChange) {
                hashMap["venueId"] = spUtils.getString("venueId")
            }
            hashMap["lng"] = BaseAppliction.longitude.toString()
            hashMap["lat"] = BaseAppliction.latitude.toString()
        }
        return hashMap
    }

    // Only options1 and options2 are used. Example: company 0, entry 2 sets the toolbar to
    // "<company 0 text>-<entry 2 name>" and takes venueId, company_id and venueAddress from the
    // first item of entry 2's list. If that list is empty, nothing changes and no request is sent.
    private fun showPickerView() {// 弹出选择器 
        val pvOptions: OptionsPickerView<Any> = OptionsPickerView.Builder(activity,
            OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                if (options2Items[options1][options2].list.size != 0) {
                    common_toolbar.text = "${options1Items[options1].pickerViewText}-${options2Items[options1][options2].name}"
                    spUtils.put("venueId", options2Items[options1][options2].list.get(0).id)
                    spUtils.put("company_id", options2Items[options1][options2].list.get(0).pid)
                    spUtils.put("venueAddress", options2Items[options1][options2].list.get(0).address)

                    isChange = true
                    homePresenter.postData("detail")
                }
            }).setTitleText("公司选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(16)
            .setSubCalSize(14)
            .setTitleSize(18)
            .setCancelText("取消")
            .setSubmitText("确定")
            .build()
        // Passing two lists gives two linked columns, where the second column shows options2Items
        // at the index selected in the first.
        pvOptions.setPicker(options1Items, options2Items)
        pvOptions.show()

    }
}
