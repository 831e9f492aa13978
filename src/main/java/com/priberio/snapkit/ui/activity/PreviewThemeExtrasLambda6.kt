/*
 * Returns creation extras for view model creation, preferring the optional producer and falling
 * back to the activity's default extras when it is null.
 */
package com.priberio.snapkit.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PreviewThemeExtrasLambda6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : kotlin.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
