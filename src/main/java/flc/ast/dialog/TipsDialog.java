/*
 * Informational dialog with one confirm view that closes it. If a TipsListener was set, it then
 * calls onConfirm so the caller can continue.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.gongx.dongshu.R;

import flc.ast.databinding.DialogTipsBinding;

import stark.common.basic.base.BaseSmartDialog;

public class TipsDialog extends BaseSmartDialog<DialogTipsBinding> implements View.OnClickListener {

    public TipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips;
    }

    @Override
    public void initView(View view) {
        // Only this view is wired to onClick, and onClick acts only on the ivTipsConfirm id.
        mDataBinding.tipsConfirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTipsConfirm:
                dismiss();
                // The dialog is dismissed before the callback, so the listener runs with the
                // dialog already closed.
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    private TipsListener listener;

    public void setListener(TipsListener listener) {
        this.listener = listener;
    }

    public interface TipsListener {
        void onConfirm();
    }
}
