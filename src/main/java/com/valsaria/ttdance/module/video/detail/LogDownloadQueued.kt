package com.valsaria.ttdance.module.video.detail

import kotlinx.coroutines.CoroutineScope
import logging.AppLogHolder

/**
 * Success callback that ignores its Unit result and only writes a log line.
 */
val logDownloadQueued: suspend CoroutineScope.(Unit) -> Unit = {
    AppLogHolder.printer.log("已成功添加到下载列表中")
}
