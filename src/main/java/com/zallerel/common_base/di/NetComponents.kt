/*
 * Singleton Dagger component built from NetModule and ApplicationModule. Its getters return the
 * shared Retrofit, OkHttpClient, ApiService and ApiManager, each built once per component
 * instance, plus the unscoped context values from ApplicationModule.
 */
package com.zallerel.common_base.di

import android.content.Context

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.ApiService
import com.zallerel.common_base.BaseAppliction

import dagger.Component

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Singleton
@Component(modules = [NetModule::class, ApplicationModule::class])
interface NetComponents {

    fun getRetrofit(): Retrofit

    fun getOkHttp(): OkHttpClient

    fun getApiService(): ApiService

    fun getApiManager(): ApiManager

    fun getGetContext(): Context

    fun getGetApplication(): BaseAppliction

}
