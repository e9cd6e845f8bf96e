/*
 * Robolectric tests of the "mine" page, the fourth page of MainActivity. One test checks that its
 * personalisation switch keeps its value for a later MainActivity. The other checks that each
 * entry starts the right screen with the right extras, and that the feedback screen rejects empty
 * text and accepts filled text.
 */
package com.ixrotra.movie158;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixrotra.movie158.common.App;
import com.ixrotra.movie158.ui.mime.main.MainActivity;
import com.ixrotra.movie158.ui.mime.main.collection.CollectionActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.ziyun.csjykx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestBase {
    /**
     * Clicking rb_my selects the fourth pager page, whose fragment carries the tag "f3".
     */
    static Fragment mine(MainActivity main) {
        main.findViewById(R.id.rb_my).performClick();
        idle();
        return main.getSupportFragmentManager().findFragmentByTag("f3");
    }

    @Test
    public void personalisationSwitchIsStoredAndReadBack() {
        CompoundButton personal = mine(Robolectric.buildActivity(MainActivity.class).setup().get()).getView().findViewById(R.id.st_gxh);
        // The switch starts checked. Clicking it turns it off, and a second MainActivity built
        // afterwards must read the unchecked value back.
        assertTrue(personal.isChecked());
        personal.performClick();
        CompoundButton again = mine(Robolectric.buildActivity(MainActivity.class).setup().get()).getView().findViewById(R.id.st_gxh);
        assertFalse(again.isChecked());
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment mine = mine(main);
        mine.getView().findViewById(R.id.iv_like).performClick();
        startNext(main, CollectionActivity.class);

        mine.getView().findViewById(R.id.ll_mine_yinsi).performClick();
        // The privacy entry starts UserPrivacyOrAgreementActivity with the type "privacy" and the
        // URL under "app_privacy". The terms entry uses "agreement" and "app_terms".
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());

        mine.getView().findViewById(R.id.ll_mine_tiaokuan).performClick();
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));

        mine.getView().findViewById(R.id.ll_mine_about_us).performClick();
        AboutActivity about = startNext(main, AboutActivity.class);
        assertEquals("紫云影视", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        mine.getView().findViewById(R.id.ll_mine_message).performClick();
        FeedbackActivity feedback = startNext(main, FeedbackActivity.class);
        // An empty submission shows a prompt and keeps the screen open. Once text is entered, the
        // same button shows a thank-you toast and finishes the screen.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", latestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望增加更多纪录片");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("感谢您的反馈", latestToast());
        assertTrue(feedback.isFinishing());
    }
}
