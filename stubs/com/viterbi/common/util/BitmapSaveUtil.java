package com.viterbi.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the vendor framework's image saver (not served by any registry): writes the bitmap
 * as a JPEG under the public pictures folder and returns its path, or null when writing fails.
 */
public class BitmapSaveUtil {

    public static String saveBitmap(Context context, Bitmap bitmap, String folder, String name, boolean scan) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        File file = new File(dir, name);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return null;
        }
        if (scan) {
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        }
        return file.getPath();
    }
}
