package com.valtaza.irremote.lib.ui;

import android.os.Bundle;

import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrKeyValue;

import java.util.List;

/**
 * Key-grid remote of a saved remote handed in under "data": the remote is already matched, so
 * every key is live and the rename button shows.
 */
public class IrComRemoteFragment extends BaseComRemoteFragment {

    private IrRemote mRemote;

    /**
     * Null until initData() has read a remote. Every key is enabled, because a saved remote is
     * already matched.
     */
    @Override
    public List<IrKeyValue> getKeyValues() {
        if (mRemote == null) {
            return null;
        }
        List<IrKeyValue> keyValues = IrUtil.getKeyValues(mRemote.categoryId, true);
        if (keyValues != null) {
            for (IrKeyValue keyValue : keyValues) {
                keyValue.enabled = true;
            }
        }
        return keyValues;
    }

    /**
     * mRemote is kept so that getKeyValues() can look up its category later.
     */
    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        mRemote = (IrRemote) arguments.getSerializable("data");
        if (mRemote == null) {
            return;
        }
        mDataBinding.tvIrComName.setText(mRemote.name);
        // Null when the remote's binary can't be opened (the controller toasts); keys then send
        // nothing.
        mRemoteController = IrComRemoteController.create(mRemote);
    }
}
