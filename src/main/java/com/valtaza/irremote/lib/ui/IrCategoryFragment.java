/*
 * Lists the device categories in a two-column grid, loaded from the remote service when the
 * fragment initialises, and routes a tap to the next step of adding a remote. A set-top-box
 * category starts the province, city and operator chain. Every other category opens
 * IrBrandFragment with the tapped category as its "data" argument and the category name as the
 * screen title.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.databinding.FragmentIrCategoryBinding;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.ui.adapter.IrCategoryAdapter;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.retrofit.IReqRetCallback;

public class IrCategoryFragment extends BaseNoModelFragment<FragmentIrCategoryBinding> {

    private IrCategoryAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_category;
    }

    private void loadData() {
        // The dialog is closed in the callback on every outcome. A null list reports msg in a
        // toast, while a non-null list, even an empty one, replaces the grid contents and an empty
        // one shows the no-data layout.
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listCategories(getViewLifecycleOwner(), new IReqRetCallback<List<IrCategory>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrCategory> data) {
                dismissDialog();
                if (data == null) {
                    ToastUtils.showShort(msg);
                } else {
                    mAdapter.setNewInstance(data);
                }
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initView() {
        GridLayoutManager glm = new GridLayoutManager(getContext(), 2);
        mDataBinding.recyclerView.setLayoutManager(glm);
        // The adapter is given the same column count, 2, as the grid layout manager.
        mAdapter = new IrCategoryAdapter(2);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_ir_no_data);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IrCategory item = (IrCategory) adapter.getItem(position);
        Bundle extra = new Bundle();
        extra.putSerializable("data", item);
        // The set-top-box branch starts the province list without the category bundle, because
        // IrProvinceFragment loads its list without any argument.
        if (item.id == Category.STB.getId()) {
            IrContentActivity.start(getContext(), getString(R.string.ir_sel_province), IrProvinceFragment.class);
        } else {
            IrContentActivity.start(getContext(), item.name, IrBrandFragment.class, extra);
        }
    }
}
