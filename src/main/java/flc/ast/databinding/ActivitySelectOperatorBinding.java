package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the operator picker screen: container, back icon and operator list.
 */
public abstract class ActivitySelectOperatorBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvSelectOperator;

    /**
     * The views are stored as passed. The subclass maps bindings slots onto these parameters.
     */
    public ActivitySelectOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , ImageView ivBack
            , RecyclerView rvSelectOperator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.rvSelectOperator = rvSelectOperator;
    }
}
