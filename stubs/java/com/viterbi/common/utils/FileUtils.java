// Replacement for the maker's framework (com.viterbi.common, not served): the app's save folders and
// the media scan of a saved file.
package com.viterbi.common.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

public class FileUtils {
    /** The folder, made if missing, under the app's external files (or, without them, its files). */
    public static String getSavePath(Context context, String folder) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), folder);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
