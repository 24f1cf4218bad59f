/*
 * Binding of the progress dialog layout. Its parent field is the root view itself, passed twice,
 * with no lookup by id.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogProgressLayoutBinding(bindingComponent: DataBindingComponent?, root: View, val parent: View) :
    SimpleBinding(bindingComponent, root)

class DialogProgressLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    DialogProgressLayoutBinding(bindingComponent, root, root)
