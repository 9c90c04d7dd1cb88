/*
 * Gives callers a prompt dialog that has only a confirm action: its title and button text come
 * from string resources, and the caller supplies the body text and the confirm listener.
 */
package com.valtaza.irremote.lib.ui.util;

import android.content.Context;

import androidx.annotation.Keep;

import com.gongx.dongshu.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.ResUtil;

@Keep
public class IrDialogUtil {

    /**
     * 显示无指定遥控器指令索引的弹窗
     *
     * @param ctx           上下文
     * @param message       显示的信息
     * @param confirmListener 确认监听器
     * @return 弹窗视图
     */
    public static BasePopupView showNoRemoteIdxDialog(Context ctx, String message, OnConfirmListener confirmListener) {
        // Only the message and the listener differ between calls; the title and button strings are
        // read through ResUtil on every call.
        return DialogUtil.asConfirmNotCancel(ctx, ResUtil.getStr(R.string.prompt),
                message, ResUtil.getStr(R.string.i_known), confirmListener);
    }
}
