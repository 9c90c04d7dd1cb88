// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served by a registry here): the confirm callback.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
