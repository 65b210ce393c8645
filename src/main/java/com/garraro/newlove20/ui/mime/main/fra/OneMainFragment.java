/*
 * Implements the home tab: four phrase lists shown as three-column staggered grids, four tool
 * icons that open tabs of a second screen, a banner ad, and a background job that fills the chat
 * database. Tapping any phrase opens the chat screen with that phrase and mode 1. The seeding job
 * runs on an io thread through RxJava and delivers its result on the main thread, where the
 * loading dialog is dismissed. The home-page ad is requested on every resume.
 */
package com.garraro.newlove20.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyhl.ptqsd.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.AssetsUtil;
import com.garraro.newlove20.common.HomeTextData;
import com.garraro.newlove20.dao.ChatEntityDao;
import com.garraro.newlove20.dao.DatabaseManager;
import com.garraro.newlove20.databinding.FraMain01Binding;
import com.garraro.newlove20.entitys.ChatEntity;
import com.garraro.newlove20.ui.adapter.HomeTextAdapter;
import com.garraro.newlove20.ui.mime.ChatActivity;
import com.garraro.newlove20.ui.mime.HomeTabShowActivity;
import com.garraro.newlove20.utils.DimenUtil;
import com.garraro.newlove20.widget.view.GridSpacingItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {

        // Lists one and three share one colour pair and lists two and four share the other, so the
        // styling alternates down the page.
        HomeTextAdapter textAdapter = new HomeTextAdapter(mContext, HomeTextData.getFirstList(),
                R.layout.item_home_text, Color.parseColor("#FFF8F6FF"), Color.parseColor("#FF493974"));

        HomeTextAdapter textAdapter2 = new HomeTextAdapter(mContext, HomeTextData.getSecondList(),
                R.layout.item_home_text, Color.parseColor("#FFFDF2FF"), Color.parseColor("#FF904D8D"));

        HomeTextAdapter textAdapter3 = new HomeTextAdapter(mContext, HomeTextData.getThirdList(),
                R.layout.item_home_text, Color.parseColor("#FFF8F6FF"), Color.parseColor("#FF493974"));

        HomeTextAdapter textAdapter4 = new HomeTextAdapter(mContext, HomeTextData.getFourthList(),
                R.layout.item_home_text, Color.parseColor("#FFFDF2FF"), Color.parseColor("#FF904D8D"));

        // Each grid has 3 spans, and its item decoration is given the same span count, so the two
        // numbers must change together. The 4dp and 11dp spacings are converted to pixels for the
        // current device.
        binding.rv01.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rv01.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(mContext, 4), DimenUtil.dp2px(mContext, 11)));
        binding.rv01.setAdapter(textAdapter);

        binding.rv02.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rv02.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(mContext, 4), DimenUtil.dp2px(mContext, 11)));
        binding.rv02.setAdapter(textAdapter2);

        binding.rv03.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rv03.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(mContext, 4), DimenUtil.dp2px(mContext, 11)));
        binding.rv03.setAdapter(textAdapter3);

        binding.rv04.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rv04.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(mContext, 4), DimenUtil.dp2px(mContext, 11)));
        binding.rv04.setAdapter(textAdapter4);

        // bean is the tapped phrase passed to ChatActivity.
        textAdapter.setOnItemClickLitener((view, position, bean) -> {
            // All four lists open the chat screen the same way with mode 1; only the list that
            // supplied the phrase differs.
            ChatActivity.start(mContext, bean, 1);
        });

        textAdapter2.setOnItemClickLitener((view, position, bean) -> {
            ChatActivity.start(mContext, bean, 1);
        });

        textAdapter3.setOnItemClickLitener((view, position, bean) -> {
            ChatActivity.start(mContext, bean, 1);
        });

        textAdapter4.setOnItemClickLitener((view, position, bean) -> {
            ChatActivity.start(mContext, bean, 1);
        });

        // Seeding starts after the grids are bound. The grids read from HomeTextData rather than
        // the database, so they can show before seeding finishes.
        addData();
        AdManager.getInstance().showBanner(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_tool_one) {
            // The tool icons map to tab indices 0 to 3 of HomeTabShowActivity.
            HomeTabShowActivity.start(mContext, 0);
        } else if (id == R.id.iv_tool_two) {
            HomeTabShowActivity.start(mContext, 1);
        } else if (id == R.id.iv_tool_three) {
            HomeTabShowActivity.start(mContext, 2);
        } else if (id == R.id.iv_tool_four) {
            HomeTabShowActivity.start(mContext, 3);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }


    // Seeds the chat table from the bundled JSON files on first launch
    private void addData() {

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // This runs on the io thread set by subscribeOn below, so the database query, file
                // reads and insert stay off the main thread.
                ChatEntityDao chatEntityDao = DatabaseManager.getInstance(mContext).getChatEntityDao();
                // A non-empty table means seeding has already happened, so the files are not read
                // again and rows are not duplicated on later launches.
                if (chatEntityDao.getCount() > 0) {
                    emitter.onNext(true);
                } else {
                    String json = AssetsUtil.readAsString("huashu.json", mContext);
                    String json2 = AssetsUtil.readAsString("huashu2.json", mContext);
                    // Both files are parsed into the same entity type and merged, so a single
                    // insert writes every row. For example, 100 entries in the first file and 50
                    // in the second give one insert of 150.
                    List<ChatEntity> list = new Gson().fromJson(json, new TypeToken<List<ChatEntity>>() {
                    }.getType());
                    List<ChatEntity> list2 = new Gson().fromJson(json2, new TypeToken<List<ChatEntity>>() {
                    }.getType());
                    list.addAll(list2);
                    chatEntityDao.insert(list);
                    // Both branches emit true, so the subscriber cannot tell a fresh seed from an
                    // existing table.
                    emitter.onNext(true);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean seeded) throws Exception {
                // observeOn moves this callback to the main thread, so the dialog is dismissed on
                // the UI thread whichever branch emitted.
                hideLoadingDialog();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {

            }
        });
    }


    /**
     * The field initializer registers during construction, which satisfies the activity result
     * API's rule that registration happen before the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                    }
                }
            }
    );

    @Override
    public void onResume() {
        super.onResume();
        // Requests the home-page ad each time this fragment resumes.
        AdManager.getInstance().showPageAd(getActivity(), AdPage.HOME);
    }

}
