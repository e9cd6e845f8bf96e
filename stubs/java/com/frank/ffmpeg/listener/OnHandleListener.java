// Replacement for the FFmpeg library (com.frank.ffmpeg, not served): what a run reports.
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    void onMsg(String message);

    void onProgress(int progress, int duration);

    void onEnd(int resultCode, String message);
}
