/*
 * Application subclass whose startup runs the base class first and then initializes the Utils
 * helper library with this application. The static fields are channel and asset-page settings that
 * other code can read.
 */
package com.ixrotra.movie158.common;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String channel = "official";
    public static String privacyUrl = "file:///android_asset/privacy.html";
    public static String termsUrl = "file:///android_asset/terms.html";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
