/*
 * Builds Endpoints service proxies for several backends. Each method asks RetrofitClient for a
 * Retrofit instance tied to the given context and, when one is returned, creates the Endpoints
 * interface from it. The methods differ only in which RetrofitClient factory they call.
 */
package com.priberio.snapkit.api

import android.content.Context

import retrofit2.Retrofit

object ApiUtils {

    fun getTheme(context: Context): Endpoints? {
        val retrofit: Retrofit? = RetrofitClient.getClientIcon(context)
        // When the factory returns null, the safe call gives null instead of throwing, so every
        // caller must handle a null Endpoints.
        return retrofit?.create(Endpoints::class.java)
    }


    fun getWallpaper(context: Context): Endpoints? {
        val retrofit: Retrofit? = RetrofitClient.getClientWall(context)
        return retrofit?.create(Endpoints::class.java)
    }

    fun apiShareIcon(context: Context): Endpoints? {
        val retrofit: Retrofit? = RetrofitClient.apiShareIcon(context)
        return retrofit?.create(Endpoints::class.java)
    }

    fun getWidget(context: Context): Endpoints? {
        val retrofit: Retrofit? = RetrofitClient.getClientWidget(context)
        return retrofit?.create(Endpoints::class.java)
    }

    fun getEndPointWidgetGrid(context: Context): Endpoints?{
        val retrofit: Retrofit? = RetrofitClient.apiShareIcon(context)
        return retrofit?.create(Endpoints::class.java)
    }

    fun getEndPointWidgetStandBy(context: Context): Endpoints?{
        val retrofit: Retrofit? = RetrofitClient.getClientWidgetStandBy(context)
        return retrofit?.create(Endpoints::class.java)
    }

    fun getEndPointLiveWidget(context: Context): Endpoints?{
        val retrofit: Retrofit? = RetrofitClient.getRetrofitLive(context)
        return retrofit?.create(Endpoints::class.java)
    }

}
