/*
 * Forwards each LiveData change, including a null value, to the given callback.
 */
package com.valsaria.ttdance.module.video.detail

import androidx.lifecycle.Observer

class LiveDataObserver(private val callback: VideoDetailDataCallback) : Observer<Any> {

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }
}
