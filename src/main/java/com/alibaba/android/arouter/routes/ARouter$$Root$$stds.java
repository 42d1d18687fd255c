/*
 * Maps each of the nine group names to the class that holds that group's routes. This lets a
 * group's own table be filled in separately from the others.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root route table of the app: each route group and the class that loads its routes.
 */
public class ARouter$$Root$$stds implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group string used inside that class's entries: for example,
    // "/component_pay/pay_main" is stored under the group "component_pay".
    routes.put("component_pay", ARouter$$Group$$component_pay.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("module_base", ARouter$$Group$$module_base.class);
    routes.put("module_card", ARouter$$Group$$module_card.class);
    routes.put("module_common", ARouter$$Group$$module_common.class);
    routes.put("module_group", ARouter$$Group$$module_group.class);
    routes.put("module_login", ARouter$$Group$$module_login.class);
    routes.put("module_main", ARouter$$Group$$module_main.class);
    routes.put("module_my", ARouter$$Group$$module_my.class);
  }
}
