/*
 * Binding of a row layout with one FrameLayout, nativeAdView, found by id when the Impl is built.
 * The row takes no item variable and binds nothing.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import com.valsaria.ttdance.R

abstract class ItemNativeAdBinding(bindingComponent: DataBindingComponent?, root: View, val nativeAdView: FrameLayout) :
    SimpleBinding(bindingComponent, root)

class ItemNativeAdBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ItemNativeAdBinding(bindingComponent, root, root.findViewById(R.id.nativeAdView))
