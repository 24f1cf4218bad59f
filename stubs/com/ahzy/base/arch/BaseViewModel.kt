// Stand-in for the com.ahzy base library (it can't be had): the view model base with its app and
// coroutine tasks on the view model's scope.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ahzy.base.coroutine.CoroutineTask
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel(val app: Application) : ViewModel() {
    fun <T> launch(block: suspend CoroutineScope.() -> T): CoroutineTask<T> = CoroutineTask(viewModelScope, block)
}
