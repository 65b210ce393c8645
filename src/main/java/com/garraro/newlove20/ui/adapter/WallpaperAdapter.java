/*
 * Binds wallpaper rows to a RecyclerView. The base adapter holds the list and context and calls
 * convert for each position shown. convert picks the image source and loads it through Glide.
 */
package com.garraro.newlove20.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyhl.ptqsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.garraro.newlove20.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    public WallpaperAdapter(Context context, List<WallpaperEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WallpaperEntity itemData = mDatas.get(position);
        // Same choice as WallpaperShowActivity: url first, picture when url is empty.
        String image = TextUtils.isEmpty(itemData.getUrl()) ? itemData.getPicture() : itemData.getUrl();
        // The row layout passed as layoutId must contain an ImageView with id image. Loading into
        // a recycled view cancels Glide's earlier request for that view.
        Glide.with(mContext).load(image).into((ImageView) holder.getView(R.id.image));
    }
}
