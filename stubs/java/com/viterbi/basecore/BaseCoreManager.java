// Stand-in for the ad core (com.viterbi.basecore), an ad service that is not rebuilt: only the
// personalised-ads switch is kept, in preferences.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;

public class BaseCoreManager {
    private static final BaseCoreManager instance = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return instance;
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences("basecore", Context.MODE_PRIVATE).getBoolean("personalized", true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("basecore", Context.MODE_PRIVATE).edit().putBoolean("personalized", enabled).apply();
    }

    public void onPageResume(Activity activity, PageKey key) {
    }
}
