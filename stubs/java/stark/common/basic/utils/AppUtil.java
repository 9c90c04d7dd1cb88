// Stand-in for the maker's unserved stark framework class stark.common.basic.utils.AppUtil.
package stark.common.basic.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AppUtil {

    /** Installed packages that have a launcher intent (what the launcher can open). */
    public static List<PackageInfo> getPackagesWithLaunchIntent() {
        PackageManager pm = Utils.getApp().getPackageManager();
        List<PackageInfo> result = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            if (pm.getLaunchIntentForPackage(info.packageName) != null) {
                result.add(info);
            }
        }
        return result;
    }
}
