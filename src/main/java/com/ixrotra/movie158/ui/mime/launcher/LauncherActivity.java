/*
 * Startup screen that makes the app wait for the privacy policy and user agreement, then starts
 * the core SDK, shows its splash and hands over to the main screen. onCreate builds the presenter
 * and checks whether acceptance is already stored. If it is not, a dialog offers links to the two
 * documents and accept or refuse buttons. If it is, or once the user accepts, the presenter is
 * told permissions are granted. toMain initialises CoreManager, and its callback shows the splash
 * in the container. When the splash ends, MainActivity opens and this screen finishes.
 */
package com.ixrotra.movie158.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.movie158.common.App;
import com.ixrotra.movie158.databinding.ActivityLauncherBinding;
import com.ixrotra.movie158.ui.mime.main.MainActivity;
import com.ziyun.csjykx.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    private void permissionsCheck() {
        if (!AgreementUtil.isAccepted(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.OnPermissionsListener() {
            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "紫云影视");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "紫云影视");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onRefuse() {
                // Acceptance is not stored here, so the next permissionsCheck shows the dialog
                // again.
                VTBApplication.getInstance().onPrivacyRefused();
            }

            @Override
            public void onAccept() {
                VTBApplication.getInstance().onPrivacyAccepted();
                presenter.onPermissionsGranted();
                // The flag is stored after the presenter is notified. From the next launch on,
                // permissionsCheck goes straight to the presenter.
                AgreementUtil.setAccepted(LauncherActivity.this, true);
            }
        });
        // Showing a dialog on a finishing activity can throw a window token error, so the dialog
        // is skipped in that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so nothing under the masker reacts while the
                // splash is up. Returning false passes the touch on.
                if (CoreManager.getInstance().isSplashShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void hideLoading() {
        //隐藏loading框
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        // This runs after createPresenter because both of its branches can reach presenter.
        permissionsCheck();
    }

    @Override
    public void toMain() {
        // start waits for this callback, so the splash is shown only after the core SDK has
        // finished initialising.
        CoreManager.getInstance().init(this, App.channel, new CoreManager.InitCallback() {
            @Override
            public void onInitDone() {
                start();
            }
        });
    }

    // Shows the splash in the container, then opens the main screen
    private void start(){
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onSplashDone() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so pressing Back on the main
                // screen does not return here.
                finish();
            }
        });
    }

}
