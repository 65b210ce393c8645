/*
 * Shows one wallpaper passed in through the "data" intent extra and saves it to storage on
 * request. initView loads the image with Glide and creates the presenter. A save click passes the
 * CoreManager check, then down asks the presenter for the image stream when no bitmap is cached.
 * getBitmapSuccess decodes it and requests storage permission before writing the file. The bitmap
 * and savePath fields carry state between these steps and across repeated clicks.
 */
package com.garraro.newlove20.ui.mime.wallpaper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyhl.ptqsd.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.util.BitmapSaveUtil;
import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;
import com.garraro.newlove20.dao.DatabaseManager;
import com.garraro.newlove20.dao.WallpaperDao;
import com.garraro.newlove20.databinding.ActivityWallpaperShowBinding;
import com.garraro.newlove20.entitys.WallpaperEntity;
import com.garraro.newlove20.utils.VTBStringUtils;

import java.io.InputStream;

public class WallpaperShowActivity extends BaseActivity<ActivityWallpaperShowBinding, WallpaperShowPresenter> implements WallpaperShowView {

    /**
     * Read from the "data" extra that start puts in; initView dereferences it at once, so the
     * activity assumes that extra is present.
     */
    WallpaperEntity entity;

    /**
     * Decoded once in getBitmapSuccess and kept, so a retry after a denied permission skips the
     * download and goes straight to saving.
     */
    Bitmap bitmap;
    WallpaperDao wallpaperDao;
    String imageUrl;

    /**
     * Holds what BitmapSaveUtil.saveBitmap returned; while it is non-null, further save clicks
     * only show a hint instead of saving again.
     */
    String savePath;

    @Override
    public void initView() {
        entity = (WallpaperEntity) getIntent().getSerializableExtra("data");
        binding.included.ivTitleBack.setImageResource(R.mipmap.aa_lt_ic2);

        // The url field wins; picture is used only when url is null or empty.
        imageUrl = TextUtils.isEmpty(entity.getUrl()) ? entity.getPicture() : entity.getUrl();

        Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.image);
        wallpaperDao = DatabaseManager.getInstance(this).getWallpaperDao();
        // The presenter must exist before any save click, because down calls presenter.getBitmap.
        createPresenter(new WallpaperShowPresenterImpl(this));

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_save) {
            if (savePath != null) {
                ToastUtil.showHint("已下载");
            } else {
                // down runs only if CoreManager calls onContinue; otherwise the click does nothing
                // more here.
                CoreManager.getInstance().runAfterCheck(WallpaperShowActivity.this, new CoreManager.OnContinueListener() {
                    @Override
                    public void onContinue() {
                        down();
                    }
                });
            }
            
        }
    }

    /**
     * Chooses between fetching the image first or, with a cached bitmap, going directly to the
     * permission request.
     */
    private void down() {
        if (bitmap == null) {
            presenter.getBitmap(imageUrl);
        } else {
            requestPermissionsAndSave();
        }
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        // A null stream and a stream that fails to decode end in the same toast and leave bitmap
        // null, so the next click fetches again.
        if (inputStream != null) {
            bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap == null) {
                ToastUtil.show("图片下载失败,请重新打开");
            } else {
                requestPermissionsAndSave();
            }
        } else {
            ToastUtil.show("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_show);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void requestPermissionsAndSave() {
        PermissionUtil.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        if (allGranted) {
                            // The name uses the current millisecond time, so each successful save
                            // writes a new file rather than overwriting one.
                            savePath = BitmapSaveUtil.saveBitmap(mContext, bitmap, "dearxy", "壁纸" + System.currentTimeMillis() + ".jpg", true);
                            ToastUtil.show("图片下载成功");
                        } else {
                            ToastUtil.show("图片下载失败,请重新打开");
                        }
                    }

                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void start(Context context, WallpaperEntity data) {
        Intent intent = new Intent(context, WallpaperShowActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }
}
