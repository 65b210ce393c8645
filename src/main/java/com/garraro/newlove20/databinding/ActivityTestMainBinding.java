/*
 * Finds one image and five TextViews by id. setOnClickListener wires only the last two, ivRetest
 * and ivFinish, so the progress, message and result texts are display-only.
 */
package com.garraro.newlove20.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyhl.ptqsd.R;

/**
 * Hand-written binding for layout/activity_test_main.xml (there is no data binding compiler in this build).
 */
public final class ActivityTestMainBinding {
    private final View root;
    public final ImageView image;
    public final TextView tvProgress;
    public final TextView tvMsg;
    public final TextView tvResult;
    /**
     * These two fields are typed TextView, so the views with these ids must be TextViews or
     * subclasses; otherwise the inferred cast from findViewById throws ClassCastException.
     */
    public final TextView ivRetest;
    public final TextView ivFinish;

    private ActivityTestMainBinding(View root) {
        this.root = root;
        image = root.findViewById(R.id.image);
        tvProgress = root.findViewById(R.id.tv_progress);
        tvMsg = root.findViewById(R.id.tv_msg);
        tvResult = root.findViewById(R.id.tv_result);
        ivRetest = root.findViewById(R.id.iv_retest);
        ivFinish = root.findViewById(R.id.iv_finish);
    }

    public static ActivityTestMainBinding bind(View root) {
        return new ActivityTestMainBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sets the listener on the views whose clicks the screen handles. */
    public void setOnClickListener(View.OnClickListener listener) {
        // One listener serves both views, so the owner must tell them apart by the clicked view's
        // id.
        ivRetest.setOnClickListener(listener);
        ivFinish.setOnClickListener(listener);
    }
}
