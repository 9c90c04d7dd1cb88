/*
 * Confirm callback for the no-remote-index dialogs of IrSelAcRemoteFragment: it finishes the
 * fragment's host activity, and code 0 and every other code take that same path.
 */
package com.valtaza.irremote.lib.ui;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class FinishActivityListener implements OnConfirmListener {
    public final int code;
    public final IrSelAcRemoteFragment fragment;

    public FinishActivityListener(IrSelAcRemoteFragment fragment, int code) {
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        switch (code) {
            case 0: {
                fragment.getActivity().finish();
                break;
            }
            default: {
                fragment.getActivity().finish();
            }
        }
    }
}
