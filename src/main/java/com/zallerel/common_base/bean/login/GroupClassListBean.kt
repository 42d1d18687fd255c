/*
 * Models a list of dates, each with a week label and an optional list of class records. The outer
 * bean holds a list of DataBean entries. Each DataBean carries a nullable list of ListBean
 * records, which are flat bags of mutable properties. There is no logic here. Every property has a
 * default value, so a freshly built object can be read before anything is assigned.
 */
package com.zallerel.common_base.bean.login

import com.zallerel.common_base.bean.BaseBean
import java.io.Serializable

class GroupClassListBean : BaseBean() {

    /**
     * Defaults to an empty ArrayList, so callers can iterate over it without a null check when
     * nothing was assigned.
     */
    var data: List<DataBean> = ArrayList()


    class DataBean {

        var class_date: String = ""
        var week: String = ""

        // Unlike data, this list defaults to null, so readers must handle a missing list
        // separately from an empty one.
        var list: List<ListBean> ? = null

        // Implements Serializable, so a single record can be serialized on its own; DataBean does
        // not declare it.
        class ListBean : Serializable {

            /**
             * The only numeric property; it defaults to 0, while every other property defaults to
             * an empty string.
             */
            var course_duration: Int = 0
            /**
             * Held as a String, so any counting or arithmetic needs parsing first.
             */
            var aboutClassCount: String = ""
            var id: String = ""
            var start: String = ""
            var end: String = ""
            /**
             * Separate from the enclosing DataBean's class_date; nothing here keeps the two equal.
             */
            var class_date: String = ""
            var created_at: String = ""
            var status: String = ""
            var course_id: String = ""
            var coach_id: String = ""
            var classroom_id: String = ""
            var create_id: String = ""
            var difficulty: String = ""
            var desc: String = ""
            var pic: String = ""
            var class_limit_time: String = ""
            var cancel_limit_time: String = ""
            var least_people: String = ""
            var company_id: String = ""
            var venue_id: String = ""
            var seat_type_id: String = ""
            var in_time: String = ""
            var out_time: String = ""
            var regiment_notes: String = ""
            var release_time: String = ""
            var update_time: String = ""
            var is_migrate: String = ""
            var gid: String = ""
            var g_courseId: String = ""
            var g_coachId: String = ""
            var pid: String = ""
            var name: String = ""
            var category: String = ""
            var path: String = ""
            var course_desrc: String = ""
            var class_type: String = ""
            var update_at: String = ""
            var people_limit: String = ""
            var course_difficulty: String = ""
            var cc_id: String = ""
            var cc_name: String = ""
            var age: String = ""
            var sex: String = ""
            var mobile: String = ""
            var email: String = ""
            var birth_time: String = ""
            var organization_id: String = ""
            var position: String = ""
            var entry_date: String = ""
            var leave_date: String = ""
            var salary: String = ""
            var admin_user_id: String = ""
            var updated_at: String = ""
            var params: String = ""
            var intro: String = ""
            var level: String = ""
            var class_hour: String = ""
            var is_check: String = ""
            var is_pass: String = ""
            var alias: String = ""
            var work_time: String = ""
            var fingerprint: String = ""
            var signature: String = ""
            var work_date: String = ""
            var identityCard: String = ""
            var id_card: String = ""
            var general_module: String = ""
            var work_url: String = ""
            var ce_id: String = ""
            var ce_name: String = ""
            var ce_pic: String = ""
            /**
             * Independent of start and end above; no code links the two pairs.
             */
            var startTime: String = ""
            var endTime: String = ""
            var cc_pic: String = ""
        }
    }
}
