/*
 * Declares the operator picker's container, back icon and list as final fields. A subclass fills
 * them once at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the operator picker screen: event1Container, back icon and operator list.
 */
public abstract class ActivitySelectOperatorBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout event1Container;

    @NonNull
    public final ImageView ivSelectOperatorBack;

    @NonNull
    public final RecyclerView rvSelectOperatorList;

    /**
     * Assigns the views as given without checks; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ActivitySelectOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout event1Container
            , ImageView ivSelectOperatorBack
            , RecyclerView rvSelectOperatorList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivSelectOperatorBack = ivSelectOperatorBack;
        this.rvSelectOperatorList = rvSelectOperatorList;
    }
}
