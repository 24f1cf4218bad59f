package com.valsaria.ttdance.util.download

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.net.URL

sealed class DownloadEvent {
    /** progress: percent of the bytes written, 0 while the size is unknown. */
    class DownloadProgress(val progress: Int) : DownloadEvent()
    object DownloadFinishedEvent : DownloadEvent()
    object DownloadCancelEvent : DownloadEvent()
    class DownloadErrorEvent(val error: Throwable) : DownloadEvent()
}

/** The download flow's body: copies url into file, telling each new percent, then that it finished. */
class DownloadFileFlow(private val url: String, private val file: File) : suspend (FlowCollector<DownloadEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DownloadEvent>) {
        val connection = URL(url).openConnection()
        val total = connection.contentLengthLong
        connection.getInputStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var written = 0L
                var percent = -1
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    written += read
                    val now = if (total > 0) (written * 100 / total).toInt() else 0
                    if (now != percent) {
                        percent = now
                        collector.emit(DownloadEvent.DownloadProgress(now))
                    }
                }
            }
        }
        collector.emit(DownloadEvent.DownloadFinishedEvent)
    }
}

/** A failed download: the part file goes, then a cancel or an error event. */
class DownloadErrorHandler(private val file: File) : suspend (FlowCollector<DownloadEvent>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DownloadEvent>, error: Throwable) {
        file.delete()
        collector.emit(if (error is CancellationException) DownloadEvent.DownloadCancelEvent else DownloadEvent.DownloadErrorEvent(error))
    }
}
