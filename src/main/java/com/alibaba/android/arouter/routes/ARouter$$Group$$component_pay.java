package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallerel.component_pay.PayActivity;

import java.util.Map;

/**
 * Route table of the group "component_pay": each @Route path of the group and the activity it opens.
 */
public class ARouter$$Group$$component_pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/component_pay/pay_main", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/component_pay/pay_main", "component_pay", null, -1, -2147483648));
  }
}
