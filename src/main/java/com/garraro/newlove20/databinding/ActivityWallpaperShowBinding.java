package com.garraro.newlove20.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyhl.ptqsd.R;

/**
 * Hand-written binding for layout/activity_wallpaper_show.xml (there is no data binding compiler in this build).
 */
public final class ActivityWallpaperShowBinding {
    private final View root;
    public final IncludeTitleBarBinding included;
    public final ImageView image;
    public final TextView tvSave;

    /**
     * Missing ids leave fields null.
     */
    private ActivityWallpaperShowBinding(View root) {
        this.root = root;
        // This layout's include tag uses the id R.id.included, not R.id.include as the other
        // screens do.
        included = IncludeTitleBarBinding.bind(root.findViewById(R.id.included));
        image = root.findViewById(R.id.image);
        tvSave = root.findViewById(R.id.tv_save);
    }

    public static ActivityWallpaperShowBinding bind(View root) {
        return new ActivityWallpaperShowBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sets the listener on the views whose clicks the screen handles. */
    public void setOnClickListener(View.OnClickListener listener) {
        included.ivTitleBack.setOnClickListener(listener);
        tvSave.setOnClickListener(listener);
    }
}
