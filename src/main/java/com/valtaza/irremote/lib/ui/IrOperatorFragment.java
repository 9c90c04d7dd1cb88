/*
 * Lists the set-top-box operators of the city passed in as the "data" argument and opens the
 * set-top-box remote selection for the tapped operator. The adapter comes from getAdapter.
 * initData then reads the city and calls loadData, whose callback fills the list. The chosen
 * operator is forwarded under "data" to IrSelStbRemoteFragment.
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
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;
import com.valtaza.irremote.lib.ui.adapter.IrOperatorAdapter;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.retrofit.IReqRetCallback;

public class IrOperatorFragment extends BasePcoFragment {
    private IrOperatorAdapter mAdapter;
    private IrCity mCity;

    private void loadData() {
        showDialog(getString(R.string.loading));
        // The city's code is sent as it is, unlike the city request, which trims the province code
        // to two characters.
        IRextReqManager.irextApi().listOperators(getViewLifecycleOwner(), mCity.code,
                new IReqRetCallback<List<IrStbOperator>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<IrStbOperator> data) {
                        // A null list shows msg in a toast. Any non-null list replaces the
                        // contents, and an empty one falls back to the no-data layout.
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
        // initData uses mAdapter at once, so this must have run before initData.
        mAdapter = new IrOperatorAdapter();
        return mAdapter;
    }

    @Override
    public void initData() {
        mAdapter.setEmptyView(R.layout.layout_ir_no_data);
        Bundle extra = getArguments();
        if (extra == null) {
            return;
        }
        mCity = (IrCity) extra.getSerializable("data");
        if (mCity == null) {
            return;
        }
        loadData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IrStbOperator data = (IrStbOperator) adapter.getItem(position);
        Bundle extra = new Bundle();
        extra.putSerializable("data", data);
        // The operator is stored under "data", the key the selection fragment reads its arguments
        // from.
        IrContentActivity.start(getContext(), getString(R.string.ir_remote_controller), IrSelStbRemoteFragment.class,
                extra);
    }
}
