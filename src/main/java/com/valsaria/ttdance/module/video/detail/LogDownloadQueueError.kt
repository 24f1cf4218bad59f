package com.valsaria.ttdance.module.video.detail

import com.ahzy.retry.ErrorMessageBuilder
import kotlinx.coroutines.CoroutineScope
import logging.AppLogHolder

/**
 * Failure callback that logs the error with a fixed prefix and does not rethrow.
 */
val logDownloadQueueError: suspend CoroutineScope.(Throwable) -> Unit = { e ->
    AppLogHolder.printer.log(ErrorMessageBuilder.build(e, StringBuilder("添加到下载列表失败:")))
}
