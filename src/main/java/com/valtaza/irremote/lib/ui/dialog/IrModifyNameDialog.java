/*
 * A bottom-anchored dialog for renaming. The current name is stored with setName, shown in etName,
 * and Save passes the trimmed edit to NameSaveListener. setName works before or after the view
 * exists, because initView copies the stored name in and later calls write directly to the field.
 * Save refuses empty input with a toast, and an unchanged name just closes the dialog.
 */
package com.valtaza.irremote.lib.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.databinding.DialogIrModifyNameBinding;

import stark.common.basic.base.BaseSmartDialog;

public class IrModifyNameDialog extends BaseSmartDialog<DialogIrModifyNameBinding> {

    /**
     * Holds the last value given to setName. It is used both to prefill the field and to spot an
     * unchanged save.
     */
    private String name;
    public NameSaveListener listener;

    public IrModifyNameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        if (!TextUtils.isEmpty(name)) {
            mDataBinding.etName.setText(name);
        }
        mDataBinding.tvCancel.setOnClickListener(view -> onCancelClick());
        mDataBinding.tvSave.setOnClickListener(view -> onSaveClick());
    }

    private void onCancelClick() {
        dismiss();
    }

    private void onSaveClick() {
        // Trimmed, so "  TV " is saved as "TV" and whitespace-only input counts as empty.
        String newName = mDataBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.ir_name_not_null);
            mDataBinding.etName.requestFocus();
            return;
        }

        // The dialog is dismissed before the listener runs, and it also closes when nothing
        // changed.
        dismiss();

        // Compares with the stored name: saving "TV" when the name is "TV" reports nothing, and
        // when the name is null any non-empty text counts as new.
        if (!newName.equals(name)) {
            if (listener != null) {
                listener.onNameSaved(newName);
            }
        }
    }

    public void setName(String name) {
        this.name = name;
        // mDataBinding is null until the view is built; in that case initView applies the stored
        // name later.
        if (mDataBinding != null) {
            mDataBinding.etName.setText(name);
        }
    }

    public void setListener(NameSaveListener listener) {
        this.listener = listener;
    }

    public interface NameSaveListener {
        void onNameSaved(String newName);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ir_modify_name;
    }
}
