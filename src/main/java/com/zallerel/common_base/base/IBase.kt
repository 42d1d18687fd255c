/*
 * Declares the setup hooks that BaseFragment calls in order.
 */
package com.zallerel.common_base.base

interface IBase {
    fun initDagger()
    fun initView()
    fun bindData()
}
