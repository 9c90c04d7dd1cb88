/*
 * Shows the brands of one device category fetched from the remote service, lets the user narrow
 * them with a search box or jump to a letter with a side index bar, and opens a remote-selection
 * screen for the tapped brand. The category arrives as the serializable "data" argument. initData
 * reads it and calls loadData, whose callback stores the full list in mBrandList and shows it.
 * Search results are rebuilt from that stored full list, while the index bar scans whatever the
 * adapter currently shows.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrConst;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.databinding.FragmentIrBrandBinding;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.ui.adapter.IrBrandAdapter;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.view.IndexBar;
import stark.common.basic.view.StkTextWatcher;

public class IrBrandFragment extends BaseNoModelFragment<FragmentIrBrandBinding> {
    /**
     * Full, unfiltered list from the last successful load. The search box filters this list rather
     * than the shown one, so deleting characters brings back items an earlier, longer query had
     * hidden.
     */
    private List<IrBrand> mBrandList;
    private IrBrandAdapter mAdapter;
    private IrCategory mCategory;

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_brand;
    }

    private void loadData() {
        // The dialog is dismissed in the callback whatever the outcome. A null list shows msg as a
        // toast, and the success flag is not consulted. A non-null list, even an empty one,
        // replaces the adapter contents, and an empty one shows the no-data layout.
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listBrands(getViewLifecycleOwner(), mCategory.id, new IReqRetCallback<List<IrBrand>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrBrand> data) {
                dismissDialog();
                if (data == null) {
                    ToastUtils.showShort(msg);
                } else {
                    mBrandList = data;
                    mAdapter.setNewInstance(data);
                }
            }
        });
    }

    @Override
    public void initData() {
        Bundle extra = getArguments();
        if (extra == null) {
            return;
        }
        // The category is put under this key by IrCategoryFragment and reaches here through
        // IrContentActivity, which passes all intent extras as fragment arguments. Without a
        // category no request is made.
        mCategory = (IrCategory) extra.getSerializable("data");
        if (mCategory == null) {
            return;
        }
        loadData();
    }

    @Override
    public void initView() {
        mDataBinding.etSearch.addTextChangedListener(new StkTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Surrounding spaces are trimmed before filtering, so a query of only spaces is
                // passed on as an empty string.
                String filterStr = s.toString().trim();
                List<IrBrand> brands = IrUtil.getSearchBrand(mBrandList, filterStr);
                mAdapter.setNewInstance(brands);
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        mDataBinding.recyclerView.setLayoutManager(llm);
        mAdapter = new IrBrandAdapter();
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_common_no_data);
        mAdapter.setOnItemClickListener(this);

        mDataBinding.indexBar.setLetters(Arrays.asList(IrConst.LETTERS));
        mDataBinding.indexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int position, String letter) {
                List<IrBrand> data = mAdapter.getData();
                if (data == null || data.size() == 0) {
                    return;
                }

                // Linear scan for the first shown item whose pinyin first character matches the
                // letter, ignoring case. For example, shown initials A, B, B and letter "b" give
                // pos 1. A letter with no match leaves -1, and nothing scrolls.
                int pos = -1;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getPinYinFirstChar().equalsIgnoreCase(letter)) {
                        pos = i;
                        break;
                    }
                }

                if (pos == -1) {
                    return;
                }

                mAdapter.getRecyclerView().scrollToPosition(pos);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IrBrand data = (IrBrand) adapter.getItem(position);
        Bundle extra = new Bundle();
        extra.putSerializable("data", data);
        // Air-conditioner brands open their own selection screen and every other category opens
        // the common one. In both cases the brand is passed on under "data".
        if (data.categoryId == Category.AIR_CONDITIONER.getId()) {
            IrContentActivity.start(getContext(), getString(R.string.ir_remote_controller),
                    IrSelAcRemoteFragment.class, extra);
        } else {
            IrContentActivity.start(getContext(), getString(R.string.ir_remote_controller),
                    IrSelComRemoteFragment.class, extra);
        }
    }
}
