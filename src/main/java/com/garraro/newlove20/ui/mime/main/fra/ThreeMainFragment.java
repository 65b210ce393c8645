/*
 * Shows a tabbed wallpaper browser. On first view it creates the presenter, then builds the five
 * category tabs at once if the wallpaper table already has rows; otherwise it asks the presenter
 * to load data, and onInitDataComplete, the MainView callback, builds them afterwards. initTabData
 * fills a ViewPager2Adapter with one WallpaperFragment per title. It links pager and tab bar with
 * a TabLayoutMediator that gives each tab a custom TextView, and a selection listener restyles
 * that TextView. An ad is placed in the container during setup and a page ad is requested on every
 * resume.
 */
package com.garraro.newlove20.ui.mime.main.fra;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyhl.ptqsd.R;
import com.viterbi.basecore.AdHelp;
import com.viterbi.basecore.AdName;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.garraro.newlove20.dao.DatabaseManager;
import com.garraro.newlove20.databinding.FraMain03Binding;
import com.garraro.newlove20.ui.mime.main.ThreeMainPresenter;
import com.garraro.newlove20.ui.mime.main.MainPresenter;
import com.garraro.newlove20.ui.mime.main.MainView;
import com.garraro.newlove20.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, MainPresenter>
        implements MainView {

    private ViewPager2Adapter pagerAdapter;


    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        // The presenter must exist before the else branch below, which calls it.
        createPresenter(new ThreeMainPresenter(this));

        // Build the tabs right away when wallpapers are already stored, otherwise load them first
        if (DatabaseManager.getInstance(mContext).getWallpaperDao().count() > 0) {
            initTabData();
        } else {
            presenter.initData(mContext);
        }
        AdHelp.getInstance().showAd(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Kept so a later call to initTabData can detach the previous mediator before a new one is
     * attached to the same pager and tab bar.
     */
    private TabLayoutMediator mMediator;

    public void initTabData() {
        // The adapter is created once per view, as a recreated view brings a new pager. Later
        // calls reuse it and replace its pages through clearAllFragment.
        if (binding.viewpage.getAdapter() == null) {
            pagerAdapter = new ViewPager2Adapter(this);
            binding.viewpage.setOffscreenPageLimit(3);
            binding.viewpage.setAdapter(pagerAdapter);
        }
        // Emptying the adapter first keeps a repeated call from appending a second set of five
        // pages after the first.
        pagerAdapter.clearAllFragment();
        //选中项状态改变监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中了tab的逻辑
                TextView tvView = (TextView) tab.getCustomView();
                tvView.setTextColor(getResources().getColor(R.color.white, null));
                tvView.setGravity(Gravity.CENTER);
                tvView.setTextSize(18);
                tvView.setBackgroundResource(R.drawable.shape_6174f0_57);
                // Padding is the same in both states (16dp sides, 7dp top, 6dp bottom), so
                // selecting a tab changes only its text colour and background, not its size.
                tvView.setPadding(DimenUtil.dp2px(mContext, 16), DimenUtil.dp2px(mContext, 7), DimenUtil.dp2px(mContext, 16), DimenUtil.dp2px(mContext, 6));
                tab.setCustomView(tvView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中tab的逻辑
                TextView tvView = (TextView) tab.getCustomView();
                tvView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                tvView.setGravity(Gravity.CENTER);
                tvView.setTextSize(18);
                tvView.setBackgroundResource(R.drawable.shape_fff_57);
                tvView.setPadding(DimenUtil.dp2px(mContext, 16), DimenUtil.dp2px(mContext, 7), DimenUtil.dp2px(mContext, 16), DimenUtil.dp2px(mContext, 6));
                tab.setCustomView(tvView);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Order matters: index i in titles is both the page index in the adapter and the tab label
        // in onConfigureTab, so "情侣" is page 0 and "微信" page 4.
        List<String> titles = new ArrayList<>();
        titles.add("情侣");
        titles.add("女生");
        titles.add("男生");
        titles.add("动漫");
        titles.add("微信");
        for (int i = 0; i < titles.size(); i++) {
            // Each page receives its title, which it later uses to choose which wallpapers to
            // query.
            pagerAdapter.addFragment(new WallpaperFragment(titles.get(i)));
        }
        if (mMediator != null) {
            // Detaching removes the old mediator's listeners, so only the new one keeps tabs and
            // pages in sync.
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpage, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position runs over the adapter's item count, which equals titles.size() after
                // the loop above, so the lookup stays in range.
                String text = titles.get(position);
                TextView tvView = new TextView(mContext);
                tvView.setText(text);
                // New tabs start in the unselected style; the selection listener switches a tab to
                // the selected style when it becomes current.
                tvView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                tvView.setGravity(Gravity.CENTER);
                tvView.setTextSize(18);
                tvView.setBackgroundResource(R.drawable.shape_fff_57);
                tvView.setPadding(DimenUtil.dp2px(mContext, 16), DimenUtil.dp2px(mContext, 7), DimenUtil.dp2px(mContext, 16), DimenUtil.dp2px(mContext, 6));
                tab.setCustomView(tvView);
            }
        });
        mMediator.attach();
        // Tells the pager that its whole page list was replaced.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInitDataComplete() {
        // Builds the tabs the same way as the direct path in initView, once the presenter reports
        // that loading has finished.
        initTabData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only when the fragment is first created.
        AdHelp.getInstance().showPageAd(getActivity(), AdName.NATIVE_FEED);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
