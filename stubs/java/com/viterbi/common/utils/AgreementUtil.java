// Replacement for the maker's framework (com.viterbi.common, not served): whether the user accepted
// the agreement, kept in preferences.
package com.viterbi.common.utils;

import android.content.Context;

public class AgreementUtil {
    private static final String PREFS = "agreement";

    public static boolean isAccepted(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("accepted", false);
    }

    public static void setAccepted(Context context, boolean accepted) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("accepted", accepted).apply();
    }
}
