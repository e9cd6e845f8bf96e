/*
 * Builds the profile page: a switch bound to the personalized-content setting, plus rows that open
 * the collection screen, privacy settings, the privacy policy, the user agreement, the about page
 * and feedback. Clicks reach onClickCallback through the binding's listener and are routed by view
 * id. onResume reports the page to BaseCoreManager under PageKey.MY_PAGE.
 */
package com.ixrotra.movie158.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacySettingHelper;
import com.ixrotra.movie158.common.App;
import com.ixrotra.movie158.databinding.FraMainMyBinding;
import com.ixrotra.movie158.ui.mime.main.collection.CollectionActivity;
import com.ziyun.csjykx.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void onClickCallback(View v) {
        // Ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.iv_like: //收藏
                skipAct(CollectionActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                new PrivacySettingHelper(getActivity()).open();
                break;
            case R.id.ll_mine_yinsi:
                // The privacy page gets the content type, display names, channel and
                // App.privacyUrl; the agreement page below gets App.termsUrl and no channel extra.
                Intent privacyIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "星河样例企业");
                privacyIntent.putExtra("replayAppName", "星河放映厅");
                privacyIntent.putExtra("channelType", App.channel);
                privacyIntent.putExtra("app_privacy", App.privacyUrl);
                startActivity(privacyIntent);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent agreementIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.agreement.name());
                agreementIntent.putExtra("replayCompanyName", "星河样例企业");
                agreementIntent.putExtra("replayAppName", "星河放映厅");
                agreementIntent.putExtra("app_terms", App.termsUrl);
                startActivity(agreementIntent);
                break;
            case R.id.ll_mine_about_us://关于我们

                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message://意见反馈

                skipAct(FeedbackActivity.class);
                break;
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        boolean personalized = BaseCoreManager.getInstance().isPersonalizedEnabled(getActivity());
        // The switch is checked before its listener is attached, so showing the stored value does
        // not write it back.
        binding.stGxh.setChecked(personalized);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each toggle is saved immediately through BaseCoreManager for the host activity.
                BaseCoreManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        // Hides the row that opens PrivacySettingHelper.
        binding.llYinsiSetting.setVisibility(View.GONE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, so the page is reported again whenever it comes back into view,
        // including on return from the screens opened above.
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageKey.MY_PAGE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
