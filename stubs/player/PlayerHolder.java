// Stand-in for the video player library's shared player (a player is not rebuilt): the one view
// that plays, and its play, pause, resume and stop.
package player;

import com.video.player.lib.view.VideoPlayerTrackView;

public final class PlayerHolder {
    private static final PlayerHolder sPlayer = new PlayerHolder();
    private VideoPlayerTrackView mView;
    private boolean mPausedByLifecycle;

    public static PlayerHolder getPlayer() {
        return sPlayer;
    }

    /** The view that plays from now on; the one before stops. */
    public void attach(VideoPlayerTrackView view) {
        if (mView != null && mView != view) {
            mView.setState(VideoPlayerTrackView.STATE_RESET);
        }
        mView = view;
    }

    public boolean isPlaying() {
        return mView != null && mView.getState() == VideoPlayerTrackView.STATE_PLAYING;
    }

    public void play() {
        if (mView != null) mView.setState(VideoPlayerTrackView.STATE_PLAYING);
    }

    public void onPause() {
        mPausedByLifecycle = isPlaying();
        if (mView != null) mView.setState(VideoPlayerTrackView.STATE_PAUSE);
    }

    /** Plays again what onPause paused. */
    public void onResume() {
        if (mPausedByLifecycle) play();
        mPausedByLifecycle = false;
    }

    /** Stops the playing view; release also lets it go. */
    public void stop(boolean release) {
        if (mView != null) mView.setState(VideoPlayerTrackView.STATE_RESET);
        if (release) mView = null;
    }

    public void onDestroy() {
        stop(true);
    }
}
