/*
 * Shows a group class's header and a seat grid, lets the user check one seat, and books it.
 * initView fills the header from coachBean and asks selectSeatPresenter for "seatList";
 * postSeatFinish stores the response and passes its seat detail to initData, which sorts seats
 * into three maps that the seat checker reads. Checking a cell sets seatId, and the booking button
 * posts "yuyue". getParams builds the request for each of the two type strings, and the booking
 * request reads selectSeatBean and seatId, so it is only complete after the seat list has arrived
 * and a seat is checked.
 */
package com.zallerel.module_group.ui

import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.group.CardListBean
import com.zallerel.common_base.bean.group.SelectSeatBean
import com.zallerel.common_base.bean.login.GroupClassListBean
import com.zallerel.common_base.utils.DateUtil
import com.zallerel.common_base.weight.SeatTable
import com.zallerel.module_group.R
import com.zallerel.module_group.mvp.contract.SelectSeatContract
import com.zallerel.module_group.mvp.presenter.SelectSeatPresenter
import com.zallerel.module_login.di.component.DaggerSelectSeatComponent
import com.zallerel.module_login.di.module.SelectSeatModule
import kotlinx.android.synthetic.main.activity_select_seat.*

import javax.inject.Inject

@Route(path = ArouterUrl.MODULE_GROUP_SELECT_SEAT)
class SelectSeatActivity :BaseActivity(), SelectSeatContract.View {

    @Inject
    lateinit var selectSeatPresenter: SelectSeatPresenter

    @Autowired
    lateinit var bean: CardListBean.DataBean

    @Autowired
    lateinit var gid: String

    @Autowired
    lateinit var coachBean: GroupClassListBean.DataBean.ListBean

    /**
     * VIP seats (seat_type 2), keyed "rows-columns" as the seat reports them, and handed to
     * seatView.setData.
     */
    var vipMap = hashMapOf<String, SelectSeatBean.DataBean.SeatDetailBean.SeatBean>()
    /**
     * Seats whose is_anyone is 1; the checker reports their cells as sold.
     */
    var isSold = hashMapOf<String, SelectSeatBean.DataBean.SeatDetailBean.SeatBean>()
    /**
     * Seats whose seat_type is not 0; only these count as valid, and their id becomes seatId when
     * checked.
     */
    var isValidSeat = hashMapOf<String, SelectSeatBean.DataBean.SeatDetailBean.SeatBean>()

    /**
     * Replaced by postSeatFinish; its data fields feed the booking parameters.
     */
    var selectSeatBean = SelectSeatBean()

    /**
     * Holds the id of the checked seat; it is empty while none is checked.
     */
    var seatId: String = ""
    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_select_seat
    }

    override fun bindData() {
    }

    override fun initView() {

        tv_yuyue.setOnClickListener {
            selectSeatPresenter.postData("yuyue")
        }
        tv_class_name.text = coachBean.cc_name
        tv_class_time.text =
            "时间：" + DateUtil.long2Data(coachBean.start, "yyyy-MM-dd  HH:mm") + "   " + coachBean.startTime + " - " + coachBean.endTime
        Glide.with(this).load(coachBean.cc_pic).into(iv_face)
        selectSeatPresenter.postData("seatList")

    }

    /**
     * Entries are only added here, never removed, and a repeated key replaces the earlier seat.
     */
    private fun initData(seatDetail: SelectSeatBean.DataBean.SeatDetailBean, classroomName: String?) {

        for (i in 0 until seatDetail.seat.size) {
            //有效座位
            if (seatDetail.seat[i].seat_type != 0) {
                isValidSeat.put(seatDetail.seat[i].rows.toString() + "-" + seatDetail.seat[i].columns, seatDetail.seat[i])
            }
            //售卖
            if (seatDetail.seat[i].is_anyone == 1) {
                isSold.put(seatDetail.seat[i].rows.toString() + "-" + seatDetail.seat[i].columns, seatDetail.seat[i])
            }
            //VIP
            if (seatDetail.seat[i].seat_type == 2) {
                vipMap.put(seatDetail.seat[i].rows.toString() + "-" + seatDetail.seat[i].columns, seatDetail.seat[i])
            }
        }

        seatView.setScreenName(classroomName)//设置屏幕名称
        // With at most one seat selected, seatId holds at most one id.
        seatView.setMaxSelected(1)//设置最多选中
        seatView.setSeatChecker(object : SeatTable.SeatChecker {
            override fun isSold(row: Int, column: Int): Boolean {
                // The grid passes zero-based indices while the keys are one-based, so row 0,
                // column 2 reads key "1-3".
                return (isSold["${row + 1}-${column + 1}"]) != null
            }

            override fun unCheck(row: Int, column: Int): Boolean {
                // After unchecking, a booking sends an empty seatId.
                seatId = ""
                return true
            }

            override fun checked(row: Int, column: Int): Boolean {
                // A checked cell with no valid seat entry throws instead of leaving seatId
                // unchanged.
                seatId = (isValidSeat["${row + 1}-${column + 1}"]
                    ?: throw NullPointerException()).id
                return true
            }

            override fun isValidSeat(row: Int, column: Int): Boolean {
                return isValidSeat["${row + 1}-${column + 1}"] != null
            }

            override fun checkedSeatTxt(row: Int, column: Int): Array<String>? {
                return null
            }


            override fun isHavePower(row: Int, column: Int): Boolean {
                return false
            }

        })
        // The grid size comes from total_rows and total_columns, and vipMap goes with it.
        seatView.setData(seatDetail.total_rows.toInt(), seatDetail.total_columns.toInt(),vipMap)

    }

    override fun initDagger() {
        DaggerSelectSeatComponent.builder()
            .netComponents(BaseAppliction.netComponent)
            .selectSeatModule(SelectSeatModule(this))
            .build()
            .inject(this)
    }

    /**
     * "seatList" sends only the class id gid; any other type builds the booking from the stored
     * member and venue ids, the loaded class data, the card id and the checked seatId.
     */
    override fun getParams(type: String): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        if (type == "seatList") {
            params["id"] = gid
        } else {
            params["memberId"] = spUtils!!.getString("member_id")
            params["coachId"] = selectSeatBean.data.coach_id
            params["classId"] = selectSeatBean.data.id
            params["classDate"] = selectSeatBean.data.class_date
            params["memberCardId"] = bean.id
            params["seatId"] = seatId
            params["classType"] = "group"
            params["aboutType"] = "app"
            params["venueId"] = spUtils.getString("venueId")
        }
        return params
    }

    override fun postSeatFinish(t: SelectSeatBean) {
        // Stored before drawing, so a later booking uses this class data.
        selectSeatBean = t
        initData(t.data.seatDetail, t.data.classroomName)
    }

    override fun yuYueFinish(t: BaseBean) {
        // Code 0 only shows the message and stays; code 1 also opens the success page and closes
        // this screen; other codes do nothing.
        when (t.code) {
            0 -> {
                Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                //成功
                Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
                ARouter.getInstance().build(ArouterUrl.MODULE_GROUP_YUYUE_SUCC).navigation()
                finish()

            }
        }
    }
}
