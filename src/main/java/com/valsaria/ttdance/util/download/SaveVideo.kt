package com.valsaria.ttdance.util.download

import androidx.fragment.app.FragmentActivity
import com.valsaria.ttdance.module.dialog.LoadingDialog
import fileutil.GalleryHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import toast.ToastHelper

/**
 * Downloads url into file with its progress on dialog, then puts the file in the gallery and runs
 * onSaved; a toast tells how it ended.
 */
suspend fun saveVideoToGallery(activity: FragmentActivity, url: String, file: java.io.File, dialog: LoadingDialog, onSaved: suspend () -> Unit) {
    flow(DownloadFileFlow(url, file)).catch(DownloadErrorHandler(file)).flowOn(Dispatchers.IO).collect { event ->
        when (event) {
            is DownloadEvent.DownloadProgress -> dialog.setProgress(event.progress)
            DownloadEvent.DownloadFinishedEvent -> {
                dialog.dismiss()
                GalleryHelper.saveVideoToGallery(activity, file.absolutePath)
                onSaved()
                ToastHelper.show(activity, "已保存至相册")
            }
            else -> {
                dialog.dismiss()
                ToastHelper.show(activity, "下载错误")
            }
        }
    }
}
