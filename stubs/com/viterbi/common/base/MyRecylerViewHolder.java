package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the vendor framework's view holder (not served by any registry).
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setTextColor(int id, int color) {
        ((TextView) getView(id)).setTextColor(color);
    }

    public void setImageResource(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
    }
}
