/*
 * Copies the launch Intent's "gid" string extra and "coachBean" serializable extra into the fields
 * of the GroupCourseDetailActivity passed as target when ARouter injects it.
 */
package com.zallerel.module_group.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zallerel.common_base.bean.login.GroupClassListBean;

public class GroupCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupCourseDetailActivity substitute = (GroupCourseDetailActivity)target;
    substitute.gid = substitute.getIntent().getStringExtra("gid");
    // A missing extra gives null, and an extra holding another type fails the cast.
    substitute.coachBean = (GroupClassListBean.DataBean.ListBean) substitute.getIntent().getSerializableExtra("coachBean");
  }
}
