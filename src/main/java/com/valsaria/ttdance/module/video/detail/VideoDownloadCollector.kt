/*
 * Reacts to each download event: progress is logged and posted to the UI thread, and a finish
 * dismisses the loading dialog, publishes the file to the gallery, launches the download-record
 * task and shows a success toast. A cancel, or any other event, dismisses the dialog and shows an
 * error toast. The activity's loadingDialog is null-checked before each use, and dialog calls are
 * wrapped so their exceptions are printed instead of escaping into the flow.
 */
package com.valsaria.ttdance.module.video.detail

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.util.download.DownloadEvent
import fileutil.GalleryHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.AppLogHolder
import runnable.DispatchRunnable
import toast.ToastHelper

/**
 * scope is the scope VideoDownloadAction runs in, used to launch the record task without
 * suspending emit.
 */
class VideoDownloadCollector(val activity: VideoPageDetailActivity, val file: File, val scope: CoroutineScope, val videoBean: VideoBean) : FlowCollector<DownloadEvent> {
    override suspend fun emit(value: DownloadEvent) {
        when (value) {
            is DownloadEvent.DownloadProgress -> {
                AppLogHolder.printer.log("下载进度："+value.progress)
                try {
                    if (activity.loadingDialog != null) {
                        // runOnUiThread runs the DispatchRunnable at once if already on the main
                        // thread, otherwise posts it.
                        activity.runOnUiThread(DispatchRunnable(2, activity, value))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is DownloadEvent.DownloadFinishedEvent -> {
                // The dialog is dismissed before the gallery step, so it closes even if publishing
                // the file fails.
                try {
                    if (activity.loadingDialog != null) {
                        activity.loadingDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Up to Android 10 a media-scanner broadcast indexes the file; newer versions
                // publish it through GalleryHelper instead.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    val fileUri = Uri.fromFile(file.absoluteFile)
                    val scanIntent = Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        fileUri
                    )
                    activity.sendBroadcast(scanIntent)
                } else {
                    GalleryHelper.saveVideoToGallery(
                        activity,
                        file.absoluteFile.toString()
                    )
                }

                // Launched separately, so the toast below does not wait for AddDownloadRecordTask.
                scope.launch { AddDownloadRecordTask(activity, videoBean).run() }

                // 使用ToastHelper显示保存成功的Toast
                ToastHelper.show(activity, "已保存至相册")
            }
            is DownloadEvent.DownloadCancelEvent -> {
                try {
                    if (activity.loadingDialog != null) {
                        activity.loadingDialog!!.dismissNow()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If dismissing fails, the error toast is skipped.
                    return
                }
                try {
                    // 使用ToastHelper显示错误Toast
                    ToastHelper.show(activity, "下载错误")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Any event other than progress, finish or cancel is treated as a failure, the
                // same way as a cancel.
                try {
                    if (activity.loadingDialog != null) {
                        activity.loadingDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If dismissing fails, the error toast is skipped.
                    return
                }
                try {
                    // 使用ToastHelper显示错误Toast
                    ToastHelper.show(activity, "下载错误")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
