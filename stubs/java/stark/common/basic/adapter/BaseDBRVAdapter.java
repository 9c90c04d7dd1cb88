// Stand-in for stark.common.basic.adapter.BaseDBRVAdapter (the maker's stark framework, not served): a
// BRVAH 3 adapter whose rows are data-binding layouts; the item is set as the binding's variable
// variableId (0: none) and the binding is brought up to date.
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<B>> {

    private final int mLayoutResId;
    private final int mVariableId;

    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        mLayoutResId = layoutResId;
        mVariableId = variableId;
    }

    /** Inflates the row through data binding, so the holder finds the row's binding. */
    @NonNull
    @Override
    protected BaseDataBindingHolder<B> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutResId, parent, false);
        return createBaseViewHolder(binding.getRoot());
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<B> holder, T item) {
        B binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        if (mVariableId != 0) {
            binding.setVariable(mVariableId, item);
        }
        binding.executePendingBindings();
    }
}
