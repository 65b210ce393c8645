package com.viterbi.common.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the vendor framework's asset reader (not served by any registry): an asset as UTF-8
 * text.
 */
public class AssetsUtil {

    public static String readAsString(String fileName, Context context) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    public static String getStringFromAssets(String fileName, Context context) throws IOException {
        return readAsString(fileName, context);
    }
}
