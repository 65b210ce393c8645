package com.garraro.newlove20.utils;

import android.content.Context;

import com.cyhl.ptqsd.R;

public class VTBStringUtils {

    /**
     * Tells the user why the storage permission is asked for.
     */
    public static String getPersmissionsPrompt(Context context) {
        // Only the app name follows resources; the rest of the prompt is fixed text.
        return context.getString(R.string.app_name) + "需要存储权限，用于把壁纸保存到相册";
    }
}
