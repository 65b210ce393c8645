package com.viterbi.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for the vendor framework's fragment base (not served by any registry): inflates
 * onSetLayoutId(), makes the binding through VB's static bind(View), then calls initView() and
 * bindEvent().
 */
public abstract class BaseFragment<VB, P extends BasePresenter> extends Fragment {
    protected VB binding;
    protected P presenter;
    protected Activity mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(onSetLayoutId(), container, false);
        binding = BaseActivity.bind(getClass(), root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void skipAct(Class<?> activity) {
        startActivity(new Intent(mContext, activity));
    }

    public void hideLoadingDialog() {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity<?, ?>) mContext).hideLoadingDialog();
        }
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
