package com.viterbi.common.baseUi.baseAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Stand-in for the vendor framework's child-page adapter (not served by any registry): pages
 * are added and cleared by the hosting fragment.
 */
public class ViewPager2Adapter extends MainPager2Adapter {

    public ViewPager2Adapter(@NonNull Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle(), new ArrayList<>());
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void clearAllFragment() {
        fragments.clear();
    }
}
