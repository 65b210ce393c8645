/*
 * Shows a launch screen that gates the app on the stored privacy agreement and then hands off to
 * the ad splash. onCreate binds the layout, creates the presenter and checks the agreement flag.
 * If the user has agreed, presenter.initData runs at once. Otherwise a dialog offers the privacy
 * and agreement pages and asks the user to agree or decline. toMain initializes the ad manager
 * and, only once that completes, shows the splash, after which MainActivity starts and this screen
 * finishes.
 */
package com.garraro.newlove20.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.cyhl.ptqsd.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementPreferences;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.garraro.newlove20.common.App;
import com.garraro.newlove20.databinding.ActivityLauncherBinding;
import com.garraro.newlove20.ui.mime.main.MainActivity;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.LauncherViewPresenter> implements LauncherContract.LauncherView {

    @Override
    public void initView() {}

    @Override
    public void onClickCallback(View view) {}


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound and the presenter created before permissionsCheck, because the
        // agreed branch calls presenter.initData straight away.
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        permissionsCheck();
    }
    private void permissionsCheck() {
        // The stored flag decides the path: once it is set, later launches skip the dialog and go
        // straight to data loading.
        if (AgreementPreferences.isAgreed(this)) {
            presenter.initData();
        } else {
            showPermissionsDialog();
        }
    }

    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onPrivacy() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy page gets the channel and the privacy URL, while the agreement page
                // below gets only the terms URL.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "Sample Studio");
                intent.putExtra("replayAppName", "\u55e8\u804a");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgreement() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "Sample Studio");
                intent.putExtra("replayAppName", "\u55e8\u804a");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                // Declining exits the whole app rather than just closing this screen.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {
                // The agreement is recorded with the application and data loading starts, then the
                // flag is persisted so the next launch takes the agreed branch in
                // permissionsCheck.
                VTBApplication.getInstance().onAgreePrivacy();
                presenter.initData();
                AgreementPreferences.setAgreed(LauncherActivity.this, true);
            }
        });
        // The dialog is not shown if the activity is already finishing.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    @Override
    public void bindEvent() {
        // swallow touches while an ad is showing
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (AdManager.getInstance().isShowingAd()) {
                    return true;
                }
                // Returning false lets touches pass through the masker to the views beneath when
                // no ad is showing.
                return false;
            }
        });
    }


    @Override
    public void toMain() {
        // start runs only from the init callback, so the splash is never requested before the ad
        // manager has been initialized with the channel.
        AdManager.getInstance().init(this, App.channel, new AdManager.InitListener() {

            @Override
            public void onComplete() {
                LauncherActivity.this.start();
            }
        });
    }
    private void start() {
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.SplashListener() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing after starting MainActivity removes the launcher from the back stack,
                // so Back from the main screen does not return here.
                finish();
            }
        });
    }

}
