/*
 * Declares the icon setting screen's container, back and confirm icons, and list as final fields.
 * A subclass supplies all four once, at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySetIconBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivSetIconBack;

    /**
     * Separate from ivSetIconBack even though both are ImageView; only argument order tells them
     * apart.
     */
    @NonNull
    public final ImageView ivSetIconConfirm;

    @NonNull
    public final RecyclerView rvSetIcon;

    /**
     * ivSetIconBack and ivSetIconConfirm are both ImageView, so swapping these arguments would
     * compile but bind the wrong views.
     */
    public ActivitySetIconBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , ImageView ivSetIconBack
            , ImageView ivSetIconConfirm
            , RecyclerView rvSetIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSetIconBack = ivSetIconBack;
        this.ivSetIconConfirm = ivSetIconConfirm;
        this.rvSetIcon = rvSetIcon;
    }
}
