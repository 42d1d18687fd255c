/*
 * Holds payment status and data strings, both empty by default.
 */
package com.zallerel.common_base.bean.base

class AliPayBean {
    var status = ""
    var data = ""
}
