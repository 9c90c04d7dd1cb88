/*
 * Gives activity code typed access to the prevent-net scan layout: a RelativeLayout, a
 * FrameLayout, four ImageViews, a LinearLayout, a RecyclerView and two TextViews. The constructor
 * passes the binding component, root and local field count to ViewDataBinding, then assigns each
 * view once to its final field, so the references stay fixed for the binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the prevent-net scan screen; fields follow the order the Impl passes them.
 */
public abstract class ActivityPreventNetBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final FrameLayout flPreventNetChecking;

    @NonNull
    public final ImageView ivPreventNetAgain;

    @NonNull
    public final ImageView ivPreventNetBack;

    @NonNull
    public final ImageView ivPreventNetIcon;

    @NonNull
    public final ImageView ivPreventNetImage;

    @NonNull
    public final LinearLayout llPreventNetResult;

    /**
     * No adapter is attached in this class, and a RecyclerView without an adapter shows no items,
     * so the activity has to set one.
     */
    @NonNull
    public final RecyclerView rvPreventNet;

    @NonNull
    public final TextView tvPreventNetName;

    @NonNull
    public final TextView tvPreventNetTotal;

    /**
     * Parameter order equals field order; the four ImageViews are adjacent and share a type, so a
     * swap among them still compiles.
     */
    public ActivityPreventNetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , FrameLayout flPreventNetChecking
            , ImageView ivPreventNetAgain
            , ImageView ivPreventNetBack
            , ImageView ivPreventNetIcon
            , ImageView ivPreventNetImage
            , LinearLayout llPreventNetResult
            , RecyclerView rvPreventNet
            , TextView tvPreventNetName
            , TextView tvPreventNetTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.flPreventNetChecking = flPreventNetChecking;
        this.ivPreventNetAgain = ivPreventNetAgain;
        this.ivPreventNetBack = ivPreventNetBack;
        this.ivPreventNetIcon = ivPreventNetIcon;
        this.ivPreventNetImage = ivPreventNetImage;
        this.llPreventNetResult = llPreventNetResult;
        this.rvPreventNet = rvPreventNet;
        this.tvPreventNetName = tvPreventNetName;
        this.tvPreventNetTotal = tvPreventNetTotal;
    }
}
