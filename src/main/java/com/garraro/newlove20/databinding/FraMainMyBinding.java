/*
 * Finds a Switch and five TextView rows by id. setOnClickListener gives one listener to the five
 * rows and leaves the Switch out, so the owner handles its state separately.
 */
package com.garraro.newlove20.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.cyhl.ptqsd.R;

/**
 * Hand-written binding for layout/fra_main_my.xml (there is no data binding compiler in this build).
 */
public final class FraMainMyBinding {
    private final View root;
    /**
     * The Switch is not given the click listener below, so its on/off changes need an
     * OnCheckedChangeListener set by the owner.
     */
    public final Switch stGxh;
    public final TextView llMineAboutUs;
    public final TextView llMineMessage;
    public final TextView llMineTiaokuan;
    public final TextView llMineYinsi;
    public final TextView llYinsiSetting;

    private FraMainMyBinding(View root) {
        this.root = root;
        stGxh = root.findViewById(R.id.st_gxh);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
    }

    public static FraMainMyBinding bind(View root) {
        return new FraMainMyBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sets the listener on the views whose clicks the screen handles. */
    public void setOnClickListener(View.OnClickListener listener) {
        // All five rows share one listener, so the owner must branch on the clicked view's id.
        llMineAboutUs.setOnClickListener(listener);
        llMineMessage.setOnClickListener(listener);
        llMineTiaokuan.setOnClickListener(listener);
        llMineYinsi.setOnClickListener(listener);
        llYinsiSetting.setOnClickListener(listener);
    }
}
