/*
 * Builds the network stack for Dagger: an OkHttpClient that trusts one bundled certificate, a
 * Retrofit on top of it, the ApiService that Retrofit generates and an ApiManager over that
 * service. Every provider is @Singleton, so each component builds this chain once, starting with
 * the client. setCard reads assets through BaseAppliction.context, so that context must be set
 * before the client is first requested.
 */
package com.zallerel.common_base.di

import android.util.Log

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.ApiService
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.remote.BeanUtils
import com.zallerel.common_base.remote.StringConverterFactory

import dagger.Module
import dagger.Provides

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit

import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return setCard()
    }


    @Provides
    @Singleton
    fun provideRetrofit(okhttpClient: OkHttpClient): Retrofit {
        // Retrofit tries converters in the order they are added, so StringConverterFactory gets
        // each type before Gson does. The RxJava adapter lets ApiService methods return
        // observables.
        return Retrofit.Builder()
                .client(okhttpClient)
                // The setting api.base.url points the app at another server, such as a local stand-in.
                .baseUrl(System.getProperty("api.base.url", "https://api.app.example"))
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(BeanUtils.gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
    }


    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }


    @Provides
    @Singleton
    fun provideApiManager(apiService: ApiService): ApiManager {
        return ApiManager(apiService)
    }

    /**
     * If any step throws, the exception is printed and the builder is built with whatever was set
     * so far. For example, a missing asset leaves default trust and default timeouts, with no
     * interceptors.
     */
    fun setCard(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        try {
            val cf = CertificateFactory.getInstance("X.509")

            // Trust only the server certificate bundled in the assets
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // load(null) creates an empty store; setCertificateEntry fails on a store that was
            // never loaded.
            keyStore.load(null)
            val index = 0


            val caAlias = Integer.toString(index)
            // BaseAppliction.isDebugArouter picks which bundled DER certificate becomes the only
            // trust anchor.
            if (BaseAppliction.isDebugArouter) {
                keyStore.setCertificateEntry(caAlias, cf.generateCertificate(BaseAppliction.context.assets.open("qast-user.zallerel.com.der")))
            } else {
                keyStore.setCertificateEntry(caAlias, cf.generateCertificate(BaseAppliction.context.assets.open("st-user.zallerel.com.der")))
            }



            val sslContext = SSLContext.getInstance("TLS")
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Because they are initialised from this one-entry store, the trust managers do not
            // consult the system CAs.
            tmf.init(keyStore)

            sslContext.init(null, tmf.trustManagers, SecureRandom())
            builder.sslSocketFactory(sslContext.socketFactory)

            val logInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
                Log.d("NetLog", "OkHttp====Message:" + it)
            })
            // BODY logs headers and full request and response bodies, in debug builds alone.
            logInterceptor.level = if (BaseAppliction.isDebugArouter) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            builder.connectTimeout(30L, TimeUnit.SECONDS)
            builder.readTimeout(20L, TimeUnit.SECONDS)
            // MyInterceptor is added first, so it sees requests before the logger and responses
            // after it, and the logs show any changes it makes to requests.
            builder.addInterceptor(MyInterceptor())
            builder.addInterceptor(logInterceptor)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder.build()
    }

}
