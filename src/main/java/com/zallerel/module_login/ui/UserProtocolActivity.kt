/*
 * Shows the user agreement as a web page: during setup it enables JavaScript on the layout's
 * WebView and loads the agreement page, and it uses no injection or data binding.
 */
package com.zallerel.module_login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.module_login.R
import kotlinx.android.synthetic.main.activity_userprotocol.*

@Route(path = ArouterUrl.MODULE_LOGIN_XIEYI)
class UserProtocolActivity : BaseActivity() {
    override fun initView() {
        // The !! throws if the synthetic view lookup returns null.
        val webSettings = webView!!.settings
        webSettings.javaScriptEnabled = true
        webView.loadUrl("http://user.gym.example/v1/purchase-card/user")
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_userprotocol
    }

    override fun bindData() {
    }

    override fun initDagger() {
    }
}
