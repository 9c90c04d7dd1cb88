/*
 * Stores nine view references of the scan page, assigned only by the constructor that
 * FragmentScanBindingImpl calls with views cast from its mapped array. The parameters and fields
 * are in alphabetical order, which differs from the layout order used for the array slots, so the
 * subclass reorders them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the LAN scan page: ad containers, scan and more buttons, spinner, pictures, count and Wi-Fi texts.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RelativeLayout container5;

    @NonNull
    public final ImageView ivScanConfirm;

    @NonNull
    public final ImageView ivScanLoading;

    @NonNull
    public final ImageView ivScanMore;

    @NonNull
    public final ImageView ivScanPic;

    @NonNull
    public final ImageView ivScanRadar;

    /**
     * Both texts are TextViews; the subclass casts slots 6 and 2 into tvScanCount and tvScanWifi.
     */
    @NonNull
    public final TextView tvScanCount;

    @NonNull
    public final TextView tvScanWifi;

    /**
     * Every view argument is stored as given; the constructor does no checks of its own.
     */
    public FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , RelativeLayout container5
            , ImageView ivScanConfirm
            , ImageView ivScanLoading
            , ImageView ivScanMore
            , ImageView ivScanPic
            , ImageView ivScanRadar
            , TextView tvScanCount
            , TextView tvScanWifi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivScanConfirm = ivScanConfirm;
        this.ivScanLoading = ivScanLoading;
        this.ivScanMore = ivScanMore;
        this.ivScanPic = ivScanPic;
        this.ivScanRadar = ivScanRadar;
        this.tvScanCount = tvScanCount;
        this.tvScanWifi = tvScanWifi;
    }
}
