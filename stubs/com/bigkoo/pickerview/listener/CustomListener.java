package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView (not served by any registry): wires the custom layout. */
public interface CustomListener {
    void customLayout(View v);
}
