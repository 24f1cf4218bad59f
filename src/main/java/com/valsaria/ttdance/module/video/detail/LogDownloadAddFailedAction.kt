/*
 * Logs a download-list add failure, appending the error's details to a fixed prefix.
 */
package com.valsaria.ttdance.module.video.detail

import logging.AppLogHolder
import com.ahzy.retry.ErrorMessageBuilder

fun LogDownloadAddFailedAction(e: Throwable) {
    AppLogHolder.printer.log(ErrorMessageBuilder.build(e, StringBuilder("添加到下载列表失败:")))
}
