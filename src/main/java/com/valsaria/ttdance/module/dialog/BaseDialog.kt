package com.valsaria.ttdance.module.dialog

import androidx.fragment.app.FragmentManager
import com.valsaria.ttdance.databinding.DialogLoadingLayoutBinding
import com.valsaria.ttdance.module.base.BaseDialogFragment

/**
 * A dialog that only code closes, and that closes itself when countdown seconds pass (0: never);
 * showProgress shows the progress text.
 */
abstract class BaseDialog : BaseDialogFragment<DialogLoadingLayoutBinding>() {
    var countdown = 0
    var showProgress = false

    init {
        isCancelable = false
    }

    fun show(manager: FragmentManager?) {
        show(manager ?: return, javaClass.name)
    }
}
