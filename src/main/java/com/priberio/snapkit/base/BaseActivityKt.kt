/*
 * Extension helpers that pad a view by the system bar insets, so content stays clear of the status
 * and navigation bars when the window draws edge to edge.
 */
@file:JvmName("BaseActivityKt")

package com.priberio.snapkit.base

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Turns on edge-to-edge drawing, then on every inset pass sets the binding root's padding to the
 * system bars and returns the insets unconsumed.
 */
fun AppCompatActivity.setMaxSizeFullScreen(binding: ViewBinding) {
    enableEdgeToEdge()
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        insets
    }
}


fun DialogFragment.setMaxSizeFullScreen() {
    // Does nothing if the dialog's view is still null, so it only works once the view exists.
    this.view?.let { view ->
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
