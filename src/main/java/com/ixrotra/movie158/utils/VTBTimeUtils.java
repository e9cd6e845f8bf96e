/*
 * Holds one helper that returns the wall-clock time as epoch milliseconds.
 */
package com.ixrotra.movie158.utils;

public class VTBTimeUtils {
    /** Now, in milliseconds. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
