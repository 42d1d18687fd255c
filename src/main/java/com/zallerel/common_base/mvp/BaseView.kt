/*
 * Empty marker interface that bounds the view types presenters accept.
 */
package com.zallerel.common_base.mvp

interface BaseView {

}
