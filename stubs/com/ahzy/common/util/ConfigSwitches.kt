// Stand-in for the com.ahzy common library's remote config (its server can't be had): every
// switch is off unless a test sets it.
package com.ahzy.common.util

object ConfigSwitches {
    const val ENABLED = "enabled"
    const val PREVIEW_LIMITED = "preview_limited"
    const val DOWNLOAD_UNLIMITED = "download_unlimited"

    private val switches = mutableMapOf<String, Boolean>()

    fun set(key: String, enabled: Boolean) {
        switches[key] = enabled
    }

    fun isEnabled(key: String) = switches[key] == true

    fun isEnabled() = isEnabled(ENABLED)

    /** Only a preview of five seconds is free. */
    fun isPreviewLimited() = isEnabled(PREVIEW_LIMITED)

    /** Everyone may download, VIP or not. */
    fun isDownloadUnlimited() = isEnabled(DOWNLOAD_UNLIMITED)
}
