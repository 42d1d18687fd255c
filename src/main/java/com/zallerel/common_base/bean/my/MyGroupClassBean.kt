/*
 * Holds one page of a member's class records. data carries a _meta block of paging counts and an
 * items list, and each item nests a ClassInfoBean with course and venue details.
 */
package com.zallerel.common_base.bean.my

import com.zallerel.common_base.bean.BaseBean

import java.util.ArrayList

class MyGroupClassBean: BaseBean(){
    var data =DataBean()
    class DataBean{
        var _meta=MetaBean()
        // Starts as an empty ArrayList, so reading items before it is filled gives zero entries
        // rather than null.
        var items=ArrayList<ItemsBean>()
        class MetaBean{
            var currentPage=0
            var pageCount=0
            var perPage=0
            var totalCount=0
        }
        class ItemsBean{
            var id=0
            var member_id=0
            var member_card_id=0
            var class_id=""
            var coach=""
            var coach_id=0
            var is_read=0
            var is_print_receipt=0
            var type=0
            var start=""
            var end=""
            var in_time=0
            var cancel_time=0
            var status=0
            var create_at=0
            var is_evaluate=""
            var evaluate_id=""
            var class_room=""
            var seat_number=""
            /**
             * Non-null with an empty default, so class_info fields read as 0 or empty strings
             * until they are set.
             */
            var class_info=ClassInfoBean()
            class ClassInfoBean{
                var id=0
                var course_name=""
                var course_pic=""
                var venue_id=0
                var venue_name=""
                var venue_address=""
            }
        }
    }
}
