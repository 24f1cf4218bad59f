/*
 * Binds one GoodInfoWrap to a product item view. Its select flag drives the icon, card and text
 * colours, and the wrapped GoodInfo supplies the name, price, bottom text and angle label. Pending
 * work is tracked as bits in mDirtyFlags: 0x1 is set when the observed select flag changes, 0x2
 * when a new view model is set, and 0x4 by invalidateAll for a full refresh. setViewModel and
 * onFieldChange only set bits and ask for a rebind. executeBindings later takes and clears those
 * bits and runs just the blocks whose mask matches them. The select ObservableBoolean is observed
 * through local field slot 0, which is re-registered on every pass that reads it.
 */
package com.valsaria.ttdance.databinding

import android.graphics.Color
import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import bindingadapter.ViewBindingAdapters
import com.valsaria.ttdance.BR

/**
 * Holds the eight views of the item layout and keeps them in step with the current view model.
 */
class ItemGoodBindingImpl : ItemGoodBinding {
    
    @NonNull
    private val rootLayout: FrameLayout
    @NonNull
    private val selectIcon: ImageView
    @NonNull
    private val cardLayout: QMUIRoundLinearLayout
    @NonNull
    private val titleText: TextView
    @NonNull
    private val priceText: TextView
    @NonNull
    private val originalPriceText: TextView
    @NonNull
    private val angleLayout: RelativeLayout
    @NonNull
    private val angleText: TextView
    /**
     * Pending-update bits, read and written only inside synchronized(this). The field starts with
     * every bit set, but the constructor's call to invalidateAll replaces that with 0x4 straight
     * away.
     */
    private var mDirtyFlags = -1L
    
    companion object {
        /**
         * There are no included layouts and no id-only views, so mapBindings returns only the
         * eight tagged views.
         */
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }
    
