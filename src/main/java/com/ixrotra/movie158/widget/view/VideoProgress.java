/*
 * Progress bar that polls its VideoView every 200 ms through a Runnable that reposts itself,
 * copying the duration into max and the current position into progress.
 */
package com.ixrotra.movie158.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.VideoView;

/**
 * A bar that follows the playing position of a VideoView.
 */
public class VideoProgress extends ProgressBar {
    private VideoView videoView;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Skipped while the duration is not yet positive, but the loop keeps reposting.
            if (videoView != null && videoView.getDuration() > 0) {
                setMax(videoView.getDuration());
                setProgress(videoView.getCurrentPosition());
            }
            postDelayed(this, 200);
        }
    };

    public VideoProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        // Removing first keeps a single tick loop running when the VideoView is swapped.
        removeCallbacks(tick);
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so it does not keep posting after the view leaves the window.
        removeCallbacks(tick);
    }
}
