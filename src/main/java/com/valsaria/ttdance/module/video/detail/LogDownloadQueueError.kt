/*
 * Error callback that passes the thrown exception to LogDownloadAddFailedAction.
 */
package com.valsaria.ttdance.module.video.detail

import kotlinx.coroutines.CoroutineScope

val logDownloadQueueError: suspend CoroutineScope.(Throwable) -> Unit = { e ->
    LogDownloadAddFailedAction(e)
}
