/*
 * Shows the chat lines for one type passed in the launching Intent. initView reads the type and
 * title and shows the title, falling back to the type when the title is empty. It then starts the
 * load and requests the banner and interstitial ads. addData reads entities from the database on
 * an IO thread, keeps the string groups that mention the type, and on the main thread hands them
 * to a new ChatAdapter2. The load's Disposable is kept so onDestroy can stop it.
 */
package com.garraro.newlove20.ui.mime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyhl.ptqsd.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.garraro.newlove20.dao.ChatEntityDao;
import com.garraro.newlove20.dao.DatabaseManager;
import com.garraro.newlove20.databinding.ActivityChatBinding;
import com.garraro.newlove20.entitys.ChatEntity;
import com.garraro.newlove20.ui.adapter.ChatAdapter;
import com.garraro.newlove20.ui.adapter.ChatAdapter2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity<ActivityChatBinding, BasePresenter> {

    /**
     * Read in initView before addData runs. The background filter matches strings against it with
     * contains, so each start overload puts a type extra.
     */
    String type;
    private Disposable disposable;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chat);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        getIntent().getIntExtra("index", -1);
        // TextUtils.isEmpty covers both a missing and an empty title, so start(context, str) shows
        // the type as the title.
        String text = TextUtils.isEmpty(title) ? type : title;
        binding.include.setTitleStr(text);
        addData();
        AdManager.getInstance().showBannerAd(this, binding.container);
        AdManager.getInstance().showInterstitialAd(this);
    }

    private void addData() {
        showLoadingDialog();
        // The database work runs on Schedulers.io, and the result is delivered on the main thread,
        // where the RecyclerView may be touched. The emitter sends one list and never completes.
        disposable = Observable.create(new ObservableOnSubscribe<List<List<String>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<List<String>>> emitter) throws Exception {
                // Entities come from queryStringListByType. Any entity whose string list is null
                // is skipped rather than failing the whole load.
                List<ChatEntity> chatEntities = DatabaseManager.getInstance(mContext).getChatEntityDao().queryStringListByType(type);
                List<List<String>> allList = new ArrayList<>();
                for (ChatEntity chatEntity : chatEntities) {
                    if (chatEntity.getStringList() == null) {
                        continue;
                    }
                    List<List<String>> list = new ArrayList<>();
                    // Each inner list is one group, and its strings are scanned in order. A string
                    // containing a double quote ends the scan and drops the group unless a match
                    // came first. The first string that contains type keeps the whole group, not
                    // just that line. For type hi, the group [hi there, ok] is kept whole, a group
                    // whose first string holds a quote mark and whose second is hi is dropped, and
                    // [ok, no] is dropped.
                    for (List<String> strings : chatEntity.getStringList()) {
                        List<String> list1 = new ArrayList<>();
                        for (String string : strings) {
                            if (string.contains("\"")) {
                                break;
                            }
                            if (string.contains(type)) {
                                list1.addAll(strings);
                                break;
                            }
                        }
                        // list1 is filled only by a match, so an empty list1 means the group was
                        // dropped.
                        if (list1.size() > 0) {
                            list.add(list1);
                        }
                    }
                    // Groups keep their database order, entity by entity.
                    allList.addAll(list);
                }
                emitter.onNext(allList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<List<String>>>() {
            @Override
            public void accept(@NonNull List<List<String>> stringGroups) throws Exception {
                hideLoadingDialog();
                // A new adapter and layout manager are set on each delivery; the adapter starts
                // from an empty list, and addAllAndClear then receives the groups.
                BaseRecylerAdapter<List<String>> chatAdapter = new ChatAdapter2(mContext, new ArrayList<>(), R.layout.item_chat);
                binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                binding.recycler.setAdapter(chatAdapter);
                chatAdapter.addAllAndClear(stringGroups);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Throwable {
                // On an error the dialog is closed, the list is left as it was, and nothing is
                // retried.
                hideLoadingDialog();
            }
        });

    }

    private void addData2(int index) {
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<List<ChatEntity.ListDTO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ChatEntity.ListDTO>> emitter) throws Exception {
                List<ChatEntity> values;
                ChatEntityDao chatEntityDao = DatabaseManager.getInstance(mContext).getChatEntityDao();
                if (index == -1) {
                    values = chatEntityDao.queryListByType(type);
                } else {
                    values = chatEntityDao.queryByCategory("聊天");
                }
                List<ChatEntity.ListDTO> allList = new ArrayList<>();
                for (ChatEntity chatEntity : values) {
                    if (chatEntity.getListX() == null) {
                        continue;
                    }

                    allList.addAll(chatEntity.getListX());
                }

                emitter.onNext(allList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ChatEntity.ListDTO>>() {
            @Override
            public void accept(@NonNull List<ChatEntity.ListDTO> listDTOs) throws Exception {
                hideLoadingDialog();
                BaseRecylerAdapter<ChatEntity.ListDTO> chatAdapter = new ChatAdapter(mContext, new ArrayList<>(), R.layout.item_chat);
                binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                binding.recycler.setAdapter(chatAdapter);
                chatAdapter.addAllAndClear(listDTOs);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Throwable {
                hideLoadingDialog();
            }
        });

    }

    /**
     * Launches with the type only, so initView uses it as the title too.
     */
    public static void start(Context context, String str) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("type", str);
        context.startActivity(intent);
    }

    /**
     * Launches with a separate title for the toolbar, while type still drives the filter.
     */
    public static void start(Context context, String title, String str) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("type", str);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Puts the type in as both type and title, plus an index extra.
     */
    public static void start(Context context, String str, int index) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("type", str);
        intent.putExtra("title", str);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a load still running, so its callback does not touch this finished screen.
        disposable.dispose();
    }
}
