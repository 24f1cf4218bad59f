/*
 * Binding of the VIP fragment layout: its list and pay button, found by id when the Impl is built.
 * With no variables, the binding attaches no listener to the pay button.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.ttdance.R

abstract class FragmentVipBinding(bindingComponent: DataBindingComponent?, root: View, val recyclerView: RecyclerView, val btnPay: Button) :
    SimpleBinding(bindingComponent, root)

class FragmentVipBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentVipBinding(bindingComponent, root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.btnPay))
