package com.valsaria.ttdance.module.video.detail

import applog.AppLogHolder
import com.ahzy.retry.ErrorMessageUtil

fun ShowDownloadAddFailedToastAction(e: Throwable) {
    // Appends the error's message after the fixed failure prefix, then logs it.
    AppLogHolder.log(ErrorMessageUtil.appendMessage(e, StringBuilder("添加到下载列表失败:")))
}
