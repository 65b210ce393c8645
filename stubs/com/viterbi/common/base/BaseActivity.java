package com.viterbi.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.util.PermissionUtil;

import java.lang.reflect.ParameterizedType;

/**
 * Stand-in for the vendor framework's activity base (not served by any registry): sets the layout,
 * makes the binding through VB's static bind(View), then calls initView() and bindEvent().
 */
public abstract class BaseActivity<VB, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {
    protected VB binding;
    protected P presenter;
    protected BaseActivity<VB, P> mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void setDataBindingLayout(int layoutId) {
        setContentView(layoutId);
        binding = bind(getClass(), ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        initView();
        bindEvent();
    }

    /** Finds VB among the type arguments of the subclass and calls its static bind(View). */
    @SuppressWarnings("unchecked")
    static <VB> VB bind(Class<?> type, View root) {
        ParameterizedType generic = (ParameterizedType) type.getGenericSuperclass();
        try {
            return (VB) ((Class<?>) generic.getActualTypeArguments()[0]).getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, grantResults);
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
