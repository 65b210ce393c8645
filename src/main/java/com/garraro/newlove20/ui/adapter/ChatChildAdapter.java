/*
 * Binds single chat messages. Each row shows an avatar picked from the message's sex code, the
 * message text, and a copy button that puts the text on the clipboard and shows a toast.
 */
package com.garraro.newlove20.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.ClipboardUtils;
import com.cyhl.ptqsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtil;
import com.garraro.newlove20.entitys.ChatEntity;

import java.util.List;

public class ChatChildAdapter extends BaseRecylerAdapter<ChatEntity.ListDTO.ListData> {
    BaseAdapterOnClick baseAdapterOnClick;
    private Context context;

    public ChatChildAdapter(Context context, List<ChatEntity.ListDTO.ListData> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ChatEntity.ListDTO.ListData itemData = mDatas.get(position);
        // Only sex code 1 gets aa_cs_ic7; every other value, including 0, falls through to
        // aa_cs_ic10.
        holder.setImageResource(R.id.image, itemData.getSex() == 1 ? R.mipmap.aa_cs_ic7 : R.mipmap.aa_cs_ic10);
        holder.setText(R.id.tv_content, itemData.getText());
        // The listener captures this row's item and is set again on every bind, so a recycled view
        // never copies an earlier message.
        holder.getView(R.id.iv_copy).setOnClickListener(v -> {
            ClipboardUtils.copyText(itemData.getText());
            ToastUtil.show("复制成功");
        });
    }
}
