/*
 * Main screen contract. The nested MainView names the package's MainView in full because the two
 * simple names clash.
 */
package com.garraro.newlove20.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface MainContract {

    interface MainView extends com.garraro.newlove20.ui.mime.main.MainView {
        void networkstateChange(boolean connected);
    }

    interface MainPresenter extends BasePresenter {
    }
}
