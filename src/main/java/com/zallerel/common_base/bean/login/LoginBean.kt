/*
 * Holds the user record returned after login: a BaseBean subclass whose data field carries one
 * DataBean of profile fields.
 */
package com.zallerel.common_base.bean.login

import com.zallerel.common_base.bean.BaseBean

/**
 * Description :登录后的用户信息
 */

class LoginBean: BaseBean(){

    /**
     * Defaults to an empty DataBean, so every field reads as an empty string until it is
     * populated.
     */
    var data = DataBean()

    class DataBean {

        // Every field, including numeric-looking ones such as score and month_income, is typed
        // String and defaults to empty.
        var id = ""
        var mobile = ""
        var member_id = ""
        var company_id = ""
        var username = ""
        var deviceNumber = ""
        var name = ""
        var sex = ""
        var birth_date = ""
        var id_card = ""
        var email = ""
        var profession = ""
        var family_address = ""
        var hobby = ""
        var month_income = ""
        var recommend_member_id = ""
        var mini_program_openid = ""
        var now_address = ""
        var nickname = ""
        var fingerprint = ""
        var note = ""
        var score = ""
        var card_type = ""
        var avatar = ""
        var introduction = ""
    }
}
