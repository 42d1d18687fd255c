/*
 * Copies the dataBean intent extra into SinglePanelActivity's dataBean field through ARouter's
 * ISyringe interface. inject casts its target to that activity, and it skips the assignment when
 * the extra is missing or null.
 */
package com.zallerel.common_module.single_panel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zallerel.common_base.bean.my.BuyCardDetailBean

// Fills the @Autowired fields of SinglePanelActivity from its intent extras
class `SinglePanelActivity$$ARouter$$Autowired`:ISyringe {


private var serializationService:SerializationService? = null

override fun inject(target: Any?) {
  serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

  val targetActivity = target as SinglePanelActivity
  (targetActivity.intent.getSerializableExtra("dataBean") as BuyCardDetailBean.DataBean?)?.let { targetActivity.dataBean = it }
}

}
