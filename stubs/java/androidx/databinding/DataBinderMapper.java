// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served by Maven Central
// here): the base of the generated per-module mappers that turn an inflated layout into its binding.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout whose root is view, or null if this mapper does not know layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merged layout whose top views are views, or null if unknown here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/activity_main_0", 0 if unknown here. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, null if unknown here. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on, asked for the layouts this one does not know. */
    @NonNull
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
