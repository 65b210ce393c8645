/*
 * Collects names, sexes, birth dates and birthplaces for the user and another person, then opens
 * TestMainActivity. Two flags hold the sexes, and updateUi and updateUi2 reflect them into the
 * selected state of paired buttons. mMyDay is set by whichever date field was tapped before the
 * shared picker opens, so the picker's single callback writes into the right field. The start
 * button requires both names and both dates before navigating.
 */
package com.garraro.newlove20.ui.mime.main.fra;

import android.text.TextUtils;
import android.view.View;

import com.cyhl.ptqsd.R;
import com.viterbi.basecore.AdHelp;
import com.viterbi.basecore.AdName;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtil;
import com.garraro.newlove20.callback.TimeResultCallback;
import com.garraro.newlove20.databinding.FraMain02Binding;
import com.garraro.newlove20.ui.mime.TestMainActivity;
import com.garraro.newlove20.utils.ChooseTimeUtil;
import com.garraro.newlove20.utils.VTBTimeUtils;

import java.util.Date;

/**
 * 合盘
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    boolean mSex = false;//性别  false 男 true 女
    boolean mHeSex = false;//对方性别
    boolean mMyDay = true;//区分是设定自己的出生年月还是对方的  true=我的  false=对方的

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Runs before any click, so the male buttons start selected, matching the false defaults
        // of both flags.
        updateUi();
        updateUi2();
        // One picker serves both date fields; the callback reads mMyDay when the result arrives,
        // so it follows whichever field was tapped last.
        chooseTimeUtil = new ChooseTimeUtil(new TimeResultCallback<Date>() {
            @Override
            public void result(Date value) {

                // For example, a Date on 5 March 1990 is shown as 1990-03-05.
                String formatDate = VTBTimeUtils.formatDateTime(value, "yyyy-MM-dd");
                if (mMyDay) {
                    binding.tvBirthDay.setText(formatDate);
                } else {
                    binding.tvHeBirthDay.setText(formatDate);
                }
            }
        });

        //两人合盘广告
        AdHelp.getInstance().showAd(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_man://我 男
                mSex = false;
                updateUi();
                break;
            case R.id.tv_woman://我 女
                mSex = true;
                updateUi();
                break;
            case R.id.tv_he_man://对方 男
                mHeSex = false;
                updateUi2();
                break;
            case R.id.tv_he_woman://对方 女
                mHeSex = true;
                updateUi2();
                break;
            case R.id.tv_birth_day://选择自己的生日
                mMyDay = true;
                // mMyDay is set first so the picker's result lands in this field rather than the
                // other one.
                chooseTimeUtil.getTime(mContext);
                break;
            case R.id.tv_he_birth_day://选择对方的生日
                mMyDay = false;
                chooseTimeUtil.getTime(mContext);
                break;
            case R.id.iv_start:
                // Checks run in order: own name, other name, own date, other date. Only the first
                // failing one shows a toast, then the handler returns without navigating.
                if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                    ToastUtil.showShort("请输入你的名字");
                    return;
                }
                if (TextUtils.isEmpty(binding.etHeName.getText().toString())) {
                    ToastUtil.showShort("请输入对方的名字");
                    return;
                }
                String myDate = binding.tvBirthDay.getText().toString();
                String heDate = binding.tvHeBirthDay.getText().toString();
                // The date fields are filled only by the picker callback, so empty text means no
                // date has been picked yet.
                if (TextUtils.isEmpty(myDate)) {
                    ToastUtil.showShort("请输入你的出生时间");
                    return;
                }
                if (TextUtils.isEmpty(heDate)) {
                    ToastUtil.showShort("请输入对方的出生时间");
                    return;
                }
                final String myBirthPlace = binding.etBirthPlace.getText().toString();
                final String heBirthPlace = binding.etHeBirthPlace.getText().toString();

                //跳转到测试页
                skipAct(TestMainActivity.class);
                break;
            default:
        }
    }


    private void updateUi() {
        // Exactly one button of the pair is selected: false selects the male button, true the
        // female one.
        binding.tvMan.setSelected(!mSex);
        binding.tvWoman.setSelected(mSex);
    }

    private void updateUi2() {
        binding.tvHeMan.setSelected(!mHeSex);
        binding.tvHeWoman.setSelected(mHeSex);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdHelp.getInstance().showPageAd(getActivity(), AdName.SECOND_FEED);
    }

    ChooseTimeUtil chooseTimeUtil;
}
