package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallerel.common_base.ui.EditTextActivity;

import java.util.Map;

/**
 * Route table of the group "module_base": each @Route path of the group and the activity it opens.
 */
public class ARouter$$Group$$module_base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_base/edittext", RouteMeta.build(RouteType.ACTIVITY, EditTextActivity.class, "/module_base/edittext", "module_base", null, -1, -2147483648));
  }
}
