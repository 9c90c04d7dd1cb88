/*
 * Declares the province picker's container, back icon and list as final fields. A subclass fills
 * them once, through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectProvinceBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivSelectProvinceBack;

    @NonNull
    public final RecyclerView rvSelectProvince;

    /**
     * Stores the three views unchecked and hands _localFieldCount to ViewDataBinding.
     */
    public ActivitySelectProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , ImageView ivSelectProvinceBack
            , RecyclerView rvSelectProvince
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSelectProvinceBack = ivSelectProvinceBack;
        this.rvSelectProvince = rvSelectProvince;
    }
}
