// Stand-in for the ad core (com.viterbi.basecore), an ad service that is not rebuilt: no ad is shown.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showInterstitialAd(Activity activity, AdScene scene) {
    }

    public void showNativeAd(Activity activity, ViewGroup container) {
    }
}
