package com.valsaria.ttdance.module.video.detail

import applog.AppLogHolder

/**
 * Reports success only through the app log, not a toast.
 */
fun ShowDownloadAddedToastAction() {
    AppLogHolder.log("已成功添加到下载列表中")
}
