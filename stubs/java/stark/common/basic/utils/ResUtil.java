// Stand-in for the maker's unserved stark framework class stark.common.basic.utils.ResUtil.
package stark.common.basic.utils;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

public class ResUtil {

    /** The app's string with that id. */
    public static String getStr(@StringRes int id) {
        return Utils.getApp().getString(id);
    }
}
