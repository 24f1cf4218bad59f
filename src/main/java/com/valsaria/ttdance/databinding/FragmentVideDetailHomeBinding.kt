/*
 * Binding of a fragment layout with one list, rvLittleVideo, found by id when the Impl is built.
 * It takes no variables and binds nothing.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.ttdance.R

abstract class FragmentVideDetailHomeBinding(bindingComponent: DataBindingComponent?, root: View, val rvLittleVideo: RecyclerView) :
    SimpleBinding(bindingComponent, root)

class FragmentVideDetailHomeBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentVideDetailHomeBinding(bindingComponent, root, root.findViewById(R.id.rvLittleVideo))
