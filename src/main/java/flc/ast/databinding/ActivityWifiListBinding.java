/*
 * Stores the three views a subclass passes to the constructor once ViewDataBinding has the binding
 * component, root and observable field count; the references never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the Wi-Fi list screen: back button, network list and ad container.
 */
public abstract class ActivityWifiListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerView wifiList;

    /**
     * Parameters are in alphabetical field order, backButton, container, wifiList, and subclasses
     * must pass views in that order.
     */
    public ActivityWifiListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton
            , RelativeLayout container
            , RecyclerView wifiList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.wifiList = wifiList;
    }
}
