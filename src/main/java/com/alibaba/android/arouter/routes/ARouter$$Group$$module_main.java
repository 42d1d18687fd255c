package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallerel.stds.SplashActivity;

import java.util.Map;

/**
 * Route table of the group "module_main": each @Route path of the group and the activity it opens.
 */
public class ARouter$$Group$$module_main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_main/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/module_main/splash", "module_main", null, -1, -2147483648));
  }
}
