/*
 * Stores the two views a subclass passes to the constructor, after the binding component, root and
 * observable field count have gone to ViewDataBinding; the references stay fixed for the binding's
 * life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the picture picker: back button and picture grid.
 */
public abstract class ActivitySelectPicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelectPicBack;

    @NonNull
    public final RecyclerView rvSelectPic;

    public ActivitySelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivSelectPicBack
            , RecyclerView rvSelectPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectPicBack = ivSelectPicBack;
        this.rvSelectPic = rvSelectPic;
    }
}
