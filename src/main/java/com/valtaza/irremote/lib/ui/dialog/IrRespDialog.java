/*
 * A bottom-anchored yes/no prompt that reports the choice through RespListener.onResult. Each
 * button first dismisses the dialog, then calls the listener if one is set, passing true for tvYes
 * and false for tvNo. cancelable returns false, so the answer is meant to come from those two
 * buttons.
 */
package com.valtaza.irremote.lib.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.databinding.DialogIrRespBinding;

import stark.common.basic.base.BaseSmartDialog;

@Keep
public class IrRespDialog extends BaseSmartDialog<DialogIrRespBinding> {

    /**
     * May stay null; the dialog then just closes on either button without reporting anything.
     */
    private RespListener listener;

    public IrRespDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        mDataBinding.tvYes.setOnClickListener(view -> onYesClick());
        mDataBinding.tvNo.setOnClickListener(view -> onNoClick());
    }

    private void onYesClick() {
        // Dismissing before the callback means the listener can open another dialog without this
        // one still showing.
        dismiss();
        if (listener != null) {
            listener.onResult(true);
        }
    }

    private void onNoClick() {
        dismiss();
        if (listener != null) {
            listener.onResult(false);
        }
    }

    public void setListener(RespListener listener) {
        this.listener = listener;
    }

    public interface RespListener {
        void onResult(boolean isYes);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ir_resp;
    }

    @Override
    public boolean cancelable() {
        return false;
    }
}
