/*
 * Two-button confirmation dialog. It closes on either button and then reports which one was
 * pressed to an optional PreserveListener, through onConfirm or onCancel.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.gongx.dongshu.R;

import flc.ast.databinding.DialogPreserveBinding;

import stark.common.basic.base.BaseSmartDialog;

public class PreserveDialog extends BaseSmartDialog<DialogPreserveBinding> implements View.OnClickListener {

    public PreserveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_preserve;
    }

    @Override
    public void initView(View view) {
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPreserveCancel:
                dismiss();
                // Cancel is reported too, so the caller can react to either choice. With no
                // listener set, both buttons only dismiss.
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.ivPreserveConfirm:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    /**
     * Null until setListener is called; each click checks for it.
     */
    private PreserveListener listener;

    public void setListener(PreserveListener listener) {
        this.listener = listener;
    }

    /**
     * Both methods are called after dismiss, never before.
     */
    public interface PreserveListener {
        void onConfirm();

        void onCancel();
    }
}
