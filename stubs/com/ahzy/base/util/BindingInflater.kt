// Stand-in for the com.ahzy base library (it can't be had): inflates the binding that the owner's
// class names as a type argument.
package com.ahzy.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object BindingInflater {
    /** ActivityVideoDetailBinding is inflated from layout activity_video_detail, and so on. */
    fun <VB> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        val name = bindingClass(owner).simpleName.removeSuffix("Binding")
            .replace(Regex("(?<=[a-z0-9])(?=[A-Z0-9])"), "_").lowercase()
        val context = inflater.context
        val layoutId = context.resources.getIdentifier(name, "layout", context.packageName)
        return DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layoutId, container, false) as VB
    }

    private fun bindingClass(owner: Any): Class<*> {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${owner.javaClass} names no binding type")
    }
}
