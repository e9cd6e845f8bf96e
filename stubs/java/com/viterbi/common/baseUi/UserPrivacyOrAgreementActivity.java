// Replacement for the maker's framework (com.viterbi.common, not served): shows the privacy policy
// or the user agreement page named in the intent, titled by its type, with the names it is given.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum ContentType {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy);
        boolean privacy = ContentType.privacy.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_title)).setText(privacy ? "隐私政策" : "用户协议");
        ((TextView) findViewById(R.id.tv_names)).setText(getIntent().getStringExtra("replayAppName")
                + " · " + getIntent().getStringExtra("replayCompanyName"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms"));
    }
}
