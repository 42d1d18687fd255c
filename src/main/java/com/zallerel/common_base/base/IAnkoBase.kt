package com.zallerel.common_base.base

/**
 * For views built in Kotlin code instead of from a layout resource.
 */
interface IAnkoBase {
    // Kotlin 直接绘制View
    fun getContentView()
}
