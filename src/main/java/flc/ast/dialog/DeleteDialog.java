/*
 * Hosts the dialog_delete layout in BaseSmartDialog: initView routes both text buttons to onClick,
 * and setListener must be called before a confirm tap for anything to be reported.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.gongx.dongshu.R;

import flc.ast.databinding.DialogDeleteBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before a saved remote is deleted: cancel only closes the dialog, confirm closes it and
 * reports to the listener.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> implements View.OnClickListener {

    /**
     * May stay null, in which case a confirm tap only closes the dialog.
     */
    private DeleteListener listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvDeleteCancel.setOnClickListener(this);
        mDataBinding.tvDeleteConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Runs first for both buttons, so the dialog is already closed when onConfirm fires.
        dismiss();
        if (v.getId() == R.id.tvDeleteConfirm && listener != null) {
            listener.onConfirm();
        }
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    public interface DeleteListener {
        void onConfirm();
    }
}
