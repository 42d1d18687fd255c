/*
 * SelectSeatPresenter calls getParams with "seatList" or "yuyue"; the seat response arrives in
 * postSeatFinish and the yuYue BaseBean arrives in yuYueFinish.
 */
package com.zallerel.module_group.mvp.contract

import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.group.SelectSeatBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface SelectSeatContract {
    interface View : BaseView{
        fun getParams(type: String):HashMap<String,String>
        fun postSeatFinish(bean: SelectSeatBean)
        fun yuYueFinish(bean:BaseBean)
    }
}
