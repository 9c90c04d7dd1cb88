// Stand-in for the maker's unserved stark framework class stark.common.basic.utils.DialogUtil: confirm
// dialogs on the XPopup stand-in (com.lxj.xpopup.core.BasePopupView), shown at once.
package stark.common.basic.utils;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    /** Confirm dialog with cancel and the system "OK" button; listener may be null. */
    public static BasePopupView asConfirm(Context context, String title, String content, OnConfirmListener listener) {
        return new BasePopupView(context, title, content, null, false, listener).show();
    }

    /** Confirm dialog with cancel and the given confirm text; listener may be null. */
    public static BasePopupView asConfirm(Context context, String title, String content, String confirmText,
                                          OnConfirmListener listener) {
        return new BasePopupView(context, title, content, confirmText, false, listener).show();
    }

    /** Confirm-only dialog: no cancel button, not closed by back or outside taps; listener may be null. */
    public static BasePopupView asConfirmNotCancel(Context context, String title, String content, String confirmText,
                                                   OnConfirmListener listener) {
        return new BasePopupView(context, title, content, confirmText, true, listener).show();
    }
}
