// Stand-in for the native-ad helper (ads are not rebuilt): no ad ever fills, so each load
// reports a failure to its listener.
package nativead

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener

class NativeAdHelper(activity: FragmentActivity) {
    private val handler = Handler(Looper.getMainLooper())

    /** Preloads the feed ad. */
    fun load() {}

    /** Puts an ad into nativeAdView through adContainer. */
    fun bindAd(nativeAdView: ViewGroup, adContainer: ViewGroup, skipView: View? = null, networkListener: ATNativeNetworkListener) =
        noFill(networkListener)

    /** Loads an ad of width by height pixels into view. */
    fun loadAd(view: ViewGroup, width: Int, height: Int, listener: ATNativeNetworkListener) = noFill(listener)

    private fun noFill(listener: ATNativeNetworkListener) {
        handler.post { listener.onNativeAdLoadFail(AdError("4001", "no fill")) }
    }

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
    }
}
