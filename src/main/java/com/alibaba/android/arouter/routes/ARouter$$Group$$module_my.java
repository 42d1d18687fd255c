/*
 * Registers the five screens of the group "module_my" in the path map passed in. Each path's first
 * segment equals the group string stored in its RouteMeta. That same string is the key under which
 * the root table lists this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallerel.module_my.ui.AboutOurActivity;
import com.zallerel.module_my.ui.EditUserActivity;
import com.zallerel.module_my.ui.MyGroupClassActivity;
import com.zallerel.module_my.ui.SettingActivity;
import com.zallerel.module_my.ui.StatisticsActivity;

import java.util.Map;

/**
 * Route table of the group "module_my": each @Route path of the group and the activity it opens.
 */
public class ARouter$$Group$$module_my implements IRouteGroup {
  /**
   * The order of the puts does not affect lookups, since the map is keyed by path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_my/edit_user", RouteMeta.build(RouteType.ACTIVITY, EditUserActivity.class, "/module_my/edit_user", "module_my", null, -1, -2147483648));
    atlas.put("/module_my/group_class", RouteMeta.build(RouteType.ACTIVITY, MyGroupClassActivity.class, "/module_my/group_class", "module_my", null, -1, -2147483648));
    atlas.put("/module_my/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/module_my/setting", "module_my", null, -1, -2147483648));
    atlas.put("/module_my/statistics", RouteMeta.build(RouteType.ACTIVITY, StatisticsActivity.class, "/module_my/statistics", "module_my", null, -1, -2147483648));
    // The last segment of a path need not echo the class name: "/module_my/us" opens
    // AboutOurActivity.
    atlas.put("/module_my/us", RouteMeta.build(RouteType.ACTIVITY, AboutOurActivity.class, "/module_my/us", "module_my", null, -1, -2147483648));
  }
}
