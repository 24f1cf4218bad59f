/*
 * Success callback that ignores its Unit result and calls LogDownloadAddedAction.
 */
package com.valsaria.ttdance.module.video.detail

import kotlinx.coroutines.CoroutineScope

val logDownloadQueued: suspend CoroutineScope.(Unit) -> Unit = {
    LogDownloadAddedAction()
}
