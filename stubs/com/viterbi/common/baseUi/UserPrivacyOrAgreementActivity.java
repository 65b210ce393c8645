package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the vendor framework's privacy / terms screen (not served by any registry): shows
 * the page at the app_privacy or app_terms extra in a WebView, titled by type.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum Type {privacy, agreement}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = Type.privacy.name().equals(getIntent().getStringExtra("type"));
        setTitle(privacy ? "隐私政策" : "用户协议");
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms"));
    }
}
