/*
 * Gives activity code typed access to the net signal layout: two RelativeLayouts, three
 * ImageViews, five ProgressBars and five TextViews. The ProgressBar and TextView names share the
 * suffixes Connectedness, Dns, Server and Strength, while pbWifi has no TextView with that suffix
 * and tvSignalName has no ProgressBar. The constructor hands the binding component, root and local
 * field count to ViewDataBinding first, then stores each view in its final field.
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
 * Base binding for the net signal screen; fields follow the order the Impl passes them.
 */
public abstract class ActivityNetSignalBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    /**
     * This is a second RelativeLayout alongside container; the two are told apart only by name,
     * not by type.
     */
    @NonNull
    public final RelativeLayout container5;

    @NonNull
    public final ImageView ivSignalBack;

    @NonNull
    public final ImageView ivSignalConfirm;

    @NonNull
    public final ImageView ivSignalIcon;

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
    public final TextView tvSignalConnectedness;

    @NonNull
    public final TextView tvSignalDns;

    @NonNull
    public final TextView tvSignalName;

    @NonNull
    public final TextView tvSignalServer;

    @NonNull
    public final TextView tvSignalStrength;

    /**
     * Parameters follow field order, with container before container5, then the images, bars and
     * texts. pbDns is the seventh view argument and tvSignalDns the twelfth, so a same-typed swap
     * compiles yet binds the wrong view.
     */
    public ActivityNetSignalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , RelativeLayout container5
            , ImageView ivSignalBack
            , ImageView ivSignalConfirm
            , ImageView ivSignalIcon
            , ProgressBar pbConnectedness
            , ProgressBar pbDns
            , ProgressBar pbServer
            , ProgressBar pbStrength
            , ProgressBar pbWifi
            , TextView tvSignalConnectedness
            , TextView tvSignalDns
            , TextView tvSignalName
            , TextView tvSignalServer
            , TextView tvSignalStrength
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivSignalBack = ivSignalBack;
        this.ivSignalConfirm = ivSignalConfirm;
        this.ivSignalIcon = ivSignalIcon;
        this.pbConnectedness = pbConnectedness;
        this.pbDns = pbDns;
        this.pbServer = pbServer;
        this.pbStrength = pbStrength;
        this.pbWifi = pbWifi;
        this.tvSignalConnectedness = tvSignalConnectedness;
        this.tvSignalDns = tvSignalDns;
        this.tvSignalName = tvSignalName;
        this.tvSignalServer = tvSignalServer;
        this.tvSignalStrength = tvSignalStrength;
    }
}
