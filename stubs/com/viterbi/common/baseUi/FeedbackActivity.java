package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.utils.ToastUtil;

/**
 * Stand-in for the vendor framework's feedback screen (not served by any registry): a text box
 * whose text is handed on with an ACTION_SEND chooser.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText editText = new EditText(this);
        editText.setHint("请输入反馈内容");
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            String text = editText.getText().toString();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show("请输入反馈内容");
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, "意见反馈"));
        });
        layout.addView(editText);
        layout.addView(submit);
        setContentView(layout);
    }
}
