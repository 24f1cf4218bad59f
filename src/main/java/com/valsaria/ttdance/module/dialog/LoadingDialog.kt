package com.valsaria.ttdance.module.dialog

import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.valsaria.ttdance.databinding.DialogProgressLayoutBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The loading dialog of downloads (countdown and progress text). It also holds the progress
 * dialog shown while a reward ad loads, which dismiss closes too.
 */
class LoadingDialog : BaseDialog() {
    @get:JvmName("getProgressDialog")
    @set:JvmName("setProgressDialog")
    var dialog: CommonBindDialog<DialogProgressLayoutBinding>? = null

    override fun setupViews() {
        binding.tvProgress.visibility = if (showProgress) View.VISIBLE else View.GONE
        if (countdown > 0) {
            launch {
                for (left in countdown downTo 1) {
                    binding.tvCountdown.text = "${left}s"
                    delay(1000)
                }
                dismiss()
            }
        }
    }

    fun setProgress(progress: Int) {
        if (view != null) binding.tvProgress.text = "$progress%"
    }

    /** Closes the progress dialog and, when shown, this one; safe when neither shows. */
    override fun dismiss() {
        dialog?.dismissAllowingStateLoss()
        dialog = null
        if (isAdded) super.dismiss()
    }

    /** Closes at once rather than on the main thread's next pass. */
    fun dismissNow() {
        val manager = if (isAdded) parentFragmentManager else null
        dismiss()
        manager?.executePendingTransactions()
    }
}
