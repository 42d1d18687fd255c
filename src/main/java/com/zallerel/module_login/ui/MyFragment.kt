/*
 * Shows the signed-in user's avatar and nickname and routes taps on its rows to other screens
 * through ARouter. initView makes this fragment the one click listener for six views, and onClick
 * branches on the tapped view's id. Every destination row checks isLogin() first and sends a
 * signed-out user to the login route instead, passing the host activity. onResume reads the stored
 * picture and nickname again each time the fragment returns to the foreground, so values saved
 * while another screen was on top appear on return.
 */
package com.zallerel.module_login.ui

import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseFragment
import com.zallerel.common_base.utils.GlideUtils
import com.zallerel.module_my.R
import kotlinx.android.synthetic.main.frg_main_my.*

class MyFragment : BaseFragment(), View.OnClickListener {
    // Supplies the frg_main_my layout; the synthetic view references used below resolve against
    // it.
    override fun getContentViewLayoutId(): Int {
        return R.layout.frg_main_my
    }

    // All six views share this fragment as their listener, so a new clickable row needs both a
    // line here and a branch in onClick, or taps on it do nothing.
    override fun initView() {
        iv_edit_user.setOnClickListener(this)
        rl_tongji.setOnClickListener(this)
        rl_setting.setOnClickListener(this)
        rl_tuanke.setOnClickListener(this)
        rl_card.setOnClickListener(this)
        ll_login.setOnClickListener(this)
    }

    override fun bindData() {

    }

    // Runs on every resume, not just once, so the header always follows whatever was last stored
    // under the "pic" and "nickname" keys.
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(spUtils.getString("pic"))) {
            GlideUtils.loadCircleImage(BaseAppliction.context, spUtils.getString("pic"), iv_face)
        } else {
            GlideUtils.loadCircleImage(BaseAppliction.context, spUtils.getString("pic"), iv_face)
        }
        // An empty or missing nickname clears the label to an empty string rather than keeping
        // text from an earlier resume.
        if (!TextUtils.isEmpty(spUtils.getString("nickname"))) {
            tv_name.text = spUtils.getString("nickname")
        } else {
            tv_name.text = ""
        }
    }

    // Dispatches on the tapped view's id; an id with no branch falls through the when and nothing
    // happens.
    override fun onClick(v: View) {
        when (v.id) {
        //编辑个人资料
            R.id.iv_edit_user -> {
                // Every guarded row follows this pattern: when signed in, the target route opens
                // with no context argument; otherwise the login route opens with the host
                // activity.
                if (isLogin()) {
                    ARouter.getInstance().build(ArouterUrl.MODULE_MY_EDIT_USER).navigation()
                } else {
                    ARouter.getInstance().build(ArouterUrl.MODULE_LOGIN_LOGIN_MAIN).navigation(activity)
                }

            }
            //统计
            R.id.rl_tongji -> {
                if (isLogin()) {
                    ARouter.getInstance().build(ArouterUrl.MODULE_MY_TONGJI).navigation()
                } else {
                    ARouter.getInstance().build(ArouterUrl.MODULE_LOGIN_LOGIN_MAIN).navigation(activity)
                }
            }
            //系统设置
            R.id.rl_setting -> {
                if (isLogin()) {
                    ARouter.getInstance().build(ArouterUrl.MODULE_MY_SETTING).navigation()
                } else {
                    ARouter.getInstance().build(ArouterUrl.MODULE_LOGIN_LOGIN_MAIN).navigation(activity)
                }
            }
            //团课
            R.id.rl_tuanke -> {
                if (isLogin()) {
                    ARouter.getInstance().build(ArouterUrl.MODULE_MY_GROUP_CLASS).navigation()
                } else {
                    ARouter.getInstance().build(ArouterUrl.MODULE_LOGIN_LOGIN_MAIN).navigation(activity)
                }
            }
            //会员卡
            R.id.rl_card -> {
                if (isLogin()) {
                    ARouter.getInstance().build(ArouterUrl.MODULE_CARD_MY_CARD_LIST).navigation()
                } else {
                    ARouter.getInstance().build(ArouterUrl.MODULE_LOGIN_LOGIN_MAIN).navigation(activity)
                }
            }
            //去登录
            R.id.ll_login -> {
                // This row reacts only when no user is signed in; for a signed-in user a tap does
                // nothing.
                if (!isLogin()) {
                    ARouter.getInstance().build(ArouterUrl.MODULE_LOGIN_LOGIN_MAIN).navigation(activity)
                }
            }
        }
    }

    override fun initDagger() {

    }
}
