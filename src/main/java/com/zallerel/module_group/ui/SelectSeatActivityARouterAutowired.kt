/*
 * Fills SelectSeatActivity's three @Autowired fields from the Intent that launched it. coachBean
 * and bean are read as Serializable extras and cast to their bean types, and gid is read as a
 * string extra.
 */
package com.zallerel.module_group.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zallerel.common_base.bean.group.CardListBean
import com.zallerel.common_base.bean.login.GroupClassListBean

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired"
class `SelectSeatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectSeatActivity
        // A missing extra yields null, and casting null to these non-null types throws.
        substitute.coachBean =  substitute.getIntent().getSerializableExtra("coachBean") as GroupClassListBean.DataBean.ListBean
        substitute.bean =  substitute.getIntent().getSerializableExtra("bean") as CardListBean.DataBean
        substitute.gid =  substitute.getIntent().getStringExtra("gid")
    }
}
