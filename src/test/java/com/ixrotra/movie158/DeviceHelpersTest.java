/*
 * Robolectric tests of the device helpers. They cover FileManager reading, deleting and renaming
 * videos through a fake MediaStore provider, the size and time formatters of FileManager and
 * VTBStringUtils, and JokerKeyboardUtil on SearchActivity's search field. FakeMediaStore keeps its
 * rows and changes in static lists that live across tests, so each test clears the list it reads.
 * fileManager() drops the FileManager singleton before registering the fake provider, so the
 * instance it returns is built after the provider is in place.
 */
package com.ixrotra.movie158;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixrotra.movie158.entitys.VideoEntity;
import com.ixrotra.movie158.ui.mime.main.search.SearchActivity;
import com.ixrotra.movie158.utils.FileManager;
import com.ixrotra.movie158.utils.JokerKeyboardUtil;
import com.ixrotra.movie158.utils.VTBStringUtils;
import com.ziyun.csjykx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DeviceHelpersTest extends AppTestBase {
    /** A MediaStore that holds the rows it is given and records what it is asked to change. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * These lists are static so that the provider instance Robolectric creates and the test
         * code share them. Nothing in the provider clears them.
         */
        static final List<Object[]> rows = new ArrayList<>();
        static final List<String> changes = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes its columns from the caller's projection and adds each stored row
            // in order. Each row array must therefore match the projection's length and column
            // order. MatrixCursor.addRow rejects an array of the wrong length.
            MatrixCursor cursor = new MatrixCursor(projection);
            rows.forEach(cursor::addRow);
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Records the uri and the selection, and reports one row affected, so that the
            // caller's handling of a successful delete runs.
            changes.add("delete " + uri + " " + selection);
            return 1;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Only the new DISPLAY_NAME is recorded, next to the uri and the selection.
            changes.add("update " + uri + " " + values.getAsString(MediaStore.Video.Media.DISPLAY_NAME) + " " + selection);
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
    }

    static FileManager fileManager() throws Exception {
        // Clearing the static mInstance field by reflection makes getInstance build a new
        // FileManager. Without it, an instance kept from an earlier test would be returned.
        Field instance = FileManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        return FileManager.getInstance(app());
    }

    @Test
    public void getVideosListsExistingFilesOnly() throws Exception {
        File kept = makeVideo(new File(app().getFilesDir(), "kept.mp4"));
        FakeMediaStore.rows.clear();
        // DATA, _ID, DISPLAY_NAME, RESOLUTION, SIZE, DURATION, DATE_MODIFIED
        FakeMediaStore.rows.add(new Object[]{kept.getPath(), 1, "kept.mp4", "320x240", 1536L, 2000L, 1700000000L});
        // The second row's path does not exist on disk, so it must be left out of the result,
        // leaving one video.
        FakeMediaStore.rows.add(new Object[]{"/sdcard/gone.mp4", 2, "gone.mp4", "320x240", 100L, 1000L, 1700000000L});
        List<VideoEntity> videos = fileManager().getVideos();
        assertEquals(1, videos.size());
        VideoEntity video = videos.get(0);
        assertEquals(kept.getPath(), video.getPath());
        assertEquals("kept.mp4", video.getName());
        // 1536 bytes / 1024 = 1.5, shown with one decimal as "1.5KB". DATE_MODIFIED is in seconds,
        // so 1700000000 is multiplied by 1000 before it is formatted in the default locale.
        assertEquals("1.5KB", video.getSize());
        assertEquals(2000L, video.getTime());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(1700000000000L)), video.getDate());
    }

    @Test
    public void deleteAndRenameAddressTheRowById() throws Exception {
        FakeMediaStore.changes.clear();
        FileManager manager = fileManager();
        manager.deleteVideo(7);
        manager.renameVideo(7, "new.mp4");
        String uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString();
        // Both calls use the Video EXTERNAL_CONTENT_URI and address the row by the selection
        // "_id=7". The rename passes the new display name.
        assertEquals(List.of("delete " + uri + " _id=7", "update " + uri + " new.mp4 _id=7"), FakeMediaStore.changes);
    }

    @Test
    public void formattersPickTheUnitAndClockFields() {
        // Worked values for formatSize: 512 B gives 0.5KB, 5<<20 gives 5.0MB, and 3<<29 = 1.5 GiB
        // gives 1.5GB. 1<<51 gives 2048.0TB, showing that TB is the largest unit and is not
        // capped.
        assertEquals("0.5KB", FileManager.formatSize(512));
        assertEquals("5.0MB", FileManager.formatSize(5L << 20));
        assertEquals("1.5GB", FileManager.formatSize(3L << 29));
        assertEquals("2048.0TB", FileManager.formatSize(1L << 51));
        // 3725000 ms is 1 h 2 min 5 s. 360000000 ms is 100 h, and the hour field grows past two
        // digits. getFileDurationStr leaves the hours out when they are zero, so 65000 ms gives
        // "01:05".
        assertEquals("01:02:05", FileManager.formatTime(3725000));
        assertEquals("100:00:00", FileManager.formatTime(360000000L));
        assertEquals("01:05", VTBStringUtils.getFileDurationStr(65000));
        assertEquals("01:02:05", VTBStringUtils.getFileDurationStr(3725000));
        // getFilenameWithoutExtension strips only the last extension. getSaveFileName drops the
        // spaces. getFFmpegCmd splits the template on spaces before filling it in, so a path that
        // contains a space stays a single argument.
        assertEquals("a.b", VTBStringUtils.getFilenameWithoutExtension("/sdcard/a.b.mp4"));
        assertEquals("ab", VTBStringUtils.getSaveFileName(" a b "));
        assertArrayEquals(new String[]{"-i", "/a b.mp4", "out.mp4"}, VTBStringUtils.getFFmpegCmd("-i %s %s", "/a b.mp4", "out.mp4"));
    }

    @Test
    public void softKeyboardIsHiddenAndShown() {
        Activity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.et_search);
        // hideSoftInput turns off showing the keyboard on focus, and showSoftInput makes the input
        // method visible.
        JokerKeyboardUtil.hideSoftInput(field);
        assertFalse(field.getShowSoftInputOnFocus());
        JokerKeyboardUtil.showSoftInput(field);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Robolectric's activity reports the focus it is told of
        shadowOf(activity).setCurrentFocus(field);
        field.setText("影片");
        // With text entered, the search action must hide the keyboard again.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
