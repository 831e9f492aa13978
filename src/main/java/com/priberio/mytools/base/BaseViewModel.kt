/*
 * A view model that is also a coroutine scope sharing viewModelScope's context, so launched
 * coroutines end when the model is cleared.
 */
package com.priberio.mytools.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    open fun detachView() {
        // Cancels the running children but keeps the parent job active, so the scope can still
        // launch afterwards.
        viewModelScope.coroutineContext.cancelChildren()
    }
}
