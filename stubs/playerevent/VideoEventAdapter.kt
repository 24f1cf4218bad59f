// Stand-in for the video player library (a player is not rebuilt): a listener that ignores what it
// is not told to handle.
package playerevent

open class VideoEventAdapter : OnVideoEventListener {
    override fun onPlayerState(state: Int) {}

    override fun onPlayingProgress(currentDurtion: Long, totalDurtion: Long) {}
}
