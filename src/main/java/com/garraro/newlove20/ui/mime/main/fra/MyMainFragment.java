/*
 * Implements the settings tab. A switch mirrors and updates the ad manager's personalized-ad
 * setting. Rows open the about, feedback, agreement and privacy screens, and the mine-page ad is
 * requested on each resume. The switch is set from the stored value before its listener is
 * attached, and all row clicks go through one id-based handler.
 */
package com.garraro.newlove20.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.cyhl.ptqsd.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacySettingHelper;
import com.garraro.newlove20.common.App;
import com.garraro.newlove20.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        // The switch is set from the current setting before its listener is attached, so
        // initializing it does not write the value back.
        boolean personalized = AdManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(personalized);

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        // The privacy-settings row is hidden, so its branch in onClickCallback runs only if that
        // row is made visible again.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }


    @Override
    public void bindEvent() {
        // One handler serves all clickable rows through the binding. onClickCallback dispatches by
        // view id and does nothing for unknown ids.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (id == R.id.ll_mine_tiaokuan) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // The agreement screen gets the terms URL, while the privacy screen below also gets
            // the channel and the privacy URL, matching the extras sent from the launcher's
            // dialog.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
            intent.putExtra("replayCompanyName", "Sample Studio");
            intent.putExtra("replayAppName", "\u55e8\u804a");
            intent.putExtra("app_terms", App.termsUrl);
            startActivity(intent);
        } else if (id == R.id.ll_mine_yinsi) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
            intent.putExtra("replayCompanyName", "Sample Studio");
            intent.putExtra("replayAppName", "\u55e8\u804a");
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);
        } else if (id == R.id.ll_yinsi_setting) {
            new PrivacySettingHelper(getActivity()).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs each time the fragment resumes, including after returning from the screens
        // opened here.
        AdManager.getInstance().showPageAd(getActivity(), AdPage.MINE);
    }

}
