/*
 * Base for data-bound dialog fragments that inflate their binding, hand off to setupViews, and run
 * coroutines on a main-thread scope that is cancelled at detach. The dialog it builds has no
 * window background and cannot be closed by touch, by cancel or by keys.
 */
package com.valsaria.ttdance.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.ahzy.base.util.BindingInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {
    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: VB

    private val scope = MainScope()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is set here, so setupViews and later code may read it; reading it before
        // onCreateView throws UninitializedPropertyAccessException.
        binding = BindingInflater.inflate(this, inflater, container)
        setupViews()
        return binding.root
    }

    final override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    abstract fun setupViews()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The listener consumes every key, including back, so only code can close this dialog.
        dialog.setOnKeyListener(DialogKeyListener(this))
        return dialog
    }

    final override fun onDetach() {
        super.onDetach()
        // A cancelled MainScope cannot start new coroutines, so anything this fragment launches
        // after a reattach will not run.
        cancel()
    }
}
