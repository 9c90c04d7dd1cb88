/*
 * Declares the four view references of the brand picker screen as final public fields. A subclass
 * must supply every one of them once, through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.IndexBar;

/**
 * Base binding for the brand picker screen. It holds the event1Container, the index bar, the back icon
 * and the brand list.
 */
public abstract class ActivitySelectBrandBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout event1Container;

    @NonNull
    public final IndexBar indexBar;

    @NonNull
    public final ImageView ivSelectBrandBack;

    @NonNull
    public final RecyclerView rvSelectBrandList;

    /**
     * Stores each argument as given, with no null check. _localFieldCount goes to ViewDataBinding
     * as the number of observable fields the subclass tracks.
     */
    public ActivitySelectBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout event1Container
            , IndexBar indexBar
            , ImageView ivSelectBrandBack
            , RecyclerView rvSelectBrandList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.indexBar = indexBar;
        this.ivSelectBrandBack = ivSelectBrandBack;
        this.rvSelectBrandList = rvSelectBrandList;
    }
}
