/*
 * Copies the "title" and "ctx" intent extras into EditTextActivity's fields when ARouter injects
 * that activity.
 */
package com.zallerel.common_base.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the "$$ARouter$$Autowired" class-name suffix
class `EditTextActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than an
        // EditTextActivity.
        val substitute = `object` as EditTextActivity

        // The extra keys match the field names.
        substitute.title = substitute.intent.getStringExtra("title")
        substitute.ctx = substitute.intent.getStringExtra("ctx")
    }
}
