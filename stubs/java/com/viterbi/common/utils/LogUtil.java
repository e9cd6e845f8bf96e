// Replacement for the maker's framework (com.viterbi.common, not served): log lines.
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void log(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
