package com.viterbi.basecore;

import android.app.Activity;

/**
 * Plain stand-in for the vendor ad SDK's gate before a feature: it holds nothing back, so the
 * action continues at once.
 */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface OnContinueListener {
        void onContinue();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }

    public void runAfterCheck(Activity activity, OnContinueListener listener) {
        listener.onContinue();
    }
}
