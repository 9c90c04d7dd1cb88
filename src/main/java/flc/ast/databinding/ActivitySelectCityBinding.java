/*
 * Declares the city picker's container, back icon and list as final fields. A subclass fills them
 * once, through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the city picker screen: event1Container, back icon and city list.
 */
public abstract class ActivitySelectCityBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout event1Container;

    @NonNull
    public final ImageView ivSelectCityBack;

    @NonNull
    public final RecyclerView rvSelectCityList;

    /**
     * Keeps each view exactly as passed; _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout event1Container
            , ImageView ivSelectCityBack
            , RecyclerView rvSelectCityList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivSelectCityBack = ivSelectCityBack;
        this.rvSelectCityList = rvSelectCityList;
    }
}
