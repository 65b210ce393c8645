/*
 * Binds plain message strings. It picks an avatar from the string's first character, shows the
 * full string, and offers a copy button that copies the string and shows a toast. It plays the
 * role of ChatChildAdapter for data that has no separate sex field.
 */
package com.garraro.newlove20.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.cyhl.ptqsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtil;

import java.util.List;

public class ChatChildAdapter2 extends BaseRecylerAdapter<String> {
    BaseAdapterOnClick baseAdapterOnClick;
    private Context context;

    public ChatChildAdapter2(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String itemData = mDatas.get(position);
        // The else branch must hide the image, or a recycled row would keep the last avatar. A
        // line starting with 男 gets the icon ChatChildAdapter uses for sex 1, a line starting with
        // 女 gets the other icon, and any other line shows none.
        if (itemData.startsWith("男")) {
            holder.setImageResource(R.id.image, R.mipmap.aa_cs_ic7);
            holder.getView(R.id.image).setVisibility(View.VISIBLE);
        } else if (itemData.startsWith("女")) {
            holder.setImageResource(R.id.image, R.mipmap.aa_cs_ic10);
            holder.getView(R.id.image).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.image).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_content, itemData);
        holder.getView(R.id.iv_copy).setOnClickListener(v -> {
            ClipboardUtils.copyText(itemData);
            ToastUtil.show("复制成功");
        });
    }
}
