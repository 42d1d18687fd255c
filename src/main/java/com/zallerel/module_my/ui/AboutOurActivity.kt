/*
 * Screen reached through its ARouter path that shows the app's version name, read from the package
 * manager, beneath a version label.
 */
package com.zallerel.module_my.ui

import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.module_my.R

@Route(path = ArouterUrl.MODULE_MY_ABOUT_US)
class AboutOurActivity : BaseActivity() {
    override fun initDagger() {

    }

    override fun initView() {
        findViewById<TextView>(R.id.tvVersionName).text = "版本：" + getVersion()
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_aboutour
    }

    override fun bindData() {

    }
    /**
     * Looks up the app's own package. If the lookup throws, the stack trace is printed and the
     * fixed fallback label is returned instead, so initView always receives a string.
     */
    private fun getVersion(): String =
        try {
            BaseAppliction.context.packageManager.getPackageInfo(BaseAppliction.context.packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
            "未知"
        }
}
