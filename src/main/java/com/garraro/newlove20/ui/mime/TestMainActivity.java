/*
 * Shows one randomly drawn entry from the yunshi.json asset. showList parses the asset into
 * TestMainBean entries on an IO thread. On the main thread it picks one entry at random, writes
 * its getZhishu, getShortmsg and getLogmsg values into the text views, and loads one of four
 * result images. The retest button calls showList again for a new draw, and the latest load is
 * disposed in onDestroy.
 */
package com.garraro.newlove20.ui.mime;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cyhl.ptqsd.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.AssetsUtil;
import com.garraro.newlove20.databinding.ActivityTestMainBinding;
import com.garraro.newlove20.entitys.TestMainBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Random;

public class TestMainActivity extends BaseActivity<ActivityTestMainBinding, BasePresenter> {

    private Disposable disposable;

    private void showList() {
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<List<TestMainBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TestMainBean>> emitter) throws Exception {
                // The whole file is read and parsed again on every draw, since nothing keeps the
                // list between calls.
                String stringFromAssets = AssetsUtil.getStringFromAssets("yunshi.json", TestMainActivity.this.mContext);
                emitter.onNext(new Gson().fromJson(stringFromAssets, new TypeToken<List<TestMainBean>>() {
                }.getType()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<TestMainBean>>() {
            @Override
            public void accept(@NonNull List<TestMainBean> testMainBeans) throws Exception {
                hideLoadingDialog();
                Random random = new Random();
                // The list must not be empty, because nextInt(0) throws; the throw ends in the
                // error consumer, which closes the dialog. With five entries, nextInt(5) gives 0
                // to 4, each equally likely.
                TestMainBean itemData = testMainBeans.get(random.nextInt(testMainBeans.size()));
                if (itemData == null) {
                    return;
                }
                binding.tvProgress.setText(itemData.getZhishu());
                binding.tvMsg.setText(itemData.getShortmsg());
                binding.tvResult.setText(itemData.getLogmsg());

                Integer[] resIds = {R.mipmap.aa_jg_ic9, R.mipmap.aa_jg_ic10, R.mipmap.aa_jg_ic11, R.mipmap.aa_jg_ic12};
                // The image is drawn independently of the entry, so the same entry can show any of
                // the four pictures.
                int index = random.nextInt(resIds.length);
                Glide.with(mContext).load(resIds[index]).into(binding.image);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Throwable {
                hideLoadingDialog();
            }
        });

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_finish) {
            finish();
        } else if (id == R.id.iv_retest) {
            // Each retest shows the dialog again and stores the new load in disposable.
            showList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_test_main);
    }

    @Override
    public void initView() {
        /*单独请求数据展示*/
        showList();
        AdManager.getInstance().showInterstitialAd(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a load still running, so its callback does not touch this finished screen.
        disposable.dispose();
    }
}
