/*
 * initData reads and stores the asset on an io thread and reports to the view on the main thread.
 * The view gets hideLoading in every outcome and onInitDataComplete only after the insert
 * succeeds.
 */
package com.garraro.newlove20.ui.mime.main;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.utils.AssetsUtil;
import com.garraro.newlove20.dao.DatabaseManager;
import com.garraro.newlove20.entitys.WallpaperEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Seeds the wallpaper table from wallpaper.json, then tells the view to build its tabs.
 */
public class ThreeMainPresenter implements MainPresenter {
    private final MainView view;

    public ThreeMainPresenter(MainView view) {
        this.view = view;
    }

    @Override
    public void initData(Context context) {
        // The callable returns true because RxJava 3 forbids null emissions. Any exception from
        // reading, parsing or inserting goes to the error handler instead.
        Observable.fromCallable(() -> {
            List<WallpaperEntity> list = new Gson().fromJson(AssetsUtil.readAsString("wallpaper.json", context),
                    new TypeToken<List<WallpaperEntity>>() {
                    }.getType());
            // This inserts the whole file on every call, and ids are generated, so a second call
            // stores each wallpaper again.
            DatabaseManager.getInstance(context).getWallpaperDao().insert(list);
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(done -> {
            view.hideLoading();
            view.onInitDataComplete();
        }, throwable -> view.hideLoading());
    }
}
