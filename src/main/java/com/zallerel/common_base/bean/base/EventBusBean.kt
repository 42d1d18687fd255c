package com.zallerel.common_base.bean.base

/**
 * 封装一切的 EventBusBean
 */
class EventBusBean<T>(var tag : String,var data :T){
}
