/*
 * Base class for the Robolectric tests. Before each test it clears DatabaseManager's private
 * singleton by reflection, so the next getInstance call builds a new database. Its helpers seed
 * catalogue rows, start a local data server once per JVM and route HTTP through it, and drive the
 * main looper until a condition holds. They also follow started activities, search views by text,
 * make a real video file with ffmpeg and read the latest toast.
 */
package com.ixrotra.movie158;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.entitys.MovieEntity;
import com.ixrotra.movie158.entitys.TvAnimeEntity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared by the tests: a fresh database per test, the data server stand-in, looper idling. */
public abstract class AppTestBase {
    /**
     * Shared by every test class in the JVM; null until startServer first runs.
     */
    private static Process server;

    @Before
    public void resetDatabase() throws Exception {
        // Depends on the field being named instance; if it is renamed, this throws
        // NoSuchFieldException and every test fails.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Starts stubs/server once per JVM and points the app's HTTP at it as a proxy. */
    protected static synchronized void startServer() throws Exception {
        if (server == null) {
            // The first output line must end with a colon followed by the port, since the text
            // after the last colon becomes http.proxyPort; with stderr merged, an early error line
            // would be read instead.
            server = new ProcessBuilder("java", "stubs/server/DataServer.java", "0").redirectErrorStream(true).start();
            // The process outlives single tests and is destroyed only when the JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            // These properties are JVM-wide, so clients that honour them send plain HTTP through
            // the server in every later test.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", line.substring(line.lastIndexOf(':') + 1));
        }
    }

    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each pass runs the queued main-looper work, then sleeps 20 ms so background threads can
        // post results; after 20 seconds the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        // Only the latest pending start is taken, and its component class must equal the expected
        // one; the activity is then created, started and resumed with that intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + expected.getSimpleName() + ", got " + next,
                next != null && next.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The first view under root that shows the text. */
    protected static TextView findText(View root, String text) {
        // Depth-first in child order, so the first match in layout order wins; contentEquals
        // compares with the CharSequence without calling toString.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 20 movies, 20 TV dramas and 20 anime; item i (1..20) scores 5.0 + i / 4. */
    protected static void seed() {
        List<MovieEntity> movies = new ArrayList<>();
        List<TvAnimeEntity> shows = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            MovieEntity movie = new MovieEntity();
            movie.setTitle(String.format("影片%02d", i));
            movie.setSynopsis("简介" + i);
            // i / 4.0 keeps the fraction: i = 14 gives 8.5, i = 19 gives 9.75 and i = 20 gives
            // 10.0.
            movie.setScore(5.0 + i / 4.0);
            movies.add(movie);
            // Each i adds a drama and then an anime row, with the same score and index, differing
            // only in isComics and the title prefix.
            for (boolean comics : new boolean[]{false, true}) {
                TvAnimeEntity show = new TvAnimeEntity();
                show.setTitle(String.format(comics ? "动画%02d" : "剧集%02d", i));
                show.setContent("内容" + i);
                show.setScore(5.0 + i / 4.0);
                show.setComics(comics);
                shows.add(show);
            }
        }
        DatabaseManager.getInstance(app()).getMovieDao().insert(movies);
        DatabaseManager.getInstance(app()).getAnimeDao().insert(shows);
    }

    /** A real 2 s, 320x240, 25 fps video with sound, made by ffmpeg. */
    protected static File makeVideo(File file) throws Exception {
        file.getParentFile().mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25",
                "-f", "lavfi", "-i", "sine=frequency=440", "-t", "2", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                "-c:a", "aac", "-shortest", file.getAbsolutePath()).inheritIO().start();
        // ffmpeg with libx264 and aac must be on the PATH; a non-zero exit or an empty file fails
        // the test.
        assertTrue(p.waitFor() == 0 && file.length() > 0);
        return file;
    }

    /** The text of the latest toast, also of one shown with a custom view (utilcodex's). */
    protected static String latestToast() {
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // If the toast has no plain text, its custom view must hold a TextView with id
        // android.R.id.message, or this throws.
        return text != null ? text : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    protected static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
