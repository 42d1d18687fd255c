/*
 * Copies the "id" string extra from a CoachDetailActivity's intent into its id field when ARouter
 * injects that activity.
 */
package com.zallerel.module_group.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the "$$ARouter$$Autowired" class name suffix
class `CoachDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CoachDetailActivity
        // Assigns only a non-null extra, so a missing one leaves the lateinit id unset. Any other
        // target type fails the cast above.
        substitute.intent.getStringExtra("id")?.let { substitute.id = it }
    }
}
