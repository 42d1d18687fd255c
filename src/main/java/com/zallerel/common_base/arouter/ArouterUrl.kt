/*
 * Keeps every ARouter route path as a compile-time constant, so callers share one string per page
 * and don't retype it. Each path has the form "/group/page", and ARouter treats the first segment
 * as the route group. A constant only works if some page registers the same string, so changing a
 * value means changing its registration too.
 */
package com.zallerel.common_base.arouter

object ArouterUrl {
    /**
     * Uses group "main", while MAIN_SPLASH below uses "module_main", so these two routes fall into
     * different ARouter groups.
     */
    const val MAIN_ACTIVITY = "/main/main"
    const val MAIN_SPLASH = "/module_main/splash"
    const val LIB_BASE_COMMON_EDTITEXT = "/module_base/edittext"
    const val LIB_BASE_SINGLEPANEL = "/module_common/singlepanel"

    const val MODULE_LOGIN_LOGIN_MAIN = "/module_login/login_main"
    const val MODULE_LOGIN_REGIST_MAIN = "/module_login/regist_main"
    const val MODULE_LOGIN_FORGET_MAIN = "/module_login/forget_main"
    const val MODULE_LOGIN_RESET = "/module_login/reset"
    const val MODULE_LOGIN_XIEYI = "/module_login/xieyi"

    const val MODULE_CARD_MY_CARD_LIST = "/module_card/card_list"
    const val MODULE_MY_CARD_BUY_LIST = "/module_card/card_buy_list"
    const val MODULE_MY_CARD_DETAIL = "/module_card/card_detail"
    const val MODULE_MY_CARD_BUY_DETAIL = "/module_card/card_buy_detail"


    const val MODULE_GROUP_COACH_DETAIL = "/module_group/coach_detail"
    const val MODULE_GROUP_COURSE_DETAIL = "/module_group/course_detail"
    const val MODULE_GROUP_SELECT_SEAT = "/module_group/select_seat"

    /**
     * The page segment has mixed case, so a lookup must use exactly this casing.
     */
    const val MODULE_GROUP_APPOINTMENT_RLES = "/module_group/appointment_rlesActivity"
    const val MODULE_GROUP_YUYUE_SUCC = "/module_group/subscribe"

    const val MODULE_MY_GROUP_CLASS = "/module_my/group_class"
    const val MODULE_MY_SETTING = "/module_my/setting"
    const val MODULE_MY_EDIT_USER = "/module_my/edit_user"
    const val MODULE_MY_ABOUT_US = "/module_my/us"
    const val MODULE_MY_TONGJI = "/module_my/statistics"

    const val MODULE_PAY_MAIN = "/component_pay/pay_main"
}
