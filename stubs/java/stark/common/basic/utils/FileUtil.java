// Stand-in for the maker's unserved stark framework class stark.common.basic.utils.FileUtil.
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    /**
     * Absolute path of fileName inside folder (a path relative to the app's storage), creating the
     * folder. external=false uses the app's internal files dir; true uses the app-specific external
     * files dir, or the internal one when no external storage is mounted.
     */
    public static String generateFilePathByName(String folder, String fileName, boolean external) {
        Context ctx = Utils.getApp();
        File root = external ? ctx.getExternalFilesDir(null) : null;
        if (root == null) {
            root = ctx.getFilesDir();
        }
        File dir = new File(root, folder);
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }
}
