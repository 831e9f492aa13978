/*
 * Writes debug and error messages under one log tag; a null message is logged as the text "null".
 */
package com.priberio.mytools.tools

import android.util.Log

object LogInstance {
    private const val TAG = "MyTools"

    fun d(message: Any?) {
        Log.d(TAG, message.toString())
    }

    fun e(message: Any?) {
        Log.e(TAG, message.toString())
    }
}

val logInstance: LogInstance
    get() = LogInstance
