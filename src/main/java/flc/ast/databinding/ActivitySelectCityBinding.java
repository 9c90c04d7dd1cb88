package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the city picker screen: container, back icon and city list.
 */
public abstract class ActivitySelectCityBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvSelectCity;

    /**
     * The views are stored in parameter order. The caller decides which bindings slot feeds each
     * one.
     */
    public ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , ImageView ivBack
            , RecyclerView rvSelectCity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.rvSelectCity = rvSelectCity;
    }
}
