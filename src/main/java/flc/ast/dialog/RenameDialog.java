package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.gongx.dongshu.R;

import flc.ast.databinding.DialogRenameBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Dialog that edits a remote's name: the field starts with the current name, an empty name is
 * refused with a toast, and OK closes the dialog and reports the trimmed name.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {

    private String name;
    private RenameListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public void initView(View view) {
        // setName usually comes before show(), when the view does not exist yet.
        mDataBinding.etRenameName.setText(name);
        mDataBinding.tvRenameCancel.setOnClickListener(this);
        mDataBinding.tvRenameConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel closes without reading the field, so an empty field never blocks cancelling.
        if (v.getId() == R.id.tvRenameCancel) {
            dismiss();
            return;
        }
        // Trimming comes before the empty check, so a name of only spaces counts as empty, and "
        // TV " is reported as "TV".
        String newName = mDataBinding.etRenameName.getText().toString().trim();
        // The dialog stays open on an empty name so the user can correct it in place.
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.rename_empty_tips);
            return;
        }
        dismiss();
        if (listener != null) {
            listener.onRename(newName);
        }
    }

    public void setName(String name) {
        this.name = name;
        // Before show() the binding is still null and initView copies the stored name later. Once
        // the dialog is shown, the field is updated directly.
        if (mDataBinding != null) {
            mDataBinding.etRenameName.setText(name);
        }
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    public interface RenameListener {
        void onRename(String name);
    }
}
