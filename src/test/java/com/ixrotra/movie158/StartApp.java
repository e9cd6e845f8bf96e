/*
 * The test sizes the screen as 360x640 dp at xhdpi and uses the native graphics mode, so drawing
 * produces real pixels. It draws the launcher's decor view into a bitmap, then layers any showing
 * dialog on top, before writing the PNG.
 */
package com.ixrotra.movie158;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixrotra.movie158.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: launches LauncherActivity under Robolectric, as the system starts
 * the app, and saves a PNG of the screen it shows (with its dialog, if one is up).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size after setup and uses ARGB_8888 to keep the full
        // color and alpha.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // A dialog has its own window, so the activity's decor view does not include it. The
            // screen is dimmed with black at alpha 120, and then the dialog's view is drawn on
            // top, centered by translating the canvas by half the size difference.
            canvas.drawARGB(120, 0, 0, 0);
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The path is resolved against the working directory. mkdirs creates target/screens when
        // it is missing.
        File png = new File("target/screens/start.png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + " saved to " + png);
    }
}
