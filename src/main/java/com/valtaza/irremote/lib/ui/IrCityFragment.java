/*
 * Lists the cities of the province passed in as the "data" argument and opens the operator list
 * for the tapped city. getAdapter supplies the adapter that initData and the load callback use.
 * initData reads the province and starts loadData. A tapped city is forwarded under "data" to
 * IrOperatorFragment.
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
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.ui.adapter.IrCityAdapter;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.retrofit.IReqRetCallback;

public class IrCityFragment extends BasePcoFragment {
    private IrCityAdapter mAdapter;
    private IrProvince mProvince;

    private void loadData() {
        showDialog(getString(R.string.loading));
        String code = mProvince.code;
        // Cities are queried by the first two characters of the province code
        if (code != null && code.length() > 2) {
            // For example, a code "440000" becomes "44". A code of two or fewer characters, or a
            // null code, is sent unchanged.
            code = code.substring(0, 2);
        }
        IRextReqManager.irextApi().listCities(getViewLifecycleOwner(), code, new IReqRetCallback<List<IrCity>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrCity> data) {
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
        // The adapter is created and kept here. initData calls setEmptyView on mAdapter straight
        // away, so it depends on getAdapter having run first.
        mAdapter = new IrCityAdapter();
        return mAdapter;
    }

    @Override
    public void initData() {
        // The empty view is set before the argument checks, so the no-data layout is configured
        // even when no province was passed and nothing is loaded.
        mAdapter.setEmptyView(R.layout.layout_ir_no_data);
        Bundle extra = getArguments();
        if (extra == null) {
            return;
        }
        mProvince = (IrProvince) extra.getSerializable("data");
        if (mProvince == null) {
            return;
        }
        loadData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IrCity item = (IrCity) adapter.getItem(position);
        Bundle extra = new Bundle();
        extra.putSerializable("data", item);
        // The city is handed on under the same "data" key, which IrOperatorFragment reads back as
        // an IrCity.
        IrContentActivity.start(getContext(), getString(R.string.ir_sel_operator), IrOperatorFragment.class, extra);
    }
}
