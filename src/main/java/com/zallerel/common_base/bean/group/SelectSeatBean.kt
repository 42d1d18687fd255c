/*
 * Plain mutable holders for one class session's seat-selection data. SelectSeatBean wraps a
 * DataBean, which carries the session's details as strings, an optional CourseBean and a
 * SeatDetailBean holding the seat list. No behavior lives here. Every field starts at an empty
 * string, zero, false or an empty collection, so only course can be null when read.
 */
package com.zallerel.common_base.bean.group

import com.zallerel.common_base.bean.BaseBean

import java.util.ArrayList

class SelectSeatBean : BaseBean() {

   /**
    * Starts as an empty DataBean, so readers get blank fields rather than null when nothing has
    * been assigned.
    */
   var data: DataBean = DataBean()
   class DataBean {

      var id: String = ""
      var start: String = ""
      var end: String = ""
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
      var classroomName: String = ""
      // Row and column counts are stored as strings, so callers must convert them before sizing a
      // grid, and the empty default does not parse as a number.
      var seat_columns: String = ""
      var seat_rows: String = ""
      var venue: String = ""
      var venueAddress: String = ""
      var name: String = ""
      var coach: String = ""
      var coachPic: String = ""
      var classroom: String = ""
      var seatDetail: SeatDetailBean = SeatDetailBean()
      var isIsAboutClass: Boolean = false
      var courseVenueLevel: Int = 0
      var isIsCanClass: Boolean = false
      var score: Int = 0
      // This is the only nullable field in DataBean, so callers must null-check it before reading
      // course details.
      var course: CourseBean? = null

      class CourseBean {

         var id: String = ""
         var pid: String = ""
         var name: String = ""
         var category: String = ""
         var created_at: String = ""
         var path: String = ""
         var pic: String = ""
         var course_desrc: String = ""
         var class_type: String = ""
         var create_id: String = ""
         var update_at: String = ""
         var course_duration: String = ""
         var people_limit: String = ""
         var course_difficulty: String = ""
         var company_id: String = ""
         var venue_id: String = ""
         var coach_id: String = ""
         var is_migrate: String = ""
      }

      class SeatDetailBean {

         var isIsNewSeatStyle: Boolean = false
         var seatNum: Int = 0
         /**
          * Grid size is kept as strings alongside the Int seatNum, and nothing in this class keeps
          * the two consistent with the seat list.
          */
         var total_columns: String = ""
         var total_rows: String = ""
         /**
          * Mutable list that starts empty; each SeatBean holds its own rows and columns strings.
          */
         var seat: ArrayList<SeatBean> = arrayListOf()

         class SeatBean {

            var isAuthority: Boolean = false
            var is_anyone: Int = 0
            var seat_type: Int = 0
            var id: String = ""
            var classroom_id: String = ""
            var seat_number: String = ""
            var rows: String = ""
            var columns: String = ""
            var seat_type_id: String = ""
         }
      }
   }
}
