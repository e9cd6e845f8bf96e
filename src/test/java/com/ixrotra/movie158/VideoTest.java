/*
 * Robolectric tests of the history tab, the third page of MainActivity. They cover playing a local
 * video picked through the picture selector and its entry in the history list, the storage
 * permission flow that must complete before the picker opens, and VideoMoreActivity's share,
 * details and delete actions on a stored record. history, pick and allowPicker are also used by
 * FormatTest to pick a video from another entry.
 */
package com.ixrotra.movie158;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.ui.mime.main.MainActivity;
import com.ixrotra.movie158.ui.mime.main.video.VideoMoreActivity;
import com.ixrotra.movie158.ui.mime.main.video.VideoShowActivity;
import com.ixrotra.movie158.utils.FileManager;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ziyun.csjykx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import cn.jzvd.JZVideoPlayerStandard;

@RunWith(RobolectricTestRunner.class)
public class VideoTest extends AppTestBase {
    /**
     * Clicking rb_three selects pager page index 2, whose fragment carries the tag "f2".
     */
    static Fragment history(MainActivity main) {
        main.findViewById(R.id.rb_three).performClick();
        idle();
        return main.getSupportFragmentManager().findFragmentByTag("f2");
    }

    /** The picker ignores an open within 600 ms of its last one; each test's clock starts near 0. */
    static void allowPicker() throws Exception {
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        // Setting the last open time far below zero makes any current time count as more than 600
        // ms after it, so the next tap opens the picker.
        lastOpen.setLong(null, -1000000L);
    }

    /** Taps an entry of the history tab and answers the picker with the file. */
    static void pick(MainActivity main, Fragment history, int entry, File video) throws Exception {
        // Granting storage first avoids the permission dialog. The picked file is then handed
        // straight to the selector config's result listener, which is the callback the entry's
        // code receives.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        allowPicker();
        history.getView().findViewById(entry).performClick();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setRealPath(video.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    @Test
    public void localPlayIsRecordedInTheHistory() throws Exception {
        File video = makeVideo(new File(app().getExternalFilesDir(null), "clip.mp4"));
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        Fragment history = history(main);
        // On a fresh start the history is empty, and the "nothing" image is shown.
        idleUntil(() -> history.getView().findViewById(R.id.iv_nothing).getVisibility() == View.VISIBLE);

        pick(main, history, R.id.iv_bdbf, video);
        VideoShowActivity show = startNext(main, VideoShowActivity.class);
        JZVideoPlayerStandard player = show.findViewById(R.id.mJC);
        // The player is given the file's absolute path as its URL.
        assertEquals(video.getAbsolutePath(), player.getCurrentUrl());

        // The activity is paused and resumed before the new history row is expected.
        app.pause().resume();
        RecyclerView list = history.getView().findViewById(R.id.recycler);
        idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
        assertEquals("clip.mp4", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The row shows the file name, and its second text ends in a size in KB.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().endsWith("KB"));
        assertEquals(View.GONE, history.getView().findViewById(R.id.iv_nothing).getVisibility());
    }

    @Test
    public void pickerOpensOnlyOnceStorageIsGranted() throws Exception {
        allowPicker();
        // The four answers are: null, which refuses the explanation dialog so no request is made;
        // an empty result with no permissions; denied (-1 is PERMISSION_DENIED); and granted (0 is
        // PERMISSION_GRANTED). Only the last one may open the picker.
        for (int[] answer : new int[][]{null, {}, {-1, -1}, {0, 0}}) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            history(main).getView().findViewById(R.id.iv_bdbf).performClick();
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(shadowOf(ask).getMessage().toString().contains("用于在视频和图片编辑等场景中读取和写入相册和文件内容"));
            ask.getButton(answer == null ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            if (answer != null) {
                ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
                // For the empty answer, an empty permission array is passed as well, so the
                // callback sees a result with nothing in it.
                String[] asked = answer.length == 0 ? new String[0] : request.requestedPermissions;
                main.onRequestPermissionsResult(request.requestCode, asked, answer);
            }
            // The expected value holds only when the first result is 0, which in these cases means
            // only for {0, 0}.
            assertEquals(answer != null && answer.length > 0 && answer[0] == 0, pickerOpened(main));
        }
    }

    static boolean pickerOpened(MainActivity main) {
        boolean opened = false;
        // Drains every intent the activity started, and returns true if any of them targets the
        // picker activity.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            opened |= next.getComponent() != null && next.getComponent().getClassName().equals(PictureSelectorSupporterActivity.class.getName());
        }
        return opened;
    }

    static PopupWindow popup() {
        // Returns the popup shown last anywhere in the app, which is how the chained menu and
        // details popups are reached.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void moreListsRecordsWithShareDetailsAndDelete() throws Exception {
        File video = makeVideo(new File(app().getExternalFilesDir(null), "movies/trip.mp4"));
        // The record is stored before MainActivity starts, so the "more" screen finds one row.
        DatabaseManager.getInstance(app()).getVideoDao().insert(com.ixrotra.movie158.utils.VideoUtils.createRecordVideoEntity(video.getAbsolutePath()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        history(main).getView().findViewById(R.id.tv_more).performClick();
        VideoMoreActivity more = startNext(main, VideoMoreActivity.class);
        RecyclerView list = more.findViewById(R.id.recycler);
        idleUntil(() -> list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        PopupWindow menu = popup();
        assertEquals("trip.mp4", ((TextView) menu.getContentView().findViewById(R.id.tv_title)).getText().toString());
        menu.getContentView().findViewById(R.id.tv_details).performClick();
        PopupWindow details = popup();
        assertTrue(details.isShowing());
        // The details show the parent directory with a trailing slash, the size formatted by
        // formatSize, and the last-modified time in the default locale's formatting.
        assertEquals(video.getParent() + "/", ((TextView) details.getContentView().findViewById(R.id.tv_02)).getText().toString());
        assertEquals(FileManager.formatSize(video.length()), ((TextView) details.getContentView().findViewById(R.id.tv_03)).getText().toString());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(video.lastModified())),
                ((TextView) details.getContentView().findViewById(R.id.tv_04)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        popup().getContentView().findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(more).getNextStartedActivity();
        // Share starts a chooser that wraps an ACTION_SEND intent. Its stream is a content URI
        // from the app's file provider authority, and the URI's path ends with the file's relative
        // path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.ziyun.csjykx.fileProvider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/movies/trip.mp4"));

        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        // Delete removes the database record and shows a toast. The list then empties, and the
        // "nothing" image appears.
        popup().getContentView().findViewById(R.id.tv_delete).performClick();
        assertEquals("删除成功", latestToast());
        assertTrue(DatabaseManager.getInstance(app()).getVideoDao().queryAll().isEmpty());
        idleUntil(() -> more.findViewById(R.id.iv_nothing).getVisibility() == View.VISIBLE);
    }
}
