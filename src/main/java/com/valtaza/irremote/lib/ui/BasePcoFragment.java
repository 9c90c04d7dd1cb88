/*
 * Base list screen for a vertical RecyclerView. Subclasses provide the multi-type adapter through
 * getAdapter, and the no-data layout appears when the list is empty.
 */
package com.valtaza.irremote.lib.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.databinding.FragmentIrPcoBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelFragment;

public abstract class BasePcoFragment extends BaseNoModelFragment<FragmentIrPcoBinding> {

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.rvIrPco.setLayoutManager(layoutManager);
        // getAdapter is called once here; item clicks are routed back to this fragment.
        StkProviderMultiAdapter adapter = getAdapter();
        adapter.setOnItemClickListener(this);
        mDataBinding.rvIrPco.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_ir_no_data);
    }

    @NonNull
    public abstract StkProviderMultiAdapter getAdapter();

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_pco;
    }
}
