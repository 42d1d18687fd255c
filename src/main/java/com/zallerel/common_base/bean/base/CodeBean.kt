/*
 * Adds to BaseBean a string data field that starts empty.
 */
package com.zallerel.common_base.bean.base

import com.zallerel.common_base.bean.BaseBean

class CodeBean:BaseBean(){
    var data = ""
}
