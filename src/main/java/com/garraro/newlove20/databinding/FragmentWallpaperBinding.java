package com.garraro.newlove20.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.cyhl.ptqsd.R;

/**
 * Hand-written binding for layout/fragment_wallpaper.xml (there is no data binding compiler in this build).
 */
public final class FragmentWallpaperBinding {
    private final View root;
    public final RecyclerView recycler;

    /**
     * Missing ids leave fields null.
     */
    private FragmentWallpaperBinding(View root) {
        this.root = root;
        recycler = root.findViewById(R.id.recycler);
    }

    public static FragmentWallpaperBinding bind(View root) {
        return new FragmentWallpaperBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
