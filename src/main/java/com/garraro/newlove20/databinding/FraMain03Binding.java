/*
 * Finds a TabLayout, a ViewPager2 and a container by id; nothing here links the tabs to the pager.
 */
package com.garraro.newlove20.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cyhl.ptqsd.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Hand-written binding for layout/fra_main_03.xml (there is no data binding compiler in this build).
 */
public final class FraMain03Binding {
    private final View root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewpage;
    public final FrameLayout container;

    private FraMain03Binding(View root) {
        this.root = root;
        tabLayout = root.findViewById(R.id.tab_layout);
        viewpage = root.findViewById(R.id.viewpage);
        container = root.findViewById(R.id.container);
    }

    public static FraMain03Binding bind(View root) {
        return new FraMain03Binding(root);
    }

    public View getRoot() {
        return root;
    }

    /**
     * No view of this layout receives the listener; the tabs and pager are driven through their
     * own APIs.
     */
    public void setOnClickListener(View.OnClickListener listener) {
    }
}
