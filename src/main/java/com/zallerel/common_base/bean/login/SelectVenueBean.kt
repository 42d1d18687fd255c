/*
 * Holds a three-level tree of city, venue and sub-venue entries, each of which supplies its own
 * label to a picker through IPickerViewData. A city holds a list of venues, and each venue holds a
 * list of sub-venues. Every field is a String that starts empty, so an entry with no data shows an
 * empty label.
 */
package com.zallerel.common_base.bean.login

import com.bigkoo.pickerview.model.IPickerViewData
import com.zallerel.common_base.bean.BaseBean

import java.util.ArrayList

class SelectVenueBean : BaseBean() {
    /**
     * Top level of the tree; it starts as an empty list, so a picker built from it has no rows
     * until entries are added.
     */
    var data: ArrayList<DataBean> = ArrayList()

    class DataBean : IPickerViewData {
        var city = ""

        // The city name is the only text shown for this level.
        override fun getPickerViewText(): String = city

        // Second level: the venues that belong to this city.
        var list: ArrayList<ListBean> = ArrayList()

        class ListBean : IPickerViewData {
            var id = ""
            var pid = ""
            var name = ""
            var style = ""
            var created_at = ""
            var update_at = ""
            var create_id = ""
            var path = ""
            var area = ""
            var address = ""
            var phone = ""
            var describe = ""
            var params = ""
            var pic = ""
            var code = ""
            var is_allowed_join = ""
            var establish_time = ""
            var status = ""
            var longitude = ""
            var latitude = ""
            var identity = ""
            var venue_type = ""
            var province_id = ""
            var city_id = ""
            var county_id = ""
            var department = ""
            var delete_id = ""
            var delete_time = ""

            // The venue is labelled by name, so two venues with the same name look identical in
            // the picker.
            override fun getPickerViewText(): String = name

            // Third level: the sub-venues under this venue, typed as the sibling class DataBean2.
            var list: ArrayList<DataBean2> = ArrayList()
        }

        // Has the same fields as ListBean but no child list, so the tree ends at this level.
        class DataBean2 : IPickerViewData {
            var id = ""
            var pid = ""
            var name = ""
            var style = ""
            var created_at = ""
            var update_at = ""
            var create_id = ""
            var path = ""
            var area = ""
            var address = ""
            var phone = ""
            var describe = ""
            var params = ""
            var pic = ""
            var code = ""
            var is_allowed_join = ""
            var establish_time = ""
            var status = ""
            var longitude = ""
            var latitude = ""
            var identity = ""
            var venue_type = ""
            var province_id = ""
            var city_id = ""
            var county_id = ""
            var department = ""
            var delete_id = ""
            var delete_time = ""

            override fun getPickerViewText(): String = name
        }//list 第二 个
    }//list 第一 个
}
