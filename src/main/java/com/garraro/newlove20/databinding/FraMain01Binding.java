/*
 * Finds four RecyclerViews, four tool TextViews and container5 by id. setOnClickListener gives one
 * shared listener to the four tool views only. The lists and container5 get nothing from it.
 */
package com.garraro.newlove20.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyhl.ptqsd.R;

/**
 * Hand-written binding for layout/fra_main_01.xml (there is no data binding compiler in this build).
 */
public final class FraMain01Binding {
    private final View root;
    /**
     * Each RecyclerView needs its own layout manager and adapter set by the owner before it shows
     * anything.
     */
    public final RecyclerView rv01;
    public final RecyclerView rv02;
    public final RecyclerView rv03;
    public final RecyclerView rv04;
    /**
     * The four tool views are typed TextView, so the layout's views with these ids must be
     * TextViews.
     */
    public final TextView ivToolOne;
    public final TextView ivToolTwo;
    public final TextView ivToolThree;
    public final TextView ivToolFour;
    public final FrameLayout container5;

    private FraMain01Binding(View root) {
        this.root = root;
        rv01 = root.findViewById(R.id.rv01);
        rv02 = root.findViewById(R.id.rv02);
        rv03 = root.findViewById(R.id.rv03);
        rv04 = root.findViewById(R.id.rv04);
        ivToolOne = root.findViewById(R.id.iv_tool_one);
        ivToolTwo = root.findViewById(R.id.iv_tool_two);
        ivToolThree = root.findViewById(R.id.iv_tool_three);
        ivToolFour = root.findViewById(R.id.iv_tool_four);
        container5 = root.findViewById(R.id.container5);
    }

    public static FraMain01Binding bind(View root) {
        return new FraMain01Binding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sets the listener on the views whose clicks the screen handles. */
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener is shared, so the owner branches on the clicked view's id; clicks inside
        // the lists have to be handled elsewhere.
        ivToolOne.setOnClickListener(listener);
        ivToolTwo.setOnClickListener(listener);
        ivToolThree.setOnClickListener(listener);
        ivToolFour.setOnClickListener(listener);
    }
}
