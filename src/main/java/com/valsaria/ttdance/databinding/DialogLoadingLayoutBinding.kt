/*
 * Binding of the loading dialog layout. It exposes the progress and countdown text views, found by
 * id when the Impl is built, and LoadingDialog writes into them directly.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.valsaria.ttdance.R

abstract class DialogLoadingLayoutBinding(
    bindingComponent: DataBindingComponent?, root: View, val tvProgress: TextView, val tvCountdown: TextView
) : SimpleBinding(bindingComponent, root)

class DialogLoadingLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    DialogLoadingLayoutBinding(bindingComponent, root, root.findViewById(R.id.tvProgress), root.findViewById(R.id.tvCountdown))
