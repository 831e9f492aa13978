/*
 * Executor that runs each command later on the main thread by posting it to a Handler on the main
 * Looper. Commands are queued even when execute is called from the main thread.
 */
package com.priberio.snapkit.extensions

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
