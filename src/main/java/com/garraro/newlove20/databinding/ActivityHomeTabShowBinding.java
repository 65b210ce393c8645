/*
 * Finds the layout's views once by id when bind is called and exposes them as final fields. The
 * title bar sub-binding is built from the view with id include, and only its back arrow is wired
 * for clicks; the image, texts and container5 get no listener here.
 */
package com.garraro.newlove20.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyhl.ptqsd.R;

/**
 * Hand-written binding for layout/activity_home_tab_show.xml (there is no data binding compiler in this build).
 */
public final class ActivityHomeTabShowBinding {
    private final View root;
    public final IncludeTitleBarBinding include;
    public final ImageView image;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final FrameLayout container5;

    /**
     * Only bind reaches this constructor, so each field is set exactly once per root.
     */
    private ActivityHomeTabShowBinding(View root) {
        this.root = root;
        // The layout must contain a view with id include; if it is absent, findViewById returns
        // null and the sub-binding's own lookups throw.
        include = IncludeTitleBarBinding.bind(root.findViewById(R.id.include));
        image = root.findViewById(R.id.image);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        container5 = root.findViewById(R.id.container5);
    }

    public static ActivityHomeTabShowBinding bind(View root) {
        return new ActivityHomeTabShowBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sets the listener on the views whose clicks the screen handles. */
    public void setOnClickListener(View.OnClickListener listener) {
        include.ivTitleBack.setOnClickListener(listener);
    }
}
