/*
 * The rules presenter calls getParams("detail") to get the query map, then hands the parsed
 * GuiZheBean to getGuiZe.
 */
package com.zallerel.module_group.mvp.contract

import com.zallerel.common_base.bean.group.GuiZheBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface AppointmentRulesContract {
    interface View : BaseView{
        fun getParams(type: String):HashMap<String,String>
        fun getGuiZe(guiZheBean: GuiZheBean)
    }
}
