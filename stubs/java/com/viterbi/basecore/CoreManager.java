// Stand-in for the ad core (com.viterbi.basecore), an ad service that is not rebuilt: it shows no
// ad and answers every callback at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager instance = new CoreManager();

    public interface InitCallback {
        void onInitDone();
    }

    public interface SplashCallback {
        void onSplashDone();
    }

    public static CoreManager getInstance() {
        return instance;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onInitDone();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onSplashDone();
    }

    public boolean isSplashShowing() {
        return false;
    }

    public void initMainActivity(Activity activity) {
    }

    public void attach(Activity activity) {
    }

    public void register(Activity activity) {
    }
}
