// Stand-in for the video player library (a player is not rebuilt): what a player view reports.
package playerevent

interface OnVideoEventListener {
    /** One of the VideoPlayerTrackView.STATE_ values. */
    fun onPlayerState(state: Int)

    fun onPlayingProgress(currentDurtion: Long, totalDurtion: Long)
}
