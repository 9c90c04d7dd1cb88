package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.IndexBar;

/**
 * Base binding for the brand picker screen. It holds the container, the index bar, the back icon
 * and the brand list.
 */
public abstract class ActivitySelectBrandBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final IndexBar indexBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvSelectBrand;

    /**
     * The view arguments are assigned in the same order as the fields are declared.
     */
    public ActivitySelectBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , IndexBar indexBar
            , ImageView ivBack
            , RecyclerView rvSelectBrand
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.indexBar = indexBar;
        this.ivBack = ivBack;
        this.rvSelectBrand = rvSelectBrand;
    }
}
