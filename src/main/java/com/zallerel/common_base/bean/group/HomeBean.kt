/*
 * Holds a nested record of plain mutable properties. HomeBean extends BaseBean and wraps one
 * DataBean. DataBean groups a single venue record, a list of coach records, a list of nearby venue
 * records and a list of SelectVenueBean.DataBean entries. There are no methods, so callers read
 * and write the properties directly. Every property starts non-null as an empty string, an empty
 * list or zero, so a freshly built instance never yields null.
 */
package com.zallerel.common_base.bean.group

import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.base.CommonBean
import com.zallerel.common_base.bean.login.SelectVenueBean

import java.util.ArrayList

class HomeBean : BaseBean() {

    /**
     * The nested objects are created eagerly, so reading data.venueInfo.name right after
     * construction gives an empty string rather than a null reference.
     */
    var data:DataBean=DataBean()
    class DataBean{

       var venueInfo:VenueInfoBean=VenueInfoBean()

        // Each list starts as an empty ArrayList owned by this DataBean. Adding to it changes that
        // same instance for every holder of the reference.
        var coach: ArrayList<CoachBean> = arrayListOf()

        var nearVenue: ArrayList<NearVenueBean> = arrayListOf()

        // This list reuses the element type from SelectVenueBean rather than declaring a local
        // class, so changes to that class change what it holds. Unlike its siblings, the property
        // name starts with a capital letter, and the Kotlin accessor keeps that spelling.
        var CompanyVenue: ArrayList<SelectVenueBean.DataBean> = arrayListOf()

        // Every field here is a String, including coordinates, ids and timestamps. Callers must
        // parse them for numeric or date use and treat an empty string as no value.
        class VenueInfoBean{
            var id:String=""
            var pid:String=""
            var name:String=""
            var style:String=""
            var created_at:String=""
            var update_at:String=""
            var create_id:String=""
            var path:String=""
            var area:String=""
            var address:String=""
            var phone:String=""
            var describe:String=""
            var params:String=""
            var pic:String=""
            var code:String=""
            var is_allowed_join:String=""
            var establish_time:String=""
            var status:String=""
            var longitude:String=""
            var latitude:String=""
            var identity:String=""
            var venue_type:String=""
            var province_id:String=""
            var city_id:String=""
            var county_id:String=""
            var department:String=""
            var delete_id:String=""
            var delete_time:String=""

        }



        // Types are inferred from the initialisers, so every field except adept_courses is a
        // String. The class carries personal fields alongside venue-style fields such as address
        // and longitude.
        class CoachBean {
            var id = ""
            var name = ""
            var age = ""
            var sex = ""
            var mobile = ""
            var email = ""
            var birth_time = ""
            var organization_id = ""
            var position = ""
            var status = ""
            var entry_date = ""
            var leave_date = ""
            var create_id = ""
            var salary = ""
            var admin_user_id = ""
            var created_at = ""
            var updated_at = ""
            var params = ""
            var intro = ""
            var level = ""
            var pic = ""
            var class_hour = ""
            var is_check = ""
            var is_pass = ""
            var alias = ""
            var work_time = ""
            var company_id = ""
            var venue_id = ""
            var fingerprint = ""
            var signature = ""
            var work_date = ""
            var identityCard = ""
            var id_card = ""
            var general_module = ""
            var work_url = ""
            /**
             * This is the only collection field in CoachBean, and it starts empty.
             */
            var adept_courses:ArrayList<CommonBean> = arrayListOf()
            var pid=""
            var style=""
            var update_at=""
            var path=""
            var area=""
            var address=""
            var phone=""
            var describe=""
            var code=""
            var is_allowed_join=""
            var establish_time=""
            var longitude=""
            var latitude=""
            var identity=""
            var venue_type=""
            var province_id=""
            var city_id=""
            var county_id=""
            var department=""
            var delete_id=""
            var delete_time=""
            var ce_id=""

        }

        class NearVenueBean{

            /**
             * distance is inferred as Int from 0, which makes it the only non-String field in the
             * venue classes. It cannot hold a fractional value.
             */
            var distance=0
            var id:String=""
            var pid:String=""
            var name:String=""
            var style:String=""
            var created_at:String=""
            var update_at:String=""
            var create_id:String=""
            var path:String=""
            var area:String=""
            var address:String=""
            var phone:String=""
            var describe:String=""
            var params:String=""
            var pic:String=""
            var code:String=""
            var is_allowed_join:String=""
            var establish_time:String=""
            var status:String=""
            var longitude:String=""
            var latitude:String=""
            var identity:String=""
            var venue_type:String=""
            var province_id:String=""
            var city_id:String=""
            var county_id:String=""
            var department:String=""
            var delete_id:String=""
            var delete_time:String=""
        }
    }

}
