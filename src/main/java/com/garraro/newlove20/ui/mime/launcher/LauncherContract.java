/*
 * Pairs the launcher view with its presenter; the presenter's initData ends by calling toMain on
 * the view.
 */
package com.garraro.newlove20.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherContract {

    interface LauncherView {
        void toMain();

        void hideLoading();
    }

    interface LauncherViewPresenter extends BasePresenter {
        void initData();
    }
}
