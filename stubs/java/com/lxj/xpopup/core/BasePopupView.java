// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served by a registry here): BasePopupView, reduced
// to the confirm popup that stark's DialogUtil builds: a title, a content text, a confirm button and an
// optional cancel button, shown in a dialog window.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class BasePopupView extends FrameLayout {
    private final Dialog dialog;

    /**
     * confirmText null gives the system "OK"; hideCancel drops the cancel button and makes the popup
     * closable only by confirming; listener may be null (confirm then only closes).
     */
    public BasePopupView(Context context, CharSequence title, CharSequence content, CharSequence confirmText,
                         boolean hideCancel, OnConfirmListener listener) {
        super(context);
        int pad = dp(20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, dp(8));
        box.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setTextColor(Color.BLACK);
            tvTitle.setGravity(Gravity.CENTER);
            box.addView(tvTitle);
        }
        TextView tvContent = new TextView(context);
        tvContent.setText(content);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setTextColor(Color.DKGRAY);
        tvContent.setPadding(0, dp(12), 0, dp(12));
        box.addView(tvContent);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (!hideCancel) {
            Button cancel = new Button(context);
            cancel.setText(android.R.string.cancel);
            cancel.setOnClickListener(v -> dismiss());
            buttons.addView(cancel);
        }
        Button confirm = new Button(context);
        if (confirmText != null) {
            confirm.setText(confirmText);
        } else {
            confirm.setText(android.R.string.ok);
        }
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        buttons.addView(confirm);
        box.addView(buttons);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // hideCancel also blocks back-press and outside-touch closing here; in XPopup it only
        // hides the button, and those follow their own dismiss options.
        dialog.setCancelable(!hideCancel);
        dialog.setCanceledOnTouchOutside(!hideCancel);
    }

    public BasePopupView show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
