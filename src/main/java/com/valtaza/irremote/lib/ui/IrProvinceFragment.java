/*
 * Shows the province list that begins the set-top-box chain and opens IrCityFragment for the
 * tapped province. Unlike the later steps, it needs no argument: initData sets the empty view on
 * the adapter created in getAdapter and then loads the list from the remote service.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.ui.adapter.IrProvinceAdapter;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.retrofit.IReqRetCallback;

public class IrProvinceFragment extends BasePcoFragment {
    private IrProvinceAdapter mAdapter;

    private void loadData() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listProvinces(getViewLifecycleOwner(), new IReqRetCallback<List<IrProvince>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrProvince> data) {
                // A null list is reported through msg in a toast. A non-null list, even an empty
                // one, replaces the adapter contents.
                dismissDialog();
                if (data == null) {
                    ToastUtils.showShort(msg);
                } else {
                    mAdapter.setNewInstance(data);
                }
            }
        });
    }

    @NonNull
    @Override
    public StkProviderMultiAdapter getAdapter() {
        // Kept in mAdapter because initData and the load callback use the same instance.
        mAdapter = new IrProvinceAdapter();
        return mAdapter;
    }

    @Override
    public void initData() {
        mAdapter.setEmptyView(R.layout.layout_ir_no_data);
        loadData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IrProvince item = (IrProvince) adapter.getItem(position);
        Bundle extra = new Bundle();
        extra.putSerializable("data", item);
        // The province is passed under "data". IrCityFragment reads its code to build the city
        // query.
        IrContentActivity.start(getContext(), getString(R.string.ir_sel_city), IrCityFragment.class, extra);
    }
}
