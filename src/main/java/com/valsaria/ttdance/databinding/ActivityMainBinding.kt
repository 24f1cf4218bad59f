/*
 * Binding of the main screen. The Impl finds a content container and two tab text views in the
 * root by id when it is built. Its SimpleBinding base takes no variables and binds nothing.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.valsaria.ttdance.R

abstract class ActivityMainBinding(
    bindingComponent: DataBindingComponent?, root: View, val container: FrameLayout, val tabHome: TextView, val tabVideo: TextView
) : SimpleBinding(bindingComponent, root)

class ActivityMainBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityMainBinding(
    bindingComponent, root, root.findViewById(R.id.container), root.findViewById(R.id.tabHome), root.findViewById(R.id.tabVideo)
)
