package com.garraro.newlove20.ui.mime.wallpaper;

import java.io.InputStream;

public interface WallpaperShowView {
    /** The image's bytes, or null when they could not be fetched. */
    void getBitmapSuccess(InputStream inputStream);

    /**
     * The presenter calls this before getBitmapSuccess, on success and on failure.
     */
    void hideLoading();
}
