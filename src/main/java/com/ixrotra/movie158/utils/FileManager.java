/*
 * Reads the device's video collection from MediaStore into VideoEntity objects and renames or
 * removes single rows of that collection by id. Static helpers format sizes, dates and durations
 * for display. A lazily created singleton keeps the context and ContentResolver from the first
 * getInstance call, and the instance methods use that resolver. getVideos keeps only rows whose
 * file still exists on disk and fills each entity with a formatted size, a formatted date and the
 * raw duration.
 */
package com.ixrotra.movie158.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.viterbi.common.utils.LogUtil;
import com.ixrotra.movie158.entitys.VideoEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FileManager {

    private static FileManager mInstance;
    private static Context mContext;
    private static ContentResolver mContentResolver;
    private static Object mLock = new Object();

    /**
     * Divides by 1024 until the value is under 1024 and prints one decimal; for 1,572,864 bytes,
     * kb is 1536 and mb is 1.5, giving "1.5MB". Sizes under 1024 bytes still print as KB, so 512
     * bytes becomes "0.5KB", and 1024 GB or more is shown in TB.
     */
    public static String formatSize(long bytes) {
        double kb = (double) bytes / 1024;
        if (kb < 1024) {
            return String.format("%.1fKB", kb);
        }

        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format("%.1fMB", mb);
        }

        double gb = mb / 1024;
        if (gb < 1024) {
            return String.format("%.1fGB", gb);
        }

        double tb = gb / 1024;
        return String.format("%.1fTB", tb);
    }

    /**
     * Takes seconds since the epoch, the unit of MediaStore's DATE_MODIFIED, and multiplies by
     * 1000 because Date expects milliseconds; the output uses the default time zone and locale.
     */
    static String formatDate(long seconds) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date(seconds * 1000);
        return dateFormat.format(date);
    }

    /**
     * Splits a millisecond duration into two-digit hours, minutes and seconds; 3,725,000 ms is
     * 3725 s, giving "01:02:05". Hours are not capped at 24, and leftover milliseconds are
     * dropped.
     */
    public static String formatTime(long milliseconds) {
        long seconds = milliseconds / 1000;
        int h = (int) (seconds / 3600);
        int i = (int) (seconds % 3600 / 60);
        int s = (int) (seconds % 60);
        return String.format("%02d:%02d:%02d", h, i, s);
    }

    /**
     * Double-checked locking on mLock creates a single instance; the context and resolver come
     * only from the first caller, and later pContext arguments are ignored.
     */
    public static FileManager getInstance(Context pContext) {
        if (mInstance == null) {
            synchronized (mLock) {
                if (mInstance == null) {

                    mInstance = new FileManager();
                    mContext = pContext;
                    mContentResolver = mContext.getContentResolver();
                }
            }
        }
        return mInstance;
    }


    public List<VideoEntity> getVideos() {

        List<VideoEntity> videoList = new ArrayList<>();
        String[] mProjection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_MODIFIED};
        // Queries all external videos with no selection, sorted by title; try-with-resources
        // closes the cursor even when reading a row fails.
        try (Cursor cursor = mContentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                mProjection,
                null,
                null,
                MediaStore.Video.Media.TITLE)) {
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                int nameIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
                int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                int dateIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED);

                while (cursor.moveToNext()) {
                    String filePath = cursor.getString(dataIndex);
                    // Rows whose DATA path no longer exists on disk are skipped, so the list can
                    // be shorter than the cursor.
                    if (VTBStringUtils.isPathExist(filePath)) {
                        VideoEntity videoFile = new VideoEntity();
                        videoFile.setPath(filePath);
                        videoFile.setName(cursor.getString(nameIndex));
                        videoFile.setSize(formatSize(cursor.getLong(sizeIndex)));
                        // time keeps the raw duration in milliseconds, while size and date are
                        // stored as display strings.
                        videoFile.setTime(cursor.getLong(durationIndex));
                        videoFile.setDate(formatDate(cursor.getLong(dateIndex)));

                        videoList.add(videoFile);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing column reported by getColumnIndexOrThrow, is
            // logged, and the entries gathered so far are still returned.
            LogUtil.e("VideoEntity", "Error while fetching video data", e);
        }

        return videoList;
    }

    /**
     * Removes the MediaStore row whose _ID equals id; the id is concatenated into the where clause
     * and no selection arguments are passed.
     */
    public void deleteVideo(int id) {
        mContentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Audio.Media._ID + "=" + id,
                null);
    }


    /**
     * Changes only DISPLAY_NAME on the row with that _ID; the row count returned by the resolver
     * is not used.
     */
    public void renameVideo(int id, String newName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, newName);
        mContentResolver.update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                values,
                MediaStore.Audio.Media._ID + "=" + id,
                null);
    }
}
