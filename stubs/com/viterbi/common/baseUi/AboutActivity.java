package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the vendor framework's about screen (not served by any registry): the app's name
 * and version, read from PackageManager.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        textView.setText(getApplicationInfo().loadLabel(getPackageManager()) + " " + version);
        setContentView(textView);
    }
}
