package com.zallerel.common_base.bean.base

import com.bigkoo.pickerview.model.IPickerViewData

/**
 * One province from the bundled province.json, parsed by Gson:
 * {"name": "...", "cityList": [{"name": "...", "area": ["...", ...]}, ...]}.
 */
class JsonBean : IPickerViewData {

    var name: String = ""

    /** Null when the entry has no cities. */
    var cityList: List<CityBean>? = null

    class CityBean {
        var name: String = ""

        /** District names; null when the JSON has none. */
        var area: List<String>? = null
    }

    // The province picker shows the province name.
    override fun getPickerViewText(): String {
        return name
    }
}
