/*
 * Gives fragments one setup order. ARouter injects fields in onCreate. The layout id from
 * getContentViewLayoutId is inflated in onCreateView. In onActivityCreated, the host activity is
 * stored on BaseAppliction, and then initDagger, initView and bindData run in that order.
 */
package com.zallerel.common_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.mvp.BaseView

/**
 * description: 所有 fragment 的基类
 */
abstract class BaseFragment : Fragment(), IBase, BaseView, IViewBase {
    lateinit var spUtils: SPUtils
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(activity).inflate(getContentViewLayoutId(), container, false)
        // spUtils is assigned only here, so reading it before onCreateView throws
        // UninitializedPropertyAccessException.
        spUtils = SPUtils.getInstance()
        return view
    }

    /**
     * 是否登录
     */
    fun isLogin(): Boolean {
        // A missing key reads as false, so a user counts as logged out until the flag is stored.
        return SPUtils.getInstance().getBoolean("login_status")
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        BaseAppliction.activity = activity!!

        initDagger()
        initView()
        bindData()
    }
}
