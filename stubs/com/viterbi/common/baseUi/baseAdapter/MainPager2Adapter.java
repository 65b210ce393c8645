package com.viterbi.common.baseUi.baseAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Stand-in for the vendor framework's page adapter (not served by any registry): one page per
 * fragment of a list.
 */
public class MainPager2Adapter extends FragmentStateAdapter {
    protected final List<Fragment> fragments;

    public MainPager2Adapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        this(activity.getSupportFragmentManager(), activity.getLifecycle(), fragments);
    }

    protected MainPager2Adapter(FragmentManager manager, Lifecycle lifecycle, List<Fragment> fragments) {
        super(manager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
