/*
 * Four list rows built on TextRowBinding. Each abstract type fixes the item type and the lambda
 * that picks its text, and each Impl only makes it concrete. Three rows take a VideoBean and show
 * its title. A null item, or a null text, leaves the tagged TextView empty.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.data.bean.VideoTypeBean

// The list rows: each shows its item's title or name.

abstract class ItemHomeVideoListviewBinding(bindingComponent: DataBindingComponent?, root: View) :
    TextRowBinding<VideoBean>(bindingComponent, root, { it.title })
class ItemHomeVideoListviewBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ItemHomeVideoListviewBinding(bindingComponent, root)

/**
 * The cast in setVariable is unchecked, so it does not reject an item of the wrong type, such as a
 * VideoBean. The mistake fails with ClassCastException only later, when bindAll runs this lambda.
 */
abstract class ItemHomeVideoTypeBinding(bindingComponent: DataBindingComponent?, root: View) :
    TextRowBinding<VideoTypeBean>(bindingComponent, root, { it.name })
class ItemHomeVideoTypeBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ItemHomeVideoTypeBinding(bindingComponent, root)

abstract class ItemVideoRecommendBinding(bindingComponent: DataBindingComponent?, root: View) :
    TextRowBinding<VideoBean>(bindingComponent, root, { it.title })
class ItemVideoRecommendBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ItemVideoRecommendBinding(bindingComponent, root)

abstract class ItemPagePlayVideoBinding(bindingComponent: DataBindingComponent?, root: View) :
    TextRowBinding<VideoBean>(bindingComponent, root, { it.title })
class ItemPagePlayVideoBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ItemPagePlayVideoBinding(bindingComponent, root)
