/*
 * Static view setters. One turns a Boolean into VISIBLE or GONE, so a hidden view also gives up
 * its space. The others repaint the background of a QMUI rounded layout with one color.
 */
package bindingadapter

import android.content.res.ColorStateList
import android.view.View
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

object ViewBindingAdapters {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The cast needs the layout's background to still be a QMUIRoundButtonDrawable. Any other
     * background throws ClassCastException.
     */
    @JvmStatic
    fun setRoundBackgroundColor(view: QMUIRoundLinearLayout, color: Int) {
        (view.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(color))
    }

    /** A one-pixel border in color. */
    @JvmStatic
    fun setRoundBorderColor(view: QMUIRoundLinearLayout, color: Int) {
        (view.background as QMUIRoundButtonDrawable).setStrokeData(1, ColorStateList.valueOf(color))
    }
}
