/*
 * Installed by BaseDialogFragment.onCreateDialog; it ignores which dialog and key it receives.
 */
package com.valsaria.ttdance.module.base

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 拦截 Dialog 的所有按键事件（包括返回键）
 */
class DialogKeyListener(private val dialogFragment: BaseDialogFragment<*>) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // True marks the event handled, so the dialog never dismisses itself on back.
        return true
    }
}
