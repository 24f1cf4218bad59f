/*
 * Bindings for twenty layouts that expose nothing but the root view. Each abstract type and its
 * Impl only pass the component and root on to SimpleBinding. That base tags the root as bound in
 * its constructor, reports no pending bindings, refuses every variable id, ignores field changes
 * and executes nothing. Every view of these layouts must therefore be found from getRoot(), for
 * example with findViewById.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

// Bindings of the layouts that no code of the app reads beyond the mapper: the root only.

abstract class ActivityLookVideoBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
/**
 * The Impl adds nothing to its abstract type. A new layout here needs both lines, with the Impl
 * extending the abstract type, as each pair below does.
 */
class ActivityLookVideoBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityLookVideoBinding(bindingComponent, root)

/**
 * Setting any variable on these returns false, for example BR.viewModel (29) or BR.vm (30). A
 * caller that ignores the result gets no error and no effect.
 */
abstract class DialogLimitedTimeHbaoBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class DialogLimitedTimeHbaoBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogLimitedTimeHbaoBinding(bindingComponent, root)

abstract class DialogNewWelfare01Binding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class DialogNewWelfare01BindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogNewWelfare01Binding(bindingComponent, root)

abstract class DialogNewWelfare02Binding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class DialogNewWelfare02BindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogNewWelfare02Binding(bindingComponent, root)

/**
 * Unlike DialogOpenVipHintBinding, this binding takes none of clickClose, clickOpenVip or
 * clickLookVideo, so it wires no click handling on its views.
 */
abstract class DialogOpenVipBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class DialogOpenVipBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogOpenVipBinding(bindingComponent, root)

abstract class DialogResourceUnlockingBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class DialogResourceUnlockingBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogResourceUnlockingBinding(bindingComponent, root)

abstract class DialogTeenPwdBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class DialogTeenPwdBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogTeenPwdBinding(bindingComponent, root)

abstract class DialogVipBackBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class DialogVipBackBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogVipBackBinding(bindingComponent, root)

abstract class DialogYouthLayoutBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class DialogYouthLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogYouthLayoutBinding(bindingComponent, root)

/**
 * To give one of these a view field, follow ActivityMainBinding: add a constructor parameter to
 * the abstract type and pass root.findViewById from the Impl. Because that parameter is non-null,
 * a missing id then fails when the binding is built.
 */
abstract class FragmentMineBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class FragmentMineBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentMineBinding(bindingComponent, root)

abstract class FragmentMyCollectBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class FragmentMyCollectBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentMyCollectBinding(bindingComponent, root)

abstract class FragmentMyDownloadBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class FragmentMyDownloadBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentMyDownloadBinding(bindingComponent, root)

abstract class FragmentSimpleVipBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class FragmentSimpleVipBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentSimpleVipBinding(bindingComponent, root)

abstract class FragmentVideoBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class FragmentVideoBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentVideoBinding(bindingComponent, root)

abstract class FragmentVideoTypeListBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class FragmentVideoTypeListBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentVideoTypeListBinding(bindingComponent, root)

/**
 * A list row that, unlike the TextRowBinding rows, takes no item. setVariable(BR.viewModel, item)
 * returns false, and the row shows only what its layout holds.
 */
abstract class ItemRandomNoMoreBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class ItemRandomNoMoreBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemRandomNoMoreBinding(bindingComponent, root)

/**
 * These two video rows, like the VIP equity row, bind no item either. Any text or image in them
 * has to be set on the root's child views directly.
 */
abstract class ItemVideoVideoGridviewBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class ItemVideoVideoGridviewBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemVideoVideoGridviewBinding(bindingComponent, root)

abstract class ItemVideoVideoTypeBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class ItemVideoVideoTypeBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemVideoVideoTypeBinding(bindingComponent, root)

abstract class ItemVipEquityBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class ItemVipEquityBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemVipEquityBinding(bindingComponent, root)

/**
 * To add an expression to one of these, move it to AllDirtyBinding and implement bindAll.
 * executeBindings here does nothing, so a rebind request would change no view.
 */
abstract class LayoutItemSettingBinding(bindingComponent: DataBindingComponent?, root: View) : SimpleBinding(bindingComponent, root)
class LayoutItemSettingBindingImpl(bindingComponent: DataBindingComponent?, root: View) : LayoutItemSettingBinding(bindingComponent, root)
