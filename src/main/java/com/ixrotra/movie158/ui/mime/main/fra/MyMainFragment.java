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

/**
 * Profile page. It holds the personalization switch and opens the collection, privacy, agreement,
 * about and feedback screens.
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_like: //收藏
                skipAct(CollectionActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                new PrivacySettingHelper(getActivity()).open();
                break;
            case R.id.ll_mine_yinsi:
                Intent intent4 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The privacy screen also receives the channel and the privacy URL. The agreement
                // screen below gets only the terms URL.
                intent4.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.privacy.name());
                intent4.putExtra("replayCompanyName", "星河样例企业");
                intent4.putExtra("replayAppName", "星河放映厅");
                intent4.putExtra("channelType", App.channel);
                intent4.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent4);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intent6 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent6.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.agreement.name());
                intent6.putExtra("replayCompanyName", "星河样例企业");
                intent6.putExtra("replayAppName", "星河放映厅");
                intent6.putExtra("app_terms", App.termsUrl);
                startActivity(intent6);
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
        boolean b = BaseCoreManager.getInstance().isPersonalizedEnabled(getActivity());
        // The stored value is applied before the listener is attached, so this first setChecked
        // does not write the setting back.
        binding.stGxh.setChecked(b);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Every toggle is written straight through to BaseCoreManager, with no
                // confirmation step.
                BaseCoreManager.getInstance().setPersonalizedEnabled(getActivity(), b);
            }
        });
        binding.llYinsiSetting.setVisibility(View.GONE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to BaseCoreManager under the MY_PAGE key on every resume, including
        // returns from the screens opened here.
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageKey.MY_PAGE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
