/*
 * Home screen that lists saved remotes in a three-column grid and drives adding, opening and
 * deleting them. initData observes the LiveData list from IrRemoteDbHelper, so the grid follows
 * database changes rather than being edited by hand. A tap opens the air-conditioner or the common
 * control screen, depending on the remote's category. A long press asks for confirmation and then
 * deletes. The add button starts the category chain only when IrUtil reports IR support.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.gongx.dongshu.R;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.databinding.FragmentIrRemoteMainBinding;
import com.valtaza.irremote.lib.ui.adapter.IrRemoteAdapter;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DialogUtil;

public class IrRemoteMainFragment extends BaseNoModelFragment<FragmentIrRemoteMainBinding>
        implements OnItemLongClickListener {
    private IrRemoteAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_remote_main;
    }

    private void showDelRemoteDialog(IrRemote remote) {
        String title = getString(R.string.prompt);
        String content = getString(R.string.ir_sure_del_remote_tip);
        DialogUtil.asConfirm(getContext(), title, content, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Only the database row is deleted here and the adapter is not touched. Removing
                // the item from the grid relies on the observer in initData receiving the updated
                // list.
                IrRemoteDbHelper.delete(remote);
            }
        });
    }

    @Override
    public void initData() {
        LiveData<List<IrRemote>> allDatas = IrRemoteDbHelper.getAllRemotes();
        // The observer is bound to the view lifecycle, so LiveData only delivers lists while the
        // view is at least started and removes the observer when the view is destroyed.
        allDatas.observe(getViewLifecycleOwner(), new Observer<List<IrRemote>>() {
            @Override
            public void onChanged(List<IrRemote> allRemote) {
                // Each emission replaces the whole adapter list. An empty list shows the no-data
                // layout set in initView.
                mAdapter.setNewInstance(allRemote);
            }
        });
    }

    @Override
    public void initView() {
        GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
        mDataBinding.recyclerView.setLayoutManager(glm);
        // The adapter is given the same column count, 3, as the grid.
        mAdapter = new IrRemoteAdapter(3);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_ir_no_data);

        // Clicks on the add view arrive in onClickCallback, which compares the view against this
        // binding field.
        mDataBinding.addRemoteView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.addRemoteView) {
            // Without IR support the category chain is not opened and a tip dialog is shown
            // instead.
            if (IrUtil.isSupportIr()) {
                IrContentActivity.start(getContext(), getString(R.string.ir_sel_dev), IrCategoryFragment.class);
            } else {
                IrDialogUtil.showNoRemoteIdxDialog(getContext(), getString(R.string.ir_not_support_ir_tip), null);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IrRemote remote = (IrRemote) adapter.getItem(position);
        Bundle extra = new Bundle();
        extra.putSerializable("data", remote);
        // The same category test as in IrBrandFragment picks the air-conditioner screen. The saved
        // remote is passed under "data".
        if (remote.categoryId == Category.AIR_CONDITIONER.getId()) {
            IrContentActivity.start(getContext(), getString(R.string.ir_remote_controller), IrAcRemoteFragment.class, extra);
        } else {
            IrContentActivity.start(getContext(), getString(R.string.ir_remote_controller), IrComRemoteFragment.class, extra);
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        IrRemote remote = (IrRemote) adapter.getItem(position);
        showDelRemoteDialog(remote);
        // Returning true consumes the long press, so it is handled only as a delete request.
        return true;
    }
}
