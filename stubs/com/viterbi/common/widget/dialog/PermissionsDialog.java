package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the vendor framework's consent dialog (not served by any registry): the privacy and
 * agreement links, and disagree / agree buttons that close it.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onPrivacy();

        void onAgreement();

        void onDisagree();

        void onAgree();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setText("请阅读并同意《隐私政策》和《用户协议》后使用本应用。");
        layout.addView(message);
        addButton(layout, "隐私政策", callback::onPrivacy, false);
        addButton(layout, "用户协议", callback::onAgreement, false);
        addButton(layout, "不同意", callback::onDisagree, true);
        addButton(layout, "同意", callback::onAgree, true);
        setContentView(layout);
    }

    private void addButton(LinearLayout layout, String text, Runnable action, boolean closes) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (closes) {
                dismiss();
            }
            action.run();
        });
        layout.addView(button);
    }
}
