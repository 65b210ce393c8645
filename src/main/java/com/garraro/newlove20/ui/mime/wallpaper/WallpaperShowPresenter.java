/*
 * Presenter contract: getBitmap fetches an image's bytes from a URL for the view.
 */
package com.garraro.newlove20.ui.mime.wallpaper;

import com.viterbi.common.base.BasePresenter;

public interface WallpaperShowPresenter extends BasePresenter {
    void getBitmap(String url);
}
