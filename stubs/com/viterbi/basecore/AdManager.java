package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Plain stand-in for the vendor ad SDK (ads are not rebuilt): init and splash finish at once, no ad
 * is ever shown, and the personalised-ads flag is kept in SharedPreferences.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface InitListener {
        void onComplete();
    }

    public interface SplashListener {
        void onFinish();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, InitListener listener) {
        listener.onComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashListener listener) {
        listener.onFinish();
    }

    public boolean isShowingAd() {
        return false;
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showInterstitialAd(Activity activity) {
    }

    public void showNativeAd(Activity activity, ViewGroup container) {
    }

    public void showPageAd(Activity activity, AdPage page) {
    }

    public void onMainPageCreated(Activity activity) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences("ad", Context.MODE_PRIVATE).getBoolean("personalized", true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("ad", Context.MODE_PRIVATE).edit().putBoolean("personalized", enabled).apply();
    }
}
