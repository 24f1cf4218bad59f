// Stand-in for the com.ahzy common library's VIP page model (the library can't be had): the goods,
// read from the video server's goods list, and which one is selected.
package com.ahzy.common.module.mine.vip

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.module.base.AhzyViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class AhzyVipViewModel(app: Application, private val goodsUrl: String) : AhzyViewModel(app) {
    val goods = MutableLiveData<List<GoodInfoWrap>>()

    /** Loads the goods; the first one starts selected. */
    fun loadGoods() = launch {
        withContext(Dispatchers.IO) { Gson().fromJson(URL(goodsUrl).readText(), Array<GoodInfo>::class.java) }
    }.onSuccess { list ->
        goods.value = list.map { GoodInfoWrap(it) }
        goods.value?.firstOrNull()?.let(::select)
    }

    fun select(good: GoodInfoWrap) {
        goods.value?.forEach { it.select?.set(it === good) }
    }

    fun selected(): GoodInfoWrap? = goods.value?.firstOrNull { it.select?.get() == true }

    companion object {
        /** The real price as "¥18.0"; nothing for no good. */
        @JvmStatic
        fun setPriceText(view: TextView, good: GoodInfo?, prefix: String?, suffix: String?) {
            view.text = good?.let { (prefix ?: "¥") + it.realPrice + (suffix ?: "") }
        }
    }
}
