// Stand-in for the com.ahzy base library (it can't be had): starts an activity from an activity,
// a fragment or a context, with a bundle.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class IntentStarter(private val any: Any) {
    var bundle: Bundle? = null

    fun startActivity(cls: Class<*>, options: Bundle?) {
        val context = if (any is Fragment) any.requireContext() else any as Context
        val intent = Intent(context, cls)
        bundle?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }
}
