/*
 * Screen for editing one piece of text: it shows the title passed in, prefills the field with ctx
 * when that is non-empty, and on either the back arrow or the save button posts the current text
 * as an EventBus event tagged "editData" and closes. A caller gets the edited text by subscribing
 * to that event, not through an activity result.
 */
package com.zallerel.common_base.ui

import android.text.Editable
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zallerel.common_base.R
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.common_base.bean.base.EventBusBean

import kotlinx.android.synthetic.main.activity_edittext.*

import org.greenrobot.eventbus.EventBus

@Route(path = ArouterUrl.LIB_BASE_COMMON_EDTITEXT)
class EditTextActivity: BaseActivity(){


    /**
     * Filled from the "title" extra by the ARouter injector; it must be set before initView reads
     * it.
     */
    @Autowired
    lateinit var title:String

    @Autowired
    lateinit var ctx:String

    override fun initDagger() {
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_edittext
    }

    override fun initView() {
        common_toolbar.text=title
        // An empty ctx leaves the field blank.
        if(!TextUtils.isEmpty(ctx)){
            et_text.text=Editable.Factory.getInstance().newEditable(ctx)
        }
        // Leaving via the back arrow also posts the text, so it behaves the same as saving.
        iv_btn_left_arrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventBus.getDefault().post(EventBusBean("editData", et_text.text.toString()))
                finish()
            }
        })
        tv_keep.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventBus.getDefault().post(EventBusBean("editData", et_text.text.toString()))
                finish()
            }
        })
    }

    override fun bindData() {
    }

}
