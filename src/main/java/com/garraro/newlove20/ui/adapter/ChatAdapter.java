/*
 * Binds one row per chat section. The section title goes into tv_type, and the section's messages
 * go into a nested vertical RecyclerView run by a ChatChildAdapter. The only state it keeps is the
 * Context that it hands to each child adapter.
 */
package com.garraro.newlove20.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyhl.ptqsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.garraro.newlove20.entitys.ChatEntity;

import java.util.List;

public class ChatAdapter extends BaseRecylerAdapter<ChatEntity.ListDTO> {
    BaseAdapterOnClick baseAdapterOnClick;
    private Context context;

    public ChatAdapter(Context context, List<ChatEntity.ListDTO> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ChatEntity.ListDTO itemData = mDatas.get(position);
        holder.setText(R.id.tv_type, itemData.getTitle());
        ((RecyclerView) holder.getView(R.id.recycler)).setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ChatChildAdapter chatChildAdapter = new ChatChildAdapter(context, itemData.getListX(), R.layout.item_chat_child);
        ((RecyclerView) holder.getView(R.id.recycler)).setAdapter(chatChildAdapter);
    }
}
