package com.valsaria.ttdance.module.video.detail

import androidx.lifecycle.Observer

/** Hands each value from minValue up to onChanged; smaller values, such as a count's start, are skipped. */
class ObserverWrapper(private val onChanged: (Int) -> Unit, private val minValue: Int) : Observer<Int> {
    override fun onChanged(t: Int?) {
        if (t != null && t >= minValue) onChanged.invoke(t)
    }
}
