/*
 * Logs a fixed confirmation that the download-list add succeeded.
 */
package com.valsaria.ttdance.module.video.detail

import logging.AppLogHolder

fun LogDownloadAddedAction() {
    AppLogHolder.printer.log("已成功添加到下载列表中")
}
