package com.garraro.newlove20.ui.mime.launcher;

/**
 * initData calls toMain on the caller's thread, so the view must be ready to navigate before
 * initData runs.
 */
public class LauncherPresenter implements LauncherContract.LauncherViewPresenter {
    private final LauncherContract.LauncherView view;

    public LauncherPresenter(LauncherContract.LauncherView view) {
        this.view = view;
    }

    /** Nothing is loaded before the main page, so start-up goes straight on. */
    @Override
    public void initData() {
        view.toMain();
    }
}
