/*
 * Shows a list of strings in tv_text, painting every row with the same text color and background
 * tint given at construction.
 */
package com.garraro.newlove20.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;

import com.cyhl.ptqsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class HomeTextAdapter extends BaseRecylerAdapter<String> {

    Context context;
    int bgColor, textColor;

    public HomeTextAdapter(Context context, List<String> mDatas, int layoutId, int bgColor, int textColor) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_text, mDatas.get(position));
        holder.setTextColor(R.id.tv_text, textColor);
        // bgColor is a color int, not a resource id, because ColorStateList.valueOf wraps it
        // directly as a single-state tint.
        holder.getView(R.id.tv_text).setBackgroundTintList(ColorStateList.valueOf(bgColor));
    }
}
