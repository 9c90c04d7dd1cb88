/*
 * Gives activity code typed access to the net speed layout: a RelativeLayout, two ImageViews, a
 * plain LinearLayout, a StkLinearLayout, seven TextViews and one View typed only as View. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores each view in a final field that is never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import stark.common.basic.view.container.StkLinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the net speed screen; fields follow the order the Impl passes them.
 */
public abstract class ActivityNetSpeedBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivNetSpeedAgain;

    @NonNull
    public final ImageView ivNetSpeedBack;

    @NonNull
    public final LinearLayout llNetSpeed1;

    /**
     * Unlike llNetSpeed1, the field type here is StkLinearLayout, so the view supplied must be of
     * that class.
     */
    @NonNull
    public final StkLinearLayout llNetSpeed2;

    @NonNull
    public final TextView tvNetSpeedName;

    @NonNull
    public final TextView tvNetworkTestCount;

    @NonNull
    public final TextView tvNetworkTestDelay;

    @NonNull
    public final TextView tvNetworkTestDownload;

    @NonNull
    public final TextView tvNetworkTestPacketLoss;

    @NonNull
    public final TextView tvNetworkTestShake;

    @NonNull
    public final TextView tvNetworkTestUpload;

    /**
     * This field is typed only as View, so callers get the base View methods unless they cast it.
     */
    @NonNull
    public final View view1;

    /**
     * Parameters follow field order; the six tvNetworkTest TextViews run alphabetically from Count
     * to Upload, so a swap among them compiles but binds the wrong label.
     */
    public ActivityNetSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , ImageView ivNetSpeedAgain
            , ImageView ivNetSpeedBack
            , LinearLayout llNetSpeed1
            , StkLinearLayout llNetSpeed2
            , TextView tvNetSpeedName
            , TextView tvNetworkTestCount
            , TextView tvNetworkTestDelay
            , TextView tvNetworkTestDownload
            , TextView tvNetworkTestPacketLoss
            , TextView tvNetworkTestShake
            , TextView tvNetworkTestUpload
            , View view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivNetSpeedAgain = ivNetSpeedAgain;
        this.ivNetSpeedBack = ivNetSpeedBack;
        this.llNetSpeed1 = llNetSpeed1;
        this.llNetSpeed2 = llNetSpeed2;
        this.tvNetSpeedName = tvNetSpeedName;
        this.tvNetworkTestCount = tvNetworkTestCount;
        this.tvNetworkTestDelay = tvNetworkTestDelay;
        this.tvNetworkTestDownload = tvNetworkTestDownload;
        this.tvNetworkTestPacketLoss = tvNetworkTestPacketLoss;
        this.tvNetworkTestShake = tvNetworkTestShake;
        this.tvNetworkTestUpload = tvNetworkTestUpload;
        this.view1 = view1;
    }
}
