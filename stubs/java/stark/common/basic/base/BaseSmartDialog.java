// Stand-in for stark.common.basic.base.BaseSmartDialog (the maker's stark framework, not served): a
// dialog that inflates its data-binding layout (getLayoutId()) when first shown, at its root's size, then
// calls initView(root). It sits at getGravity() (centre unless a subclass says otherwise) and closes on back or
// an outside tap only when cancelable().
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<T extends ViewDataBinding> extends Dialog {

    /** Null until the dialog is first shown. */
    protected T mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void initView(View root);

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean cancelable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated against a parent so that the root keeps its layout size, which setContentView hands on.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(),
                new FrameLayout(getContext()), false);
        View root = mDataBinding.getRoot();
        setContentView(root, root.getLayoutParams());
        setCancelable(cancelable());
        setCanceledOnTouchOutside(cancelable());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getGravity());
            int width = getGravity() == Gravity.BOTTOM || getGravity() == Gravity.TOP
                    ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView(root);
    }
}
