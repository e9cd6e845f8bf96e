/*
 * Robolectric tests of FormatActivity's video conversion. makeVideo creates real video files.
 * ffprobe, which must be on the PATH, reads their facts, and those facts are given to
 * Robolectric's media shadows so the screen can show them. The converted output is checked with
 * ffprobe as well. choose, convert and text drive the screen's popup lists, its confirm dialog and
 * its fields. The pick and history helpers come from VideoTest.
 */
package com.ixrotra.movie158;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrotra.movie158.ui.mime.main.MainActivity;
import com.ixrotra.movie158.ui.mime.main.format.FormatActivity;
import com.viterbi.common.utils.FileUtils;
import com.ziyun.csjykx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FormatTest extends AppTestBase {
    /** A real video, whose facts (as ffprobe reads them) the media shadows are given. */
    static File video() throws Exception {
        File video = videoWithoutBitrate("clip.mp4");
        // The bitrate stored is the text ffprobe prints for the container bit_rate.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, probe(video.getAbsolutePath(), "format=bit_rate"));
        return video;
    }

    static File videoWithoutBitrate(String name) throws Exception {
        File video = makeVideo(new File(app().getExternalFilesDir(null), name));
        String path = video.getAbsolutePath();
        // The retriever is given a width and height of 320x240. The extractor gets one avc track
        // at 25 frames per second with empty sample data.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 320, 240);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, new byte[0]);
        return video;
    }

    static String probe(String path, String entries) throws Exception {
        // -v error silences the log, v:0 selects the first video stream, and default=nw=1:nk=1
        // prints bare values one per line. Several entries therefore come back as values separated
        // by newlines. The output is read before waitFor, so a full pipe cannot stall the process.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries,
                "-of", "default=nw=1:nk=1", path).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        p.waitFor();
        return out;
    }

    static void choose(FormatActivity screen, int row, String name) {
        screen.findViewById(row).performClick();
        // Clicking the row opens a popup whose content is a ListView. The item equal to name is
        // clicked with position and id both set to i. The test fails if no item matches.
        ListView list = (ListView) org.robolectric.Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).equals(name)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        fail("no choice " + name);
    }

    static void convert(FormatActivity screen) {
        TextView convert = screen.findViewById(R.id.tv_title_right);
        assertEquals("转换", convert.getText().toString());
        convert.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    static String text(FormatActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void convertsThePickedVideoWithTheChosenSettings() throws Exception {
        File video = video();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoTest.pick(main, VideoTest.history(main), R.id.tv_gszh, video);
        FormatActivity screen = startNext(main, FormatActivity.class);
        // The fields show the name without its extension, the container, the size and the frame
        // rate. The bitrate shown is bit_rate / 1000 using integer division, followed by "kbs".
        assertEquals("clip", text(screen, R.id.et_name));
        assertEquals("mp4", text(screen, R.id.tv_01));
        assertEquals("320x240", text(screen, R.id.tv_04));
        assertEquals(Integer.parseInt(probe(video.getPath(), "format=bit_rate")) / 1000 + "kbs", text(screen, R.id.tv_05));
        assertEquals("25", text(screen, R.id.tv_06));

        choose(screen, R.id.con_01, "mkv");
        choose(screen, R.id.con_04, "640x480");
        choose(screen, R.id.con_05, "1000kbs");
        choose(screen, R.id.con_06, "30");
        assertEquals("mkv", text(screen, R.id.tv_01));
        convert(screen);
        idleUntil(screen::isFinishing);
        assertEquals("保存成功", latestToast());

        // The output is saved under the "dearxy" save path with the source name and the newly
        // chosen extension.
        String out = FileUtils.getSavePath(app(), "dearxy") + "/clip.mkv";
        assertTrue(probe(out, "format=format_name").startsWith("matroska"));
        // Three values separated by newlines: width 640, height 480 and frame rate 30/1.
        assertEquals("640\n480\n30/1", probe(out, "stream=width,height,r_frame_rate"));
    }

    @Test
    public void everyOfferedBitrateMakesACommandFfmpegRuns() throws Exception {
        File video = video();
        Intent intent = new Intent(app(), FormatActivity.class).putExtra("videoPath", video.getAbsolutePath());
        // Each bitrate runs on a fresh screen. ShadowToast.reset clears the last toast so that the
        // next wait needs a new one. The bitrate is used as the assertion message.
        for (String bitrate : new String[]{"500kbs", "1000kbs", "1500kbs"}) {
            FormatActivity screen = Robolectric.buildActivity(FormatActivity.class, intent).setup().get();
            choose(screen, R.id.con_05, bitrate);
            convert(screen);
            idleUntil(() -> latestToast() != null);
            assertEquals(bitrate, "保存成功", latestToast());
            assertTrue(screen.isFinishing());
            org.robolectric.shadows.ShadowToast.reset();
        }

        FormatActivity screen = Robolectric.buildActivity(FormatActivity.class, intent).setup().get();
        // Deleting the source before converting makes the conversion fail. The screen shows the
        // failure toast and stays open.
        assertTrue(video.delete());
        convert(screen);
        idleUntil(() -> latestToast() != null);
        assertEquals("处理失败,请重试", latestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aVideoWithoutBitrateOpensAndConvertsAtTheDefault() throws Exception {
        // The video has no bitrate metadata. The screen still opens, and it converts with the
        // container left as mp4.
        File video = videoWithoutBitrate("nobitrate.mp4");
        Intent intent = new Intent(app(), FormatActivity.class).putExtra("videoPath", video.getAbsolutePath());
        FormatActivity screen = Robolectric.buildActivity(FormatActivity.class, intent).setup().get();
        assertEquals("320x240", text(screen, R.id.tv_04));
        convert(screen);
        idleUntil(screen::isFinishing);
        assertEquals("保存成功", latestToast());
        assertTrue(new File(FileUtils.getSavePath(app(), "dearxy"), "nobitrate.mp4").length() > 0);
    }
}
