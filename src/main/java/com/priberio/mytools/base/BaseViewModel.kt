package com.priberio.mytools.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren

open class BaseViewModel : ViewModel() {
    open fun detachView() {
        viewModelScope.coroutineContext.cancelChildren()
    }
}
