// Stand-in for the rainy dialog library (it can't be had): a dialog fragment that shows a bound
// layout and hands the binding and the dialog to its action.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * widthType and heightType: 0 fills the screen, 1 wraps the content, 2 takes width or height in
 * pixels. layoutGravity: 0 centre, 1 top, 2 bottom.
 */
open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    private var layoutId = 0
    @set:JvmName("assignAction")
    var action: ((VB, Dialog) -> Unit)? = null
    var backgroundCorner = 0
    var layoutGravity = 0
    var width = 0
    var widthType = 1
    var height = 0
    var heightType = 1
    private var dimAmount = 0.5F
    private var cancelableOnTouchOutside = true

    fun setLayout(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setAction(action: (VB, Dialog) -> Unit) {
        this.action = action
    }

    fun setDimAmount(dimAmount: Float) {
        this.dimAmount = dimAmount
    }

    fun setCancelableOnBack(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun setCancelableOnTouchOutside(cancelable: Boolean) {
        cancelableOnTouchOutside = cancelable
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        binding.root.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = backgroundCorner.toFloat()
        }
        action?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setCanceledOnTouchOutside(cancelableOnTouchOutside)
    }

    override fun onStart() {
        super.onStart()
        val window = requireDialog().window ?: return
        window.setBackgroundDrawable(null)
        window.setDimAmount(dimAmount)
        window.setGravity(arrayOf(Gravity.CENTER, Gravity.TOP, Gravity.BOTTOM)[layoutGravity])
        window.setLayout(size(widthType, width), size(heightType, height))
    }

    private fun size(type: Int, pixels: Int) = when (type) {
        0 -> ViewGroup.LayoutParams.MATCH_PARENT
        2 -> pixels
        else -> ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

object DialogFactory {
    fun <VB : ViewDataBinding> create(init: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> = CommonBindDialog<VB>().also(init)
}

fun <VB : ViewDataBinding> bindDialog(init: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> = DialogFactory.create(init)
