package com.garraro.newlove20.ui.mime.wallpaper;

import android.content.Context;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Fetches the image's bytes through Glide off the main thread; Glide reads asset and http URLs
 * and reuses the disk cache that the screen filled when it showed the image.
 */
public class WallpaperShowPresenterImpl implements WallpaperShowPresenter {
    private final WallpaperShowView view;

    public WallpaperShowPresenterImpl(WallpaperShowView view) {
        this.view = view;
    }

    @Override
    public void getBitmap(String url) {
        // The view is cast to Context, so only a Context may implement WallpaperShowView for this
        // presenter. The application context is used for Glide.
        Context context = ((Context) view).getApplicationContext();
        // submit().get() blocks until the file is on disk, which is why this runs on
        // Schedulers.io(). The receiver owns the stream and has to close it.
        Observable.fromCallable(() -> (InputStream) new FileInputStream(Glide.with(context).downloadOnly().load(url).submit().get()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(inputStream -> {
                    view.hideLoading();
                    view.getBitmapSuccess(inputStream);
                }, throwable -> {
                    view.hideLoading();
                    view.getBitmapSuccess(null);
                });
    }
}
