// Stand-in for the com.ahzy base library (it can't be had): this install's device id.
package com.ahzy.base.util

import android.content.Context
import java.util.UUID

object DeviceUtil {
    /** A random id made on first use and kept in the app's preferences. */
    fun getDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        return prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
    }
}
