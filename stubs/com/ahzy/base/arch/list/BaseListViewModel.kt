// Stand-in for the com.ahzy base library (it can't be had): a view model holding a list that
// loadList fills, a page at a time.
package com.ahzy.base.arch.list

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {
    /** The items shown; a failed load sets it again unchanged, so the list shows its state. */
    val items = MutableLiveData<List<T>>()
    private var hasMore = true
    private var loading = false

    /** True when one load gives the whole list, so there is no next page. */
    open val isLoadedStatusFull: Boolean get() = false

    abstract suspend fun loadList(): List<T>

    fun refresh() = load(true)

    fun loadMore() {
        if (hasMore) load(false)
    }

    private fun load(refresh: Boolean) {
        if (loading) return
        loading = true
        launch { loadList() }.onSuccess { list ->
            items.value = if (refresh) list else items.value.orEmpty() + list
            hasMore = !isLoadedStatusFull && list.isNotEmpty()
            loading = false
        }.onError {
            Log.w("BaseListViewModel", "load failed", it)
            items.value = items.value.orEmpty()
            loading = false
        }
    }
}
