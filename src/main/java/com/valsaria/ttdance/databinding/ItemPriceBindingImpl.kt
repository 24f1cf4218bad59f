/*
 * Binds one GoodInfoWrap to a price-option item view. The select flag picks the card, title, label
 * and price colours, and the wrapped GoodInfo supplies the name, the price, the original price and
 * the angle label. It uses the same dirty-bit scheme: 0x1 for a select-flag change, 0x2 for a new
 * view model and 0x4 for invalidateAll. setViewModel and onFieldChange only set bits and ask for a
 * rebind, and executeBindings then takes and clears them and updates only the views whose mask
 * matches. priceText is handed the whole GoodInfo through AhzyVipViewModel.setPriceText instead of
 * a prepared string.
 */
package com.valsaria.ttdance.databinding

import android.graphics.Color
import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import bindingadapter.ViewBindingAdapters
import com.valsaria.ttdance.BR

/**
 * Holds the seven views of the price item layout. labelText only ever receives a colour here,
 * never text.
 */
class ItemPriceBindingImpl : ItemPriceBinding {
    
    @NonNull
    private val rootLayout: RelativeLayout
    @NonNull
    private val cardLayout: QMUIRoundLinearLayout
    @NonNull
    private val titleText: TextView
    @NonNull
    private val labelText: TextView
    @NonNull
    private val priceText: TextView
    @NonNull
    private val originalPriceText: TextView
    @NonNull
    private val angleText: TextView
    /**
     * Pending-update bits, guarded by synchronized(this). The initial all-bits value is replaced
     * by 0x4 when the constructor calls invalidateAll.
     */
    private var mDirtyFlags = -1L
    
    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }
    
    /**
     * mapBindings returns seven views, indexed 0 to 6 in the order the private constructor casts
     * them.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))
    
    /**
     * One observable slot is reserved, and it becomes local field id 0 for the select flag.
     * Binding tags are cleared from each view, and the closing invalidateAll schedules the first
     * full pass, which sets strike-through.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1) {
        rootLayout = bindings[0] as RelativeLayout
        rootLayout.setTag(null)
        cardLayout = bindings[1] as QMUIRoundLinearLayout
        cardLayout.setTag(null)
        titleText = bindings[2] as TextView
        titleText.setTag(null)
        labelText = bindings[3] as TextView
        labelText.setTag(null)
        priceText = bindings[4] as TextView
        priceText.setTag(null)
        originalPriceText = bindings[5] as TextView
        originalPriceText.setTag(null)
        angleText = bindings[6] as TextView
        angleText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    
    /**
     * True while any bit remains for executeBindings to apply.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    
    /**
     * Overwrites the bits with 0x4, which matches every mask in executeBindings, so a full pass
     * follows.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only BR.viewModel is handled. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel(variable as GoodInfoWrap?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    
    /**
     * Stores the object and marks 0x2 without touching any view; the actual update happens on the
     * next executeBindings.
     */
    override fun setViewModel(@Nullable viewModel: GoodInfoWrap?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }
    
    /**
     * Slot 0 is the select flag registered in executeBindings. A true result makes the base class
     * schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, @Nullable obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(obj as ObservableBoolean?, fieldId)
        }
        return false
    }
    
    /**
     * Only field id 0, the all-properties id sent by ObservableBoolean.set, marks bit 0x1.
     */
    private fun onChangeViewModelSelect(@Nullable ViewModelSelect: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    
    /**
     * Example: a select toggle leaves 0x1, so only the card and text colours change. A new view
     * model leaves 0x2, so colours and texts are refreshed, while strike-through is applied only
     * when 0x4 is set.
     */
    public override fun executeBindings() {
        var viewModelAngleCopy: String? = null
        var viewModelSelect: ObservableBoolean? = null
        var viewModelSelectGet = false
        var viewModelGoodInfo: GoodInfo? = null
        var viewModelSelectViewModelGoodInfoName: String? = null
        var viewModelOriginalPriceJavaLangString: String? = null
        var viewModelAngleCopyEmptyJavaLangString = false
        var mDirtyFlags: Long
        // Taking and zeroing the bits under the lock means that any change made during this pass
        // schedules a further pass.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var cardLayoutBackground = 0
        var cardLayoutBg = 0
        var priceTextTextColor = 0
        var labelTextTextColor = 0
        val selectBinding = mDirtyFlags and 0x7L
        var titleTextTextColor = 0
        if (selectBinding != 0L) {
            
            
            if (viewModel != null) {
                viewModelSelect = viewModel.select
            }
            // Re-registers slot 0 on the current select flag before reading it, so later toggles
            // on that object are reported to onFieldChange.
            updateRegistration(0, viewModelSelect)
            
            
            if (viewModelSelect != null) {
                // read viewModelSelect.get()
                viewModelSelectGet = viewModelSelect.get()
            }
            if ((mDirtyFlags and 0x7L) != 0L) {
                if (viewModelSelectGet) {
                    mDirtyFlags = mDirtyFlags or 0x10L or 0x40L or 0x100L or 0x400L
                } else {
                    mDirtyFlags = mDirtyFlags or 0x8L or 0x20L or 0x80L or 0x200L
                }
            }
            
            // All of these colours come from viewModelSelectGet, which is false when the view
            // model or its flag is null, giving the unselected palette.
            cardLayoutBackground = Color.parseColor(if (viewModelSelectGet) "#FFFEFBFB" else "#FFFFFFFF")
            labelTextTextColor = Color.parseColor(if (viewModelSelectGet) "#FFFF4951" else "#FF333333")
            cardLayoutBg = Color.parseColor(if (viewModelSelectGet) "#FFFF4951" else "#FFE4E4E4")
            titleTextTextColor = Color.parseColor(if (viewModelSelectGet) "#FFFF858A" else "#FF777777")
            priceTextTextColor = Color.parseColor(if (viewModelSelectGet) "#FFFF4951" else "#FF333333")
        }
        
        
        // Holds goodInfo.originalPrice and stays null when goodInfo is null. In that case the
        // string built below is "null" followed by the suffix.
        var viewModelRealPrice: Double? = null
        // The texts depend only on the view model, so a select toggle alone (0x1) skips this
        // block.
        if ((mDirtyFlags and 0x6L) != 0L) {
            
            
            if (viewModel != null) {
                // read viewModel.goodInfo
                viewModelGoodInfo = viewModel.goodInfo
            }
            
            
            if (viewModelGoodInfo != null) {
                // read viewModel.goodInfo.originalPrice
                viewModelRealPrice = viewModelGoodInfo.originalPrice
                // read viewModel.goodInfo.name
                viewModelSelectViewModelGoodInfoName = viewModelGoodInfo.name
                // read viewModel.goodInfo.angleCopy
                viewModelAngleCopy = viewModelGoodInfo.angleCopy
            }
            
            
            // read viewModel.goodInfo.originalPrice.toString()
            viewModelOriginalPriceJavaLangString = viewModelRealPrice.toString() + "元"
            
            // Only "" hides angleText; null and any non-empty text leave it visible.
            viewModelAngleCopyEmptyJavaLangString = viewModelAngleCopy != ""
        }
        // Applies the colours computed in the first block under the same 0x7 mask.
        if ((mDirtyFlags and 0x7L) != 0L) {
            ViewBindingAdapters.setRoundBackgroundColor(cardLayout, cardLayoutBackground)
            ViewBindingAdapters.setRoundBorderColor(cardLayout, cardLayoutBg)
            titleText.setTextColor(titleTextTextColor)
            labelText.setTextColor(labelTextTextColor)
            priceText.setTextColor(priceTextTextColor)
        }
        if ((mDirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSelectViewModelGoodInfoName)
            // Passes goodInfo, which may be null, along with two null arguments. How the price
            // text looks is decided by that method, not by this binding.
            AhzyVipViewModel.setPriceText(this.priceText, viewModelGoodInfo, null, null)
            // Shows originalPrice with the suffix appended; for example, 99.0 becomes "99.0元".
            TextViewBindingAdapter.setText(this.originalPriceText, viewModelOriginalPriceJavaLangString)
            TextViewBindingAdapter.setText(this.angleText, viewModelAngleCopy)
            ViewBindingAdapters.setVisible(this.angleText, viewModelAngleCopyEmptyJavaLangString)
        }
        // Applied only on a full invalidate. Strike-through is added to the other paint flags on
        // `originalPriceText`.
        if ((mDirtyFlags and 0x4L) != 0L) {
            // strike through the original price
            originalPriceText.paint.flags = originalPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
