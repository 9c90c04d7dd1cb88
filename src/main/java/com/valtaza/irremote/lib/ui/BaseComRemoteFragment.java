/*
 * Base screen for a generic IR remote, made of a power button, a rename button and a 3-column grid
 * of keys that subclasses supply through getKeyValues. Clicks on power and grid keys vibrate and
 * send an int key to mRemoteController; disabled grid keys are ignored. enableAllKey toggles every
 * key at once, and leaving the view closes the shared IRDecode binary.
 */
package com.valtaza.irremote.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.VibrateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.databinding.FragmentIrCommonRemoteBinding;
import com.valtaza.irremote.lib.ui.adapter.IrKeyValueAdapter;
import com.valtaza.irremote.lib.ui.dialog.IrModifyNameDialog;

import java.util.List;

import net.irext.decode.sdk.IRDecode;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseComRemoteFragment extends BaseNoModelFragment<FragmentIrCommonRemoteBinding> {

    /**
     * Assigned by subclasses; while it is null, handleIrKey and renaming do nothing.
     */
    public IrComRemoteController mRemoteController;

    private IrKeyValueAdapter mAdapter;

    private IrModifyNameDialog mModifyNameDialog;

    @Override
    public void initView() {
        mDataBinding.tvIrComRename.setOnClickListener(this);
        mDataBinding.tvIrComPower.setOnClickListener(this);

        // The grid span and the adapter's column count are both 3 and should stay equal.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mDataBinding.rvIrComKeys.setLayoutManager(layoutManager);
        mAdapter = new IrKeyValueAdapter(3);
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvIrComKeys.setAdapter(mAdapter);
        // Posting defers filling the grid until after initView returns and the list is attached,
        // so getKeyValues is called later than initView.
        mDataBinding.rvIrComKeys.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.setNewInstance(getKeyValues());
            }
        });
    }

    public abstract List<IrKeyValue> getKeyValues();

    public void handleIrKey(int key) {
        if (mRemoteController != null) {
            mRemoteController.handleIrKey(key);
        }
    }

    /**
     * Flips the enabled flag on every item in place and redraws the whole list; it does nothing
     * before initView creates the adapter.
     */
    public void enableAllKey(boolean enabled) {
        if (mAdapter == null) {
            return;
        }

        List<IrKeyValue> data = mAdapter.getData();
        for (IrKeyValue keyValue : data) {
            keyValue.enabled = enabled;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        IRDecode.getInstance().closeBinary();
    }

    @Override
    public void onClickCallback(View v) {
        VibrateUtils.vibrate(200L);
        // The power button bypasses the adapter and always sends key 0.
        if (v == mDataBinding.tvIrComPower) {
            handleIrKey(0);
        } else if (v == mDataBinding.tvIrComRename) {
            showModifyNameDialog();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IrKeyValue item = (IrKeyValue) adapter.getItem(position);
        // Disabled keys return before the vibration, so they give no feedback and send nothing.
        if (!item.enabled) {
            return;
        }
        VibrateUtils.vibrate(200L);
        handleIrKey(item.value);
    }

    public void showModifyNameDialog() {
        if (mRemoteController == null) {
            return;
        }
        // The dialog is created once and reused. On save it renames the remote through the
        // controller and updates the shown name.
        if (mModifyNameDialog == null) {
            mModifyNameDialog = new IrModifyNameDialog(getContext());
            mModifyNameDialog.setListener(new IrModifyNameDialog.NameSaveListener() {
                @Override
                public void onNameSaved(String name) {
                    mRemoteController.updateRemote(name);
                    mDataBinding.tvIrComName.setText(name);
                }
            });
        }
        mModifyNameDialog.setName(mDataBinding.tvIrComName.getText().toString());
        mModifyNameDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_common_remote;
    }
}
