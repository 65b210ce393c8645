/*
 * View callbacks: hideLoading is called in either outcome, and onInitDataComplete is called only
 * on success.
 */
package com.garraro.newlove20.ui.mime.main;

public interface MainView {
    void hideLoading();

    void onInitDataComplete();
}
