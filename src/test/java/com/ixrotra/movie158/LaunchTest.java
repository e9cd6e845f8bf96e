/*
 * Robolectric tests of the first launch. LauncherActivity shows its terms dialog. Accepting opens
 * MainActivity, whose four bottom buttons switch its pager. Refusing finishes without opening
 * anything, and the privacy and agreement links open their pages while the dialog stays up. The
 * test runner gives each test a fresh app, while within a test the acceptance outlives the
 * launcher activity.
 */
package com.ixrotra.movie158;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.movie158.common.App;
import com.ixrotra.movie158.ui.mime.launcher.LauncherActivity;
import com.ixrotra.movie158.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.ziyun.csjykx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestBase {
    @Test
    public void acceptOpensMainWhoseButtonsSwitchPagesAndIsRemembered() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_accept).performClick();
        MainActivity main = startNext(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // The pages are visited in the order 3, 1, 2, 0, so that every click, including the last
        // one back to page 0, moves the pager away from its current page.
        for (int page : new int[]{3, 1, 2, 0}) {
            main.findViewById(buttons[page]).performClick();
            idle();
            assertEquals(page, pager.getCurrentItem());
        }

        // reset clears the latest dialog, so null afterwards means the second launcher showed no
        // dialog and went straight to MainActivity.
        ShadowDialog.reset();
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        startNext(again, MainActivity.class);
    }

    @Test
    public void refuseLeavesWithoutMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refuse).performClick();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void linksOpenPrivacyAndAgreementPages() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_privacy).performClick();
        UserPrivacyOrAgreementActivity privacy = startNext(launcher, UserPrivacyOrAgreementActivity.class);
        // The page's WebView loads App.privacyUrl, and the page's title text is shown.
        assertEquals(App.privacyUrl, shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertNotNull(findText(privacy.getWindow().getDecorView(), "隐私政策"));

        dialog.findViewById(R.id.tv_agreement).performClick();
        UserPrivacyOrAgreementActivity terms = startNext(launcher, UserPrivacyOrAgreementActivity.class);
        assertEquals(App.termsUrl, shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertNotNull(findText(terms.getWindow().getDecorView(), "用户协议"));
        // Opening either link leaves the terms dialog showing.
        assertTrue(dialog.isShowing());
    }
}
