package icons

import com.valsaria.ttdance.R

object TagIcons {
    /** The tag shown on each video page. */
    fun get(): Int = R.drawable.icon_video_tag
}
