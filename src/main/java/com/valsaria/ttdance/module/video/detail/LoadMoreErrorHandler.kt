package com.valsaria.ttdance.module.video.detail

import kotlinx.coroutines.CoroutineScope
import logging.AppLogHolder

/** A page that failed to load is logged; the list stays as it was. */
class LoadMoreErrorHandler : (suspend (CoroutineScope, Throwable) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        AppLogHolder.printer.log("加载更多视频失败:" + error.message)
    }
}
