// Stand-in for stark.common.basic.adaptermutil.StkProviderMultiAdapter (the maker's stark framework, not
// served): a BRVAH 3 provider adapter whose items all use the provider of view type 1.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /** View type of the providers that show the items. */
    public static final int ITEM_TYPE = 1;

    public StkProviderMultiAdapter() {
        super(null);
    }

    /**
     * spanCount is the span count of the grid the adapter goes into (1 for a list); the grid itself
     * comes from the RecyclerView's layout manager.
     */
    public StkProviderMultiAdapter(int spanCount) {
        this();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return ITEM_TYPE;
    }
}
