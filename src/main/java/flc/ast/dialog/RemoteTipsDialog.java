/*
 * Informational dialog with a single confirm button that only closes it. It takes no listener, so
 * the caller is not told when the user confirms.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.gongx.dongshu.R;

import flc.ast.databinding.DialogRemoteTipsBinding;

import stark.common.basic.base.BaseSmartDialog;

public class RemoteTipsDialog extends BaseSmartDialog<DialogRemoteTipsBinding> implements View.OnClickListener {

    public RemoteTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_remote_tips;
    }

    @Override
    public void initView(View view) {
        mDataBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm id is handled; clicks from any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.ivTipsConfirm:
                dismiss();
                break;
        }
    }
}
