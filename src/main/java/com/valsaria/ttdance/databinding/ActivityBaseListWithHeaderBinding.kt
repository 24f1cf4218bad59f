/*
 * Binding of a list layout with a header. The Impl looks up the app bar and the toolbar in the
 * root once, while it is built, and hands them to the abstract type as fields. The binding has no
 * variables.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import com.google.android.material.appbar.AppBarLayout
import com.valsaria.ttdance.R

abstract class ActivityBaseListWithHeaderBinding(
    bindingComponent: DataBindingComponent?, root: View, val appBarLayout: AppBarLayout, val toolbarLayout: ViewGroup
) : SimpleBinding(bindingComponent, root)

class ActivityBaseListWithHeaderBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ActivityBaseListWithHeaderBinding(bindingComponent, root, root.findViewById(R.id.appBarLayout), root.findViewById(R.id.toolbarLayout))
