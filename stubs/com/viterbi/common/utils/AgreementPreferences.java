package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the vendor framework's consent store (not served by any registry).
 */
public class AgreementPreferences {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("agreement", Context.MODE_PRIVATE);
    }

    public static boolean isAgreed(Context context) {
        return preferences(context).getBoolean("agreed", false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        preferences(context).edit().putBoolean("agreed", agreed).apply();
    }
}
