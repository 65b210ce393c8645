/*
 * Hosts four tab fragments in a ViewPager2 driven by bottom radio buttons, with button index i
 * matching page i in both directions. Checking a button moves the pager. Selecting a page checks
 * the matching button with its listener detached, so the two callbacks do not trigger each other.
 * Swiping is disabled, which leaves the buttons as the only way to change pages. initView builds
 * the fragments, adapter and listeners, then notifies the ad manager.
 */
package com.garraro.newlove20.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cyhl.ptqsd.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.garraro.newlove20.databinding.ActivityMainBinding;
import com.garraro.newlove20.ui.mime.main.fra.MyMainFragment;
import com.garraro.newlove20.ui.mime.main.fra.OneMainFragment;
import com.garraro.newlove20.ui.mime.main.fra.ThreeMainFragment;
import com.garraro.newlove20.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.MainPresenter> implements MainContract.MainView {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    List<RadioButton> radiobuttons = new ArrayList<>(); // 底部导航RadioButton集合
    List<Fragment> mFragmentList = new ArrayList<>(); // ViewPager Fragment集合

    @Override
    public void initView() {


        // Each tab fragment is created once, and the order in which it is added to mFragmentList
        // below is its page index, 0 to 3.
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        // 将Fragment添加到集合中
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        // Buttons are added in the same order as the fragments, so radiobuttons.get(position) in
        // onPageSelected finds the button for that page. Reordering one list without the other
        // would check the wrong tab.
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);

        // With an offscreen limit of 3 and four pages, every other page is always within the limit
        // of the current one, so built tab fragments are kept while switching.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter); // 设置适配器
        binding.mainPage.setUserInputEnabled(false); // 禁止手动滑动
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radiobutton = radiobuttons.get(position);
                // Detaching the listener before setChecked stops the programmatic check from
                // firing onCheckedChanged and calling setCurrentItem again for the page that is
                // already current.
                radiobutton.setOnCheckedChangeListener(null);
                radiobutton.setChecked(true);
                radiobutton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // This runs after the pager and listeners are set up, handing this activity to the ad
        // manager.
        AdManager.getInstance().onMainPageCreated(this);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking also fires this listener with isChecked false, and only the check moves
            // the pager.
            if (isChecked) {
                // Ids other than the four tab buttons fall through the switch and leave the page
                // unchanged.
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void networkstateChange(boolean connected) {}


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void onClickCallback(View v) {}


    @Override
    public void bindEvent() {}



    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onInitDataComplete() {}

}
