/*
 * Shared response fields that CodeBean and UploadBean extend with data.
 */
package com.zallerel.common_base.bean

open class BaseBean {
    var code : Int = 0
    var message : String? = null
    var msg : String? = null
}
