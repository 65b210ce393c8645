/*
 * Keeps the launcher layout's masker view and container, found once by id; no click helper is
 * offered.
 */
package com.garraro.newlove20.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.cyhl.ptqsd.R;

/**
 * Hand-written binding for layout/activity_launcher.xml (there is no data binding compiler in this build).
 */
public final class ActivityLauncherBinding {
    private final View root;
    public final View masker;
    public final FrameLayout container;

    private ActivityLauncherBinding(View root) {
        this.root = root;
        // masker is typed as plain View, so a view of any type with this id fits.
        masker = root.findViewById(R.id.masker);
        container = root.findViewById(R.id.container);
    }

    public static ActivityLauncherBinding bind(View root) {
        return new ActivityLauncherBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
