/*
 * Confirm callback that maps a code to one of two static finishing helpers of
 * BaseSelComRemoteFragment.
 */
package com.valtaza.irremote.lib.ui;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class SelComConfirmListener implements OnConfirmListener {
    public final BaseSelComRemoteFragment fragment;
    public final int code;

    public SelComConfirmListener(BaseSelComRemoteFragment fragment, int code) {
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        // Only 0 selects finishOnIdxError; any other value falls through to finishOnNoData.
        switch (code) {
            case 0: {
                BaseSelComRemoteFragment.finishOnIdxError(fragment);
                break;
            }
            default: {
                BaseSelComRemoteFragment.finishOnNoData(fragment);
            }
        }
    }
}
