/*
 * Registers the four screens of the group "module_card" in the path map the router hands in. Each
 * entry uses its full path as the key and stores the same path inside the RouteMeta. The first
 * segment of every path matches the group string, which is the name the root table uses to find
 * this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zallerel.module_card.ui.BuyCardDetailActivity;
import com.zallerel.module_card.ui.BuyCardListActivity;
import com.zallerel.module_card.ui.MyCardDetailActivity;
import com.zallerel.module_card.ui.MyCardListActivity;

import java.util.Map;

/**
 * Route table of the group "module_card": each @Route path of the group and the activity it opens.
 */
public class ARouter$$Group$$module_card implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry already stored under the same path, so a path listed twice would
    // keep only the later activity.
    atlas.put("/module_card/card_buy_detail", RouteMeta.build(RouteType.ACTIVITY, BuyCardDetailActivity.class, "/module_card/card_buy_detail", "module_card", null, -1, -2147483648));
    atlas.put("/module_card/card_buy_list", RouteMeta.build(RouteType.ACTIVITY, BuyCardListActivity.class, "/module_card/card_buy_list", "module_card", null, -1, -2147483648));
    atlas.put("/module_card/card_detail", RouteMeta.build(RouteType.ACTIVITY, MyCardDetailActivity.class, "/module_card/card_detail", "module_card", null, -1, -2147483648));
    atlas.put("/module_card/card_list", RouteMeta.build(RouteType.ACTIVITY, MyCardListActivity.class, "/module_card/card_list", "module_card", null, -1, -2147483648));
  }
}
