/*
 * Pairs an id with a name, both empty by default.
 */
package com.zallerel.common_base.bean.base

/**
 * 通用的 bean
 */
class CommonBean {
    var id = ""
    var name = ""
}
