/*
 * Registers the five screens of the group "module_group" in the path map passed in. Each entry is
 * keyed by its full path, and that path is repeated inside the RouteMeta. The path's first
 * segment, the group string and the root table's key for this class are all the same text.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallerel.module_group.ui.AppointmentRulesActivity;
import com.zallerel.module_group.ui.CoachDetailActivity;
import com.zallerel.module_group.ui.GroupCourseDetailActivity;
import com.zallerel.module_group.ui.SelectSeatActivity;
import com.zallerel.module_group.ui.SubscribeClassActivity;

import java.util.Map;

/**
 * Route table of the group "module_group": each @Route path of the group and the activity it opens.
 */
public class ARouter$$Group$$module_group implements IRouteGroup {
  /**
   * This only adds entries: the caller owns the map, and entries already in it under other paths
   * are left untouched.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is matched exactly as written, so a navigation call must spell this path letter for
    // letter the same way to reach AppointmentRulesActivity.
    atlas.put("/module_group/appointment_rlesActivity", RouteMeta.build(RouteType.ACTIVITY, AppointmentRulesActivity.class, "/module_group/appointment_rlesActivity", "module_group", null, -1, -2147483648));
    atlas.put("/module_group/coach_detail", RouteMeta.build(RouteType.ACTIVITY, CoachDetailActivity.class, "/module_group/coach_detail", "module_group", null, -1, -2147483648));
    atlas.put("/module_group/course_detail", RouteMeta.build(RouteType.ACTIVITY, GroupCourseDetailActivity.class, "/module_group/course_detail", "module_group", null, -1, -2147483648));
    atlas.put("/module_group/select_seat", RouteMeta.build(RouteType.ACTIVITY, SelectSeatActivity.class, "/module_group/select_seat", "module_group", null, -1, -2147483648));
    atlas.put("/module_group/subscribe", RouteMeta.build(RouteType.ACTIVITY, SubscribeClassActivity.class, "/module_group/subscribe", "module_group", null, -1, -2147483648));
  }
}