    /**
     * mapBindings walks the root and returns an array of eight views in binding-index order, and
     * the private constructor casts them by position.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))
    
    /**
     * The 1 passed to super reserves one observable slot, which is used as local field id 0 for
     * the select flag. Each view's binding tag is cleared once the view is taken. The root is then
     * tagged, and invalidateAll schedules the first full pass, which is the only pass that sets
     * strike-through.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1) {
        rootLayout = bindings[0] as FrameLayout
        rootLayout.setTag(null)
        selectIcon = bindings[1] as ImageView
        selectIcon.setTag(null)
        cardLayout = bindings[2] as QMUIRoundLinearLayout
        cardLayout.setTag(null)
        titleText = bindings[3] as TextView
        titleText.setTag(null)
        priceText = bindings[4] as TextView
        priceText.setTag(null)
        originalPriceText = bindings[5] as TextView
        originalPriceText.setTag(null)
        angleLayout = bindings[6] as RelativeLayout
        angleLayout.setTag(null)
        angleText = bindings[7] as TextView
        angleText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    
    /**
     * True while any bit is set, meaning executeBindings still has work to apply.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    
    /**
     * Assigns 0x4 instead of OR-ing it in. Because 0x4 falls inside both the 0x7 and 0x6 masks,
     * every block in executeBindings runs anyway, so earlier bits do not need to survive.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows this
        // binding ignored it.
        if (BR.viewModel == variableId) {
            setViewModel(variable as GoodInfoWrap?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    
    /**
     * Only records the new object and marks bit 0x2; the views change later in executeBindings.
     * Null is accepted and renders as unselected, with no name and a price of "0.0".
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
     * Called when an object registered through updateRegistration reports a change; slot 0 is the
     * select flag. Returning true makes the base class request a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, @Nullable obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(obj as ObservableBoolean?, fieldId)
        }
        return false
    }
    
    /**
     * Field id 0 is the all-properties id that ObservableBoolean.set reports, so a toggle marks
     * bit 0x1. Any other id is ignored and returns false.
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
     * Applies pending changes in one pass. Example: a select toggle alone leaves 0x1, so the
     * colours and icon are refreshed, but 0x1 & 0x6 is 0 and the text block is skipped. A
     * setViewModel call leaves 0x2, which passes both 0x7 and 0x6, so colours and texts are
     * refreshed but strike-through is not reapplied.
     */
    public override fun executeBindings() {
        var viewModelAngleCopy: String? = null
        var viewModelSelect: ObservableBoolean? = null
        var _viewModel: GoodInfo? = null
        var viewModelSelectGet = false
        
        var viewModelSelectViewModelGoodInfoName: String? = null
        var viewModelRealPriceJavaLangString: String? = null
        var viewModelAngleCopyEmptyJavaLangString = false
        var viewModelBottomCopy: String? = null
        var mDirtyFlags: Long
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = mViewModel
        val selectBinding = mDirtyFlags and 0x7L
        var originalPriceTextTextColor = 0
        var cardLayoutBackground = 0
        var cardLayoutBg = 0
        var titleTextTextColor = 0
        var priceTextTextColor = 0
        // Runs for any of the three bits, because a new view model or a full refresh can carry a
        // different select flag than the one last observed.
        if (selectBinding != 0L) {
            
            
            if (viewModel != null) {
                viewModelSelect = viewModel.select
            }
            // Points observer slot 0 at the current select flag, or at nothing when it is null,
            // before the flag is read. This way later toggles on this object reach onFieldChange.
            updateRegistration(0, viewModelSelect)
            
            
            if (viewModelSelect != null) {
                // read viewModelSelect.get()
                viewModelSelectGet = viewModelSelect.get()
            }
            if ((mDirtyFlags and 0x7L) != 0L) {
                if (viewModelSelectGet) {
                    mDirtyFlags = mDirtyFlags or 0x10L or 0x40L or 0x100L or 0x400L or 0x1000L
                } else {
                    mDirtyFlags = mDirtyFlags or 0x8L or 0x20L or 0x80L or 0x200L or 0x800L
                }
            }
            
            // Every colour is chosen by viewModelSelectGet. It stays false when the view model or
            // its flag is null, so a missing flag gives the unselected palette. The original-price
            // colour is the same in both states.
            originalPriceTextTextColor = Color.parseColor("#AAAAAA")
            priceTextTextColor = Color.parseColor(if (viewModelSelectGet) "#FF6B38" else "#000000")
            cardLayoutBackground = Color.parseColor(if (viewModelSelectGet) "#FFFFF9F7" else "#FFFFFFFF")
            titleTextTextColor = Color.parseColor(if (viewModelSelectGet) "#FF6B38" else "#777777")
            cardLayoutBg = Color.parseColor(if (viewModelSelectGet) "#FFFF6B38" else "#FFCCCCCC")
        }
        
        
        // The text values depend only on the view model, so a select toggle alone (0x1) skips this
        // block.
        if ((mDirtyFlags and 0x6L) != 0L) {
            
            
            if (viewModel != null) {
                // read viewModel.goodInfo
                _viewModel = viewModel.goodInfo
            }
            
            
            // Stays 0.0 when goodInfo is null, so priceText then shows "0.0".
            var viewModelRealPrice = 0.0
            if (_viewModel != null) {
                // read viewModel.goodInfo.name
                viewModelSelectViewModelGoodInfoName = _viewModel.name
                // read viewModel.goodInfo.realPrice
                viewModelRealPrice = _viewModel.realPrice
                // read viewModel.goodInfo.angleCopy
                viewModelAngleCopy = _viewModel.angleCopy
                // read viewModel.goodInfo.bottomCopy
                viewModelBottomCopy = _viewModel.bottomCopy
            }
            // Uses plain Double.toString, with no currency and no rounding: 19.9 gives "19.9" and
            // 20.0 gives "20.0".
            viewModelRealPriceJavaLangString = viewModelRealPrice.toString()
            
            
            // Compares against the empty string only. An angleCopy of "" hides the angle views,
            // while any other text, and also null, leaves them visible.
            viewModelAngleCopyEmptyJavaLangString = viewModelAngleCopy != ""
        }
        // Uses the colours computed in the first block, which ran under the same 0x7 mask.
        if ((mDirtyFlags and 0x7L) != 0L) {
            ViewBindingAdapters.setVisible(selectIcon, viewModelSelectGet)
            ViewBindingAdapters.setRoundBackgroundColor(cardLayout, cardLayoutBackground)
            ViewBindingAdapters.setRoundBorderColor(cardLayout, cardLayoutBg)
            titleText.setTextColor(titleTextTextColor)
            priceText.setTextColor(priceTextTextColor)
            originalPriceText.setTextColor(originalPriceTextTextColor)
        }
        // angleLayout and angleText share one visibility value, so the label and its container
        // appear and disappear together.
        if ((mDirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSelectViewModelGoodInfoName)
            TextViewBindingAdapter.setText(this.priceText, viewModelRealPriceJavaLangString)
            TextViewBindingAdapter.setText(this.originalPriceText, viewModelBottomCopy)
            ViewBindingAdapters.setVisible(this.angleLayout, viewModelAngleCopyEmptyJavaLangString)
            TextViewBindingAdapter.setText(this.angleText, viewModelAngleCopy)
            ViewBindingAdapters.setVisible(this.angleText, viewModelAngleCopyEmptyJavaLangString)
        }
        // Runs only on a full invalidate, which happens in the constructor. Strike-through is added
        // to the paint flags that `TextView` already has.
        if ((mDirtyFlags and 0x4L) != 0L) {
            // strike through the original price
            originalPriceText.paint.flags = originalPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
