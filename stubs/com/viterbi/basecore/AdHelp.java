package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Plain stand-in for the vendor ad SDK's helper: no ad is ever shown.
 */
public class AdHelp {
    private static final AdHelp INSTANCE = new AdHelp();

    public static AdHelp getInstance() {
        return INSTANCE;
    }

    public void showAd(Activity activity, ViewGroup container) {
    }

    public void showPageAd(Activity activity, AdName name) {
    }
}
