/*
 * Settings screen in which one click handler serves five rows. bindData registers the activity as
 * the listener for every row, and onClick branches on the view id. Logging out marks login_status
 * false, deletes the stored profile and venue keys, and closes the screen. The version and cache
 * rows only show fixed toasts. The about-us and password rows open other screens through ARouter
 * paths.
 */
package com.zallerel.module_my.ui

import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.module_my.R

import kotlinx.android.synthetic.main.activity_setting.*

/**
 *  description :设置界面
 */
@Route(path = ArouterUrl.MODULE_MY_SETTING)
class SettingActivity : BaseActivity(), View.OnClickListener {

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_setting
    }

    // No injected dependencies are used here, so nothing is built.
    override fun initDagger() {

    }

    override fun initView() {

    }

    override fun bindData() {
        tv_out_login.setOnClickListener(this)
        rl_version.setOnClickListener(this)
        rl_clear.setOnClickListener(this)
        rl_about_us.setOnClickListener(this)
        rl_pwd.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_out_login -> {
                // login_status is kept but set to false, while the other profile keys are deleted
                // outright.
                spUtils.put("login_status", false)
                spUtils.remove("venueId")
                spUtils.remove("pic")
                spUtils.remove("nickname")
                spUtils.remove("id")
                spUtils.remove("mobile")
                spUtils.remove("member_id")
                spUtils.remove("company_id")
                spUtils.remove("pic")
                spUtils.remove("venueAddress")
                Toast.makeText(this@SettingActivity, "已退出...", Toast.LENGTH_SHORT).show()
                // finish closes only this screen; where the user lands next depends on the back
                // stack.
                finish()
            }
            // Shows a fixed message; no version lookup is made.
            R.id.rl_version -> {
                Toast.makeText(this@SettingActivity, "已经是最新版本了...", Toast.LENGTH_SHORT).show()
            }
            // Shows a fixed message; this branch does nothing else.
            R.id.rl_clear -> {
                Toast.makeText(this@SettingActivity, "缓存已清空...", Toast.LENGTH_SHORT).show()
            }
            R.id.rl_about_us -> {
                ARouter.getInstance()
                        .build(ArouterUrl.MODULE_MY_ABOUT_US)
                        .navigation(this);
            }
            // Opens the reset-password route registered under the login module's path.
            R.id.rl_pwd -> {
                ARouter.getInstance()
                        .build(ArouterUrl.MODULE_LOGIN_RESET)
                        .navigation(this);
            }
        }
    }

}
