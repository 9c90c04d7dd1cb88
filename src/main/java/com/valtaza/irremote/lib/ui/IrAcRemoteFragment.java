package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrAcKey;

/**
 * AC remote of a saved remote handed in under "data": it comes back in the status it was left in,
 * every key is live and the rename button renames it.
 */
public class IrAcRemoteFragment extends BaseAcRemoteFragment {

    /**
     * With no arguments or no remote under "data" it returns early, and the controller stays null
     * as when the binary can't be opened.
     */
    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        IrRemote remote = (IrRemote) arguments.getSerializable("data");
        if (remote == null) {
            return;
        }
        mDataBinding.tvIrAcName.setText(remote.name);
        // Null when the remote's binary can't be opened (the controller toasts); keys then send
        // nothing.
        mAcRemoteController = IrAcRemoteController.create(remote);
        if (mAcRemoteController != null) {
            mAcRemoteController.setListener(this);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The base class sees every click first. Keys are recognised by an IrAcKey view tag, which
        // is checked before the rename button.
        super.onClickCallback(v);
        Object tag = v.getTag();
        if (tag instanceof IrAcKey) {
            handleIrKey((IrAcKey) tag);
        } else if (v == mDataBinding.tvIrAcRename) {
            showModifyNameDialog();
        }
    }
}
