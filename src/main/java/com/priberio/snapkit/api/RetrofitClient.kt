/*
 * Builds one Retrofit instance per base URL, taken from a string resource, and caches it; every
 * named getter below returns that same cached client. Each instance converts with Gson, adapts
 * calls for RxJava 2 and uses 30-second connect and read timeouts. An interceptor checks
 * connectivity before each request and throws NoConnectivityException when there is no network, so
 * nothing is sent.
 */
package com.priberio.snapkit.api

import android.content.Context
import com.priberio.mytools.tools.NetworkUtils
import com.priberio.snapkit.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {
    private val clients = HashMap<String, Retrofit>()

    /**
     * Locking on the map stops two threads from building separate clients for one URL; the
     * application context is preferred, so the cached interceptor does not keep a shorter-lived
     * context.
     */
    private fun client(context: Context): Retrofit? = synchronized(clients) {
        val appContext = context.applicationContext ?: context
        val baseUrl = appContext.getString(R.string.base_url)
        clients.getOrPut(baseUrl) {
            val okHttp = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    if (!NetworkUtils.isNetworkConnected(appContext)) throw NoConnectivityException()
                    chain.proceed(chain.request())
                }
                .build()
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttp)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }

    fun getClientIcon(context: Context): Retrofit? = client(context)

    fun getClientWall(context: Context): Retrofit? = client(context)

    fun apiShareIcon(context: Context): Retrofit? = client(context)

    fun getClientWidget(context: Context): Retrofit? = client(context)

    fun getClientWidgetStandBy(context: Context): Retrofit? = client(context)

    fun getRetrofitLive(context: Context): Retrofit? = client(context)
}
