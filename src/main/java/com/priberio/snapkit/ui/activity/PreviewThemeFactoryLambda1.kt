/*
 * Returns the activity's default view model factory, read from the activity each time this is
 * invoked.
 */
package com.priberio.snapkit.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PreviewThemeFactoryLambda1(
    private val activity: ComponentActivity,
) : kotlin.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
