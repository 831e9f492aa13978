/*
 * Returns the activity's view model store, read from the activity when invoked rather than stored.
 */
package com.priberio.snapkit.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PreviewThemeStoreLambda2(
    private val activity: ComponentActivity,
) : kotlin.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
