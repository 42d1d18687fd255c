/*
 * Adds to BaseBean a nested data object with url and avatar strings; it starts as an empty
 * DataBean, not null.
 */
package com.zallerel.common_base.bean.base

import com.zallerel.common_base.bean.BaseBean

class UploadBean : BaseBean() {
    /**
     * data : {"url":"qwwgr"}
     */

    var data: DataBean = DataBean()

    class DataBean {
        /**
         * url : qwwgr
         */

        var url = ""
        var avatar : String = ""
    }
}
