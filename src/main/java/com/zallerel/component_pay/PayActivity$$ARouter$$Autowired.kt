/*
 * Fills a PayActivity's dataBean and url fields from the launching Intent's extras, and looks up
 * ARouter's SerializationService before doing so.
 */
package com.zallerel.component_pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zallerel.common_base.bean.my.BuyCardDetailBean

class `PayActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PayActivity
        // The launching Intent must carry a "dataBean" extra of type BuyCardDetailBean.DataBean,
        // because the non-null cast throws otherwise.
        substitute.dataBean = substitute.intent.getSerializableExtra("dataBean") as BuyCardDetailBean.DataBean

        substitute.url = substitute.intent.getStringExtra("url")

    }
}
