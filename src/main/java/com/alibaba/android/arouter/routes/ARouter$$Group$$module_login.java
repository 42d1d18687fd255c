/*
 * Registers the five screens of the group "module_login" in the path map the router hands in. Each
 * entry's map key, stored path and group string agree with one another. That group string is also
 * the key the root table uses to find this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallerel.module_login.ui.ForgetActivity;
import com.zallerel.module_login.ui.LoginMainActivity;
import com.zallerel.module_login.ui.ReSetActivity;
import com.zallerel.module_login.ui.RegistMainActivity;
import com.zallerel.module_login.ui.UserProtocolActivity;

import java.util.Map;

/**
 * Route table of the group "module_login": each @Route path of the group and the activity it opens.
 */
public class ARouter$$Group$$module_login implements IRouteGroup {
  /**
   * Entries are only added; entries already in the map under other paths remain as they were.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_login/forget_main", RouteMeta.build(RouteType.ACTIVITY, ForgetActivity.class, "/module_login/forget_main", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/login_main", RouteMeta.build(RouteType.ACTIVITY, LoginMainActivity.class, "/module_login/login_main", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/regist_main", RouteMeta.build(RouteType.ACTIVITY, RegistMainActivity.class, "/module_login/regist_main", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/reset", RouteMeta.build(RouteType.ACTIVITY, ReSetActivity.class, "/module_login/reset", "module_login", null, -1, -2147483648));
    // Lookup goes by the exact path string, not by the activity's name: UserProtocolActivity is
    // reached only through "/module_login/xieyi", and ReSetActivity only through
    // "/module_login/reset".
    atlas.put("/module_login/xieyi", RouteMeta.build(RouteType.ACTIVITY, UserProtocolActivity.class, "/module_login/xieyi", "module_login", null, -1, -2147483648));
  }
}
