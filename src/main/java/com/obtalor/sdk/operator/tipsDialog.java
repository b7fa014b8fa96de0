/*
 * Full-screen translucent dialog that shows one message. Each of its two controls dismisses it and
 * then reports the choice once through TipsListener.
 */
package com.obtalor.sdk.operator;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * 提示框：按钮回调true，关闭回调false
 */
public class tipsDialog extends Dialog {

    public tipsDialog(Context context, String body, final TipsListener listener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.jsdk_base_tips_dialog);
        ((TextView) findViewById(R.id.tips_body)).setText(body);
        findViewById(R.id.tips_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is already gone when the listener runs.
                dismiss();
                listener.onResult(true);
            }
        });
        // The tips_colse view is the close control and reports false.
        findViewById(R.id.tips_colse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onResult(false);
            }
        });
    }
}
