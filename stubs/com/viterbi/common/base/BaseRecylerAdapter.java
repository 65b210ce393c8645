package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for the vendor framework's list adapter base (not served by any registry): one layout
 * per row, convert() fills it, and a row tap reaches the OnItemClickListener.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;
    private OnItemClickListener<T> onItemClickListener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    public void setOnItemClickLitener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void addAllAndClear(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, current, mDatas.get(current));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
