/*
 * Binds one row per group of plain message strings, as ChatActivity builds them. The title view is
 * hidden because a group has no title, and the group's strings are listed in a nested vertical
 * RecyclerView through ChatChildAdapter2.
 */
package com.garraro.newlove20.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyhl.ptqsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class ChatAdapter2 extends BaseRecylerAdapter<List<String>> {
    BaseAdapterOnClick baseAdapterOnClick;
    private Context context;

    public ChatAdapter2(Context context, List<List<String>> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        List<String> itemData = mDatas.get(position);
        holder.getView(R.id.tv_type).setVisibility(View.GONE);
        ((RecyclerView) holder.getView(R.id.recycler)).setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ChatChildAdapter2 chatChildAdapter = new ChatChildAdapter2(context, itemData, R.layout.item_chat_child);
        ((RecyclerView) holder.getView(R.id.recycler)).setAdapter(chatChildAdapter);
    }
}
