/*
 * Reads the "id" string extra from the target activity's intent into its id field when ARouter
 * calls inject; a target that is not BuyCardDetailActivity makes the cast throw.
 */
package com.zallerel.module_card.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BuyCardDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)


        val targetObj = target as BuyCardDetailActivity
        targetObj.id = targetObj.intent.getStringExtra("id")

    }

}
