// Stand-in for the maker's unserved stark framework class stark.common.basic.utils.StkPermissionHelper:
// asks Android for runtime permissions from the activity on top, after showing the reason, and calls
// ACallback.onGranted once all of them are granted. The pseudo permission
// "stark.permission.ACCESS_IMAGE_VIDEO" stands for the media-read permissions of the running SDK.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class StkPermissionHelper {
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final AtomicInteger sRequestSeq = new AtomicInteger();

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    /** Real Android permissions for the given names, with the stark pseudo permission expanded. */
    private static String[] expand(String... permissions) {
        Set<String> out = new LinkedHashSet<>();
        for (String p : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(p)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    out.add(Manifest.permission.READ_MEDIA_IMAGES);
                    out.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    out.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                out.add(p);
            }
        }
        return out.toArray(new String[0]);
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    public static class Builder {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        Builder(String... permissions) {
            this.permissions = expand(permissions);
        }

        /** Reason shown to the user before the system asks. */
        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        /** Grants already held go straight to onGranted; otherwise shows the reason, then asks. */
        public void request() {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity == null) {
                return;
            }
            ArrayList<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                granted();
                return;
            }
            String[] ask = missing.toArray(new String[0]);
            if (TextUtils.isEmpty(desc)) {
                ask(activity, ask);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(desc)
                    .setPositiveButton(android.R.string.ok, (d, w) -> ask(activity, ask))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }

        private void ask(Activity activity, String[] ask) {
            if (!(activity instanceof ComponentActivity)) {
                activity.requestPermissions(ask, 0);
                return;
            }
            ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "stk_permission_" + sRequestSeq.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        holder[0].unregister();
                        for (String p : ask) {
                            if (!Boolean.TRUE.equals(result.get(p))) {
                                return;
                            }
                        }
                        granted();
                    });
            holder[0].launch(ask);
        }

        private void granted() {
            if (callback != null) {
                callback.onGranted();
            }
        }
    }
}
