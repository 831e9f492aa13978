/*
 * Exposes the application context statically once onCreate has run; reading it before then throws
 * because it is lateinit.
 */
package com.priberio.mytools

import android.app.Application
import android.content.Context

open class AppBase : Application() {
    companion object {
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }
}
