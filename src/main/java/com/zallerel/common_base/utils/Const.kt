/*
 * Holds the fixed list of occupation labels, filled once in declaration order when Const is first
 * accessed.
 */
package com.zallerel.common_base.utils

object Const {
    /**
     * A mutable var list, so any caller can replace or change the shared labels for every other
     * reader.
     */
    var occoupationsString : MutableList<String> = mutableListOf()


    /**
     * Adds fourteen entries; index order follows these calls.
     */
    init {
        occoupationsString.add("计算机/互联网/通信")
        occoupationsString.add("生产/工艺/制造")
        occoupationsString.add("医疗/护理/制药")
        occoupationsString.add("金融/银行/投资/保险")
        occoupationsString.add("商业/服务业/个体经营")
        occoupationsString.add("文化/广告/传媒")
        occoupationsString.add("娱乐/艺术/表演")
        occoupationsString.add("律师/法务")
        occoupationsString.add("教育/培训")
        occoupationsString.add("公务员/行政/事业单位")
        occoupationsString.add("模特")
        occoupationsString.add("空姐")
        occoupationsString.add("学生")
        occoupationsString.add("其他职业")
    }

}
