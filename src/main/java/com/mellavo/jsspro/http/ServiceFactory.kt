/*
 * Builds Retrofit service proxies. createServiceFrom combines a base URL from HostManager, an
 * OkHttp client with ten-second timeouts and body logging, an RxJava 1 call adapter and a Gson
 * converter.
 */
package com.mellavo.jsspro.http

import com.mellavo.jsspro.manager.HostManager
import com.mellavo.jsspro.utils.LogUtils
import com.mellavo.jsspro.utils.StringUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 请求的Service工厂
 */

object ServiceFactory {

    /** 得到Service
     * @param serviceClass Service的类型
     */
    fun <T> createServiceFrom(serviceClass: Class<T>): T {
        // Builds a new Retrofit instance on every call. The trailing slash is needed because
        // Retrofit requires a base URL to end with one.
        return Retrofit.Builder()
                .baseUrl(HostManager.changeHost("https://m.insurance.example") + "/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass)
    }

    /**
     * A computed getter with no backing field, so each access builds a fresh client and logging
     * interceptor.
     */
    private val okHttpClient: OkHttpClient
        get() {
            // The BODY level logs the headers and full body of every request and response.
            val level = HttpLoggingInterceptor.Level.BODY

            val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    LogUtils.w(StringUtils.format(StringUtils.convertUnicode(message)))
                }
            })
            logging.level = level

            val builder = OkHttpClient.Builder()
            builder.connectTimeout(10, TimeUnit.SECONDS)
            builder.readTimeout(10, TimeUnit.SECONDS)
            builder.writeTimeout(10, TimeUnit.SECONDS)
            builder.retryOnConnectionFailure(true)
            builder.addInterceptor(logging)
            return builder.build()
        }
}
