/*
 * Copies the "id" intent extra into MyCardDetailActivity.id when ARouter's autowiring runs for
 * that activity.
 */
package com.zallerel.module_card.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `MyCardDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)


        var substitute: MyCardDetailActivity = `object` as MyCardDetailActivity

        // The extra key "id" matches the one that MyCardListActivity passes with withString when
        // it navigates here.
        substitute.id = substitute.getIntent().getStringExtra("id")
    }
}
