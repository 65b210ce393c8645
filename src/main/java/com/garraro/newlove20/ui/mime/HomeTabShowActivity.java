/*
 * Displays one guide section chosen by a position passed as KEY_POSITION. initView uses the
 * position to pick the toolbar title and header image, then starts showData. showData parses the
 * guide JSON from assets on an IO thread, then on the main thread shows the first entry whose type
 * equals that section's title. The native ad is requested alongside, and the parse is disposed in
 * onDestroy.
 */
package com.garraro.newlove20.ui.mime;

import android.content.Context;
import android.content.Intent;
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
import com.garraro.newlove20.databinding.ActivityHomeTabShowBinding;
import com.garraro.newlove20.entitys.HuaShuBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Shows one guide section chosen by KEY_POSITION. The position indexes both imageUrls and newtitle,
 * so the two arrays must keep the same length and order.
 */
public class HomeTabShowActivity extends BaseActivity<ActivityHomeTabShowBinding, BasePresenter> {
    private String[] imageUrls = {
            "https://c-ssl.dtstatic.com/uploads/blog/202205/16/20220516164552_cf142.thumb.400_0.jpg",
            "https://c-ssl.dtstatic.com/uploads/blog/202205/16/20220516164552_621a8.thumb.400_0.jpg",
            "https://c-ssl.dtstatic.com/uploads/blog/202205/16/20220516164552_55ed2.thumb.400_0.jpg",
            "https://c-ssl.dtstatic.com/uploads/blog/202205/16/20220516164552_eda10.thumb.400_0.jpg"};
    int key_position;
    private Disposable disposable;
    /**
     * Entries must match the type strings in the guide JSON exactly, because showData finds a
     * section with equals on them.
     */
    private String[] newtitle = {"聊天开场", "互动评论", "要照片", "搭讪方式",};

    private void showData() {
        disposable = Observable.create(new ObservableOnSubscribe<List<HuaShuBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HuaShuBean>> emitter) throws Exception {
                // The asset is parsed into a list of HuaShuBean in one step; the section lookup
                // happens later, on the main thread.
                String stringFromAssets = AssetsUtil.getStringFromAssets("interaction_and_photo_guide.json", HomeTabShowActivity.this.mContext);
                emitter.onNext(new Gson().fromJson(stringFromAssets, new TypeToken<List<HuaShuBean>>() {
                }.getType()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<HuaShuBean>>() {
            @Override
            public void accept(List<HuaShuBean> huaShuBeans) throws Exception {
                hideLoadingDialog();
                HuaShuBean huaShuBean = null;
                /*寻找对应title的data，然后展示该对象*/
                for (HuaShuBean item : huaShuBeans) {
                    // getType must be non-null for every entry scanned before a match, because
                    // equals is called on it.
                    String type = item.getType();
                    if (type.equals(newtitle[key_position])) {
                        huaShuBean = item;
                        break;
                    }
                }
                // When no section matches, the title and content views keep whatever the layout
                // gave them.
                if (huaShuBean == null) {
                    return;
                }
                binding.tvTitle.setText(huaShuBean.getTitle());

                StringBuffer stringBuffer = new StringBuffer();
                // Each entry adds its description, a newline, its strategies joined by spaces and
                // then its examples joined by spaces, with nothing between strategies and examples
                // or between entries. For example, description D, strategies [a, b] and examples
                // [c] give D, a newline, then a bc. String.join rejects null lists, so both lists
                // must be present.
                for (HuaShuBean.ListDTO listDTO : huaShuBean.getList()) {
                    stringBuffer.append(listDTO.getDescription() + "\n" + String.join(" ", listDTO.getStrategies()) + String.join(" ", listDTO.getExamples()));
                }

                binding.tvContent.setText(stringBuffer.toString());

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Throwable {

            }
        });

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_home_tab_show);
    }

    @Override
    public void initView() {
        // KEY_POSITION defaults to 0 and indexes newtitle and imageUrls directly, so it must be 0
        // to 3. start(context, position) is the launcher that sets it.
        key_position = getIntent().getIntExtra("KEY_POSITION", 0);
        binding.include.setTitleStr(newtitle[key_position]);
        // Glide ties this image request to the activity's lifecycle.
        Glide.with(this).load(imageUrls[key_position]).into(binding.image);

        /*请求数据*/
        showData();
        AdManager.getInstance().showNativeAd(this, binding.container5);
    }

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, HomeTabShowActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void start(Context context,int position) {
        Intent intent = new Intent(context, HomeTabShowActivity.class);
        intent.putExtra("KEY_POSITION", position);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a load still running, so its callback does not touch this finished screen.
        disposable.dispose();
    }
}
