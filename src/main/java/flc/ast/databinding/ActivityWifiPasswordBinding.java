/*
 * Stores the six views a subclass passes to the constructor, once the binding component, root and
 * observable field count have gone to ViewDataBinding; the fields are final and are never
 * reassigned here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the stored passwords screen: back and add buttons, empty view, entry list and ad container.
 */
public abstract class ActivityWifiPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addButton;

    @NonNull
    public final ImageView addButton2;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout container;

    /**
     * emptyView is the one LinearLayout field; ActivityWifiPasswordBindingImpl casts slot 3 to
     * LinearLayout to fill it.
     */
    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView wifiPasswordList;

    /**
     * Parameters are in alphabetical field order; addButton and addButton2 are both ImageViews, so
     * swapping them would compile and bind each to the other's view.
     */
    public ActivityWifiPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView addButton
            , ImageView addButton2
            , ImageView backButton
            , RelativeLayout container
            , LinearLayout emptyView
            , RecyclerView wifiPasswordList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.addButton2 = addButton2;
        this.backButton = backButton;
        this.container = container;
        this.emptyView = emptyView;
        this.wifiPasswordList = wifiPasswordList;
    }
}
