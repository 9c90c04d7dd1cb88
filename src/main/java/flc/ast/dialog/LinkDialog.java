/*
 * Collects a password typed into a text field and, on confirm, passes it to the registered
 * LinkListener. Confirmation is refused with a toast when the field is empty or contains a
 * character from the Chinese range, and the dialog then stays open.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.gongx.dongshu.R;

import flc.ast.databinding.DialogLinkBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.base.BaseSmartDialog;

public class LinkDialog extends BaseSmartDialog<DialogLinkBinding> implements View.OnClickListener {

    public LinkDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_link;
    }

    @Override
    public void initView(View view) {
        mDataBinding.closeButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLinkClose:
                dismiss();
                break;
            case R.id.ivLinkConfirm:
                String password = mDataBinding.linkContent.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort(R.string.input_password_tips);
                    // Returning instead of breaking keeps the dialog open so the user can correct
                    // the entry.
                    return;
                }
                if (isHasChinese(password)) {
                    ToastUtils.showShort(R.string.no_chinese_tips);
                    return;
                }
                // The dialog is dismissed before the callback, so the listener receives the
                // password with the dialog already closed.
                dismiss();
                if (listener != null) {
                    listener.onPasswordConfirm(password);
                }
                break;
        }
    }

    //判断是否含有中文
    private boolean isHasChinese(String word) {
        String regEx = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher matcher = p.matcher(word);
        // find() searches anywhere in the word, so a single character in the range is enough to
        // reject it; for example, "ab中" is refused.
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    private LinkListener listener;

    public void setListener(LinkListener listener) {
        this.listener = listener;
    }

    public interface LinkListener {
        void onPasswordConfirm(String password);
    }
}
