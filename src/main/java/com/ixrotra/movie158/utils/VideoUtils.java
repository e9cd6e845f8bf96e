/*
 * Builds a history record for a video file by combining file-system facts with the duration read
 * from the media metadata.
 */
package com.ixrotra.movie158.utils;

import android.media.MediaMetadataRetriever;

import com.ixrotra.movie158.entitys.RecordVideoEntity;

import java.io.File;

public class VideoUtils {
    /**
     * A history record of the file: its name, formatted size, last-modified date and duration (ms).
     */
    public static RecordVideoEntity createRecordVideoEntity(String path) {
        File file = new File(path);
        RecordVideoEntity entity = new RecordVideoEntity();
        entity.setPath(path);
        entity.setName(file.getName());
        entity.setSize(FileManager.formatSize(file.length()));
        // lastModified is in milliseconds, so dividing by 1000 hands formatDate seconds.
        entity.setDate(FileManager.formatDate(file.lastModified() / 1000));
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // A missing file, unreadable media or non-numeric duration throws a RuntimeException, and
        // the record is still returned with time 0.
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            entity.setTime(duration == null ? 0 : Long.parseLong(duration));
        } catch (RuntimeException e) {
            entity.setTime(0);
        } finally {
            // release is attempted on every path, and its own failure is swallowed so it cannot
            // replace the returned record.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return entity;
    }
}
