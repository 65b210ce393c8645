/*
 * Wraps an included title bar's back arrow and title text. The lookups run inside the given root
 * rather than the whole screen, so several screens can each bind their own include.
 */
package com.garraro.newlove20.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyhl.ptqsd.R;

/**
 * Hand-written binding for layout/include_title_bar.xml (there is no data binding compiler in this build).
 */
public final class IncludeTitleBarBinding {
    private final View root;
    public final ImageView ivTitleBack;
    public final TextView tvTitleStr;

    private IncludeTitleBarBinding(View root) {
        this.root = root;
        ivTitleBack = root.findViewById(R.id.iv_title_back);
        tvTitleStr = root.findViewById(R.id.tv_title_str);
    }

    public static IncludeTitleBarBinding bind(View root) {
        return new IncludeTitleBarBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /**
     * setText replaces the whole title, and a null title is shown as empty text.
     */
    public void setTitleStr(String titleStr) {
        tvTitleStr.setText(titleStr);
    }
}
