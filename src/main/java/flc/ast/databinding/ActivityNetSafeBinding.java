/*
 * Gives activity code typed access to the net safety layout: a RelativeLayout, three ImageViews,
 * five ProgressBars and five TextViews. Four suffixes, Connectedness, Dns, Server and Strength,
 * each name both a ProgressBar and a TextView, while pbWifi has no TextView with that suffix and
 * tvSafeName has no ProgressBar. The constructor passes the binding component, root and local
 * field count to ViewDataBinding before storing the views, and the final fields never change
 * afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the net safety screen; fields follow the order the Impl passes them.
 */
public abstract class ActivityNetSafeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivSafeBack;

    @NonNull
    public final ImageView ivSafeConfirm;

    @NonNull
    public final ImageView ivSafeIcon;

    @NonNull
    public final ProgressBar pbConnectedness;

    @NonNull
    public final ProgressBar pbDns;

    @NonNull
    public final ProgressBar pbServer;

    @NonNull
    public final ProgressBar pbStrength;

    @NonNull
    public final ProgressBar pbWifi;

    @NonNull
    public final TextView tvSafeConnectedness;

    @NonNull
    public final TextView tvSafeDns;

    @NonNull
    public final TextView tvSafeName;

    @NonNull
    public final TextView tvSafeServer;

    @NonNull
    public final TextView tvSafeStrength;

    /**
     * Parameters match field order, but the bar and text for one suffix are not adjacent: pbDns is
     * the sixth view argument and tvSafeDns the eleventh. A same-typed swap therefore compiles but
     * binds the wrong view.
     */
    public ActivityNetSafeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , ImageView ivSafeBack
            , ImageView ivSafeConfirm
            , ImageView ivSafeIcon
            , ProgressBar pbConnectedness
            , ProgressBar pbDns
            , ProgressBar pbServer
            , ProgressBar pbStrength
            , ProgressBar pbWifi
            , TextView tvSafeConnectedness
            , TextView tvSafeDns
            , TextView tvSafeName
            , TextView tvSafeServer
            , TextView tvSafeStrength
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSafeBack = ivSafeBack;
        this.ivSafeConfirm = ivSafeConfirm;
        this.ivSafeIcon = ivSafeIcon;
        this.pbConnectedness = pbConnectedness;
        this.pbDns = pbDns;
        this.pbServer = pbServer;
        this.pbStrength = pbStrength;
        this.pbWifi = pbWifi;
        this.tvSafeConnectedness = tvSafeConnectedness;
        this.tvSafeDns = tvSafeDns;
        this.tvSafeName = tvSafeName;
        this.tvSafeServer = tvSafeServer;
        this.tvSafeStrength = tvSafeStrength;
    }
}
