package com.valtaza.irremote.lib.ui;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Confirm listener of the match-tip dialog: confirming starts the guide of the fragment given.
 */
public final class MultiTargetListener implements OnConfirmListener {
    public final IrSelAcRemoteFragment target;

    public MultiTargetListener(IrSelAcRemoteFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void onConfirm() {
        IrSelAcRemoteFragment.startGuide(target);
    }
}
