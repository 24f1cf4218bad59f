/*
 * Tests the generated data-binding code and a stats record. It walks the mapper's whole tag table,
 * building each binding from a real inflated layout or from a bare tagged view, and checks the
 * mapper's lookups and its errors. It then binds goods into the item_good and item_price rows and
 * checks texts, card color, badge and select icon as the good's select flag changes. Last, it
 * checks KvOperationRecord's toString before and after counts are set.
 */
package com.valsaria.ttdance.databinding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.kwad.sdk.utils.kvstat.KvOperationRecord
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.valsaria.ttdance.AppTest
import com.valsaria.ttdance.BR
import com.valsaria.ttdance.DataBinderMapperImpl
import com.valsaria.ttdance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DataBindingTest : AppTest() {
    private val mapper = DataBinderMapperImpl()
    /**
     * The AppCompat theme lets layouts that use theme attributes inflate.
     */
    private val themed get() = ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat)

    /** A root of the layout: inflated where the app has the layout, else a bare view with its tag. */
    private fun root(tag: String, layoutId: Int): View =
        if (runCatching { "layout/" + app.resources.getResourceEntryName(layoutId) + "_0" }.getOrNull() == tag) {
            // Inflates only when the id's entry name with "layout/" and "_0" around it equals the
            // tag. runCatching sends ids without a resource entry to the bare view.
            LayoutInflater.from(themed).inflate(layoutId, null)
        } else {
            FrameLayout(app).apply { this.tag = tag }
        }

    @Test
    fun mapperBindsEachLayoutByItsTag() {
        for ((tag, layoutId) in DataBinderMapperImpl.LayoutTagMap.layoutTagToId) {
            // For example, "layout/item_good_0" becomes "item_good", then "ItemGood", and the
            // expected class is ItemGoodBindingImpl.
            val name = tag.removePrefix("layout/").removeSuffix("_0").split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(name + "BindingImpl", mapper.getDataBinder(null, root(tag, layoutId), layoutId)!!.javaClass.simpleName)
            assertEquals(layoutId, mapper.getLayoutId(tag))
        }
        // Pins the table at 38 layouts, so adding or dropping a layout fails here.
        assertEquals(38, DataBinderMapperImpl.LayoutTagMap.layoutTagToId.size)
        // An untagged view with this id gives null and no exception.
        assertNull(mapper.getDataBinder(null, FrameLayout(app), 2131558431))
        assertThrows(IllegalArgumentException::class.java) {
            // A tag of one layout with the id of another is rejected with
            // IllegalArgumentException.
            mapper.getDataBinder(null, FrameLayout(app).apply { tag = "layout/item_price_0" }, R.layout.item_good)
        }
        // A view with no tag under a known layout id throws RuntimeException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, FrameLayout(app), R.layout.item_good) }
        // An unknown tag maps to 0 and does not throw.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals("viewModel", mapper.convertBrIdToString(BR.viewModel))
        // A BR id with no name gives null.
        assertNull(mapper.convertBrIdToString(31))
    }

    /**
     * Depth-first search that returns this view if it matches, or else the first matching
     * descendant.
     */
    private fun <T : View> View.first(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).first(type) } }

    /**
     * Reads the solid color of the first rounded layout's GradientDrawable. The !! fails the test
     * if there is no such layout or no color.
     */
    private fun cardColor(binding: ViewDataBinding) =
        (binding.root.first(QMUIRoundLinearLayout::class.java)!!.background as GradientDrawable).color!!.defaultColor

    @Test
    fun goodRowsShowTheGoodAndFollowItsSelection() {
        for (layout in listOf(R.layout.item_good, R.layout.item_price)) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(themed), layout, null, false)
            // The second child of the root is the badge, which shows only when the good has a tag
            // text.
            val angle = (binding.root as ViewGroup).getChildAt(1)
            val selectIcon = binding.root.first(ImageView::class.java)
            val good = GoodInfoWrap(GoodInfo("月卡会员", 18.0, 30.0, "限时特惠", "30元"))
            binding.setVariable(BR.viewModel, good)
            binding.executePendingBindings()
            val shown = texts(binding.root)
            assertTrue(shown.toString(), shown.containsAll(listOf("月卡会员", "限时特惠")) && shown.any { it.endsWith("18.0") })
            assertEquals(Color.WHITE, cardColor(binding))
            assertEquals(View.VISIBLE, angle.visibility)
            // A layout with no ImageView gives a null selectIcon, and the defaults make both icon
            // checks pass for it.
            assertEquals(View.GONE, selectIcon?.visibility ?: View.GONE)
            // select is observable, so setting it and running executePendingBindings rebinds the
            // card color and icon.
            good.select!!.set(true)
            binding.executePendingBindings()
            assertTrue(cardColor(binding) != Color.WHITE)
            assertEquals(View.VISIBLE, selectIcon?.visibility ?: View.VISIBLE)
            // An empty tag text must hide the badge, and the new good, not yet selected, brings
            // the white card back.
            binding.setVariable(BR.viewModel, GoodInfoWrap(GoodInfo("终身会员", 98.0, 298.0, "", "")))
            binding.executePendingBindings()
            assertEquals(Color.WHITE, cardColor(binding))
            assertEquals(View.GONE, angle.visibility)
        }
    }

    @Test
    fun kvOperationRecordPrintsItsCounts() {
        val record = KvOperationRecord()
        // Every count starts at -1, and only the set fields change in the text.
        assertEquals("KvOperationRecord{putCount=-1, getFailedCount=-1, getSuccessCount=-1}", record.toString())
        record.putCount = 3
        record.getSuccessCount = 2
        assertEquals("KvOperationRecord{putCount=3, getFailedCount=-1, getSuccessCount=2}", record.toString())
    }
}
