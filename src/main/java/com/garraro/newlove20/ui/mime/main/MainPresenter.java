/*
 * Presenter contract whose initData needs a Context for reading assets and opening the database.
 */
package com.garraro.newlove20.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {
    void initData(Context context);
}
