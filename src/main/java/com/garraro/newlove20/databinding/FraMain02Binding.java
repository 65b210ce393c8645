/*
 * Finds four EditTexts, seven TextViews and one FrameLayout by id. setOnClickListener hands a
 * single listener to all seven TextViews, so the owner must branch on the clicked view's id. The
 * EditTexts and the container receive no listener and are read or filled directly.
 */
package com.garraro.newlove20.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyhl.ptqsd.R;

/**
 * Hand-written binding for layout/fra_main_02.xml (there is no data binding compiler in this build).
 */
public final class FraMain02Binding {
    private final View root;
    /**
     * The EditTexts take typed input on their own; read their current text with getText() when it
     * is needed.
     */
    public final EditText etName;
    public final EditText etHeName;
    public final EditText etBirthPlace;
    public final EditText etHeBirthPlace;
    public final TextView tvMan;
    public final TextView tvWoman;
    public final TextView tvHeMan;
    public final TextView tvHeWoman;
    /**
     * The two birth-day fields are plain TextViews, so they accept no typed input and their text
     * can only be set in code, for example after a click.
     */
    public final TextView tvBirthDay;
    public final TextView tvHeBirthDay;
    public final TextView ivStart;
    public final FrameLayout container;

    private FraMain02Binding(View root) {
        this.root = root;
        etName = root.findViewById(R.id.et_name);
        etHeName = root.findViewById(R.id.et_he_name);
        etBirthPlace = root.findViewById(R.id.et_birth_place);
        etHeBirthPlace = root.findViewById(R.id.et_he_birth_place);
        tvMan = root.findViewById(R.id.tv_man);
        tvWoman = root.findViewById(R.id.tv_woman);
        tvHeMan = root.findViewById(R.id.tv_he_man);
        tvHeWoman = root.findViewById(R.id.tv_he_woman);
        tvBirthDay = root.findViewById(R.id.tv_birth_day);
        tvHeBirthDay = root.findViewById(R.id.tv_he_birth_day);
        ivStart = root.findViewById(R.id.iv_start);
        container = root.findViewById(R.id.container);
    }

    public static FraMain02Binding bind(View root) {
        return new FraMain02Binding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sets the listener on the views whose clicks the screen handles. */
    public void setOnClickListener(View.OnClickListener listener) {
        // Call order does not matter: each setOnClickListener call replaces any earlier listener
        // on that view.
        tvMan.setOnClickListener(listener);
        tvWoman.setOnClickListener(listener);
        tvHeMan.setOnClickListener(listener);
        tvHeWoman.setOnClickListener(listener);
        tvBirthDay.setOnClickListener(listener);
        tvHeBirthDay.setOnClickListener(listener);
        ivStart.setOnClickListener(listener);
    }
}
