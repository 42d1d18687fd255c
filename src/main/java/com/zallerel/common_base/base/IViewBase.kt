/*
 * Supplies the layout id that BaseFragment inflates in onCreateView.
 */
package com.zallerel.common_base.base

/**
 * 获取布局
 */
interface IViewBase {
    fun getContentViewLayoutId(): Int
}
