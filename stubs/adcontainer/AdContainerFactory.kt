// Stand-in for the ad container helper (ads are not rebuilt): the view an ad goes into, and sizes.
package adcontainer

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

object AdContainerFactory {
    fun create(context: Context) = FrameLayout(context)

    fun screenWidth(activity: Activity) = activity.resources.displayMetrics.widthPixels

    fun dpToPx(context: Context, dp: Int) = (dp * context.resources.displayMetrics.density + 0.5F).toInt()
}
