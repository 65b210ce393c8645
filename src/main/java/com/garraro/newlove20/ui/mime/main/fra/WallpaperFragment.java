/*
 * Shows the wallpapers of one category in a three-column staggered grid. The category comes from
 * the "type" argument set by the one-argument constructor. initView reads that argument, sets up
 * the grid and adapter, and then calls showList. showList queries the database on an IO thread and
 * hands the list to the adapter on the main thread. Tapping an item opens WallpaperShowActivity
 * for that wallpaper.
 */
package com.garraro.newlove20.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyhl.ptqsd.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.garraro.newlove20.dao.DatabaseManager;
import com.garraro.newlove20.dao.WallpaperDao;
import com.garraro.newlove20.databinding.FragmentWallpaperBinding;
import com.garraro.newlove20.entitys.WallpaperEntity;
import com.garraro.newlove20.ui.adapter.WallpaperAdapter;
import com.garraro.newlove20.ui.mime.wallpaper.WallpaperShowActivity;
import com.garraro.newlove20.utils.DimenUtil;
import com.garraro.newlove20.widget.view.GridSpacingItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One category page. Its type comes from the tab title passed to the constructor, kept in the
 * arguments.
 */
public class WallpaperFragment extends BaseFragment<FragmentWallpaperBinding, BasePresenter> {

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wallpaper;
    }


    WallpaperAdapter adapter;
    String type;

    /** Used when the system restores the page; the type then comes back from the arguments. */
    public WallpaperFragment() {
    }

    /**
     * Keeping the title in the arguments rather than only in a field lets it survive the system
     * re-creating the page through the no-argument constructor.
     */
    public WallpaperFragment(String title) {
        Bundle arguments = new Bundle();
        arguments.putString("type", title);
        setArguments(arguments);
    }

    @SuppressLint("CheckResult")
    private void showList() {

        // The query runs inside subscribe, so it executes on the io scheduler chosen by
        // subscribeOn, off the main thread.
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<WallpaperEntity>> e) throws Exception {
                        final WallpaperDao wallpaperDao = DatabaseManager.getInstance(mContext).getWallpaperDao();
                        // Tab titles map to the stored type values
                        if ("女生".equals(type)) {
                            // For example, "女生" becomes "女" and "男生" becomes "男"; other titles
                            // such as "情侣" and "动漫" reach the query unchanged.
                            type = "女";
                        } else if ("男生".equals(type)) {
                            type = "男";
                        }
                        final List<WallpaperEntity> wallpaperList;
                        // The "微信" tab uses no type filter: it fetches entries through
                        // queryByLimit, with the same limit argument of 51 as the typed query.
                        if ("微信".equals(type)) {
                            wallpaperList = wallpaperDao.queryByLimit(51);
                        } else {
                            wallpaperList = wallpaperDao.queryByType(type, 51);
                        }
                        // Only onNext is emitted, so each showList call delivers one list to the
                        // consumer below.
                        e.onNext(wallpaperList);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WallpaperEntity>>() {
                    @Override
                    public void accept(List<WallpaperEntity> wallpaperEntityList) throws Exception {
                        // observeOn moves this callback to the main thread, which it needs because
                        // it changes the adapter; the adapter receives the whole result in one
                        // call.
                        adapter.addAllAndClear(wallpaperEntityList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                });

    }

    @Override
    public void initView() {
        // requireArguments throws when no arguments are set, so the page must come from the title
        // constructor or be restored with its saved arguments.
        type = requireArguments().getString("type");
        adapter = new WallpaperAdapter(mContext, new ArrayList<>(), R.layout.item_wallpaper);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        // The decoration is given three spans, matching the layout manager's three columns, and
        // its two spacings are converted from dp to pixels for the current screen.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(mContext, 5), DimenUtil.dp2px(mContext, 11)));
        binding.recycler.setAdapter(adapter);
        // The click handler receives the clicked entity directly, so the detail screen does not
        // look it up again by position.
        adapter.setOnItemClickLitener((view, position, wallpaperEntity) -> {
            WallpaperShowActivity.start(mContext, wallpaperEntity);
        });
        // Called last, after the adapter is set, because the result callback writes into the
        // adapter.
        showList();
    }
}
