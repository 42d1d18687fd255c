/*
 * Shows the page reached after a successful booking. Its two buttons each navigate through
 * ARouter, one to the main screen and one to the group class page. Each then finishes this
 * activity, so it leaves the back stack.
 */
package com.zallerel.module_group.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.module_group.R
import kotlinx.android.synthetic.main.activity_subscribe_class.*

@Route(path = ArouterUrl.MODULE_GROUP_YUYUE_SUCC)
class SubscribeClassActivity :BaseActivity(){
    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_subscribe_class
    }

    override fun bindData() {
    }

    override fun initView() {

        tv_to_home.setOnClickListener {
            ARouter.getInstance().build(ArouterUrl.MAIN_ACTIVITY).navigation()
            finish()
        }
        tv_to_yueke.setOnClickListener {
            ARouter.getInstance().build(ArouterUrl.MODULE_MY_GROUP_CLASS).navigation()
            finish()

        }

    }

    override fun initDagger() {
    }
}
