package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallerel.common_module.single_panel.SinglePanelActivity;

import java.util.Map;

/**
 * Route table of the group "module_common": each @Route path of the group and the activity it opens.
 */
public class ARouter$$Group$$module_common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_common/singlepanel", RouteMeta.build(RouteType.ACTIVITY, SinglePanelActivity.class, "/module_common/singlepanel", "module_common", null, -1, -2147483648));
  }
}
