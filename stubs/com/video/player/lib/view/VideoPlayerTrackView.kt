// Stand-in for the video player library's view (a player is not rebuilt, nothing is decoded): it
// keeps its source and title, shows the title, plays through the shared PlayerHolder and reports
// its state, and while playing a position that moves one second a second.
package com.video.player.lib.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import playerevent.OnVideoEventListener
import player.PlayerHolder

class VideoPlayerTrackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val titleView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }
    private var listener: OnVideoEventListener? = null
    private var globalEnable = false
    var dataSource: String? = null
        private set
    var title: String? = null
        private set
    var state = STATE_RESET
        private set
    private var position = 0L
    private val tick = object : Runnable {
        override fun run() {
            if (state != STATE_PLAYING) return
            position += 1000
            listener?.onPlayingProgress(position, 0)
            postDelayed(this, 1000)
        }
    }

    init {
        setBackgroundColor(Color.BLACK)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Whether this view may take over the shared player. */
    fun setGlobaEnable(enable: Boolean) {
        globalEnable = enable
    }

    fun setDataSource(url: String?, title: String?) {
        if (url != dataSource) position = 0
        dataSource = url
        this.title = title
        titleView.text = title
    }

    fun setOnVideoEventListener(listener: OnVideoEventListener) {
        this.listener = listener
    }

    /** Makes this the shared player's view and plays its source. */
    fun startPlayVideo() {
        PlayerHolder.getPlayer().attach(this)
        setState(STATE_PLAYING)
    }

    fun setState(newState: Int) {
        if (newState == state) return
        state = newState
        listener?.onPlayerState(newState)
        removeCallbacks(tick)
        if (newState == STATE_PLAYING) postDelayed(tick, 1000)
        if (newState == STATE_RESET) position = 0
    }

    companion object {
        const val STATE_RESET = 0
        const val STATE_PLAYING = 3
        const val STATE_PAUSE = 4
    }
}
