package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

/**
 * Stand-in for the vendor framework's toast helper (not served by any registry).
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(VTBApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showShort(String msg) {
        Toast.makeText(VTBApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showHint(String msg) {
        showShort(msg);
    }
}
