/*
 * Stores two app settings in the "appNetSp" preferences file: a flag recording that the scan
 * permissions were granted, and a list of PrivateBean saved as JSON.
 */
package flc.ast.util;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.PrivateBean;

import java.lang.reflect.Type;
import java.util.List;

public class AppSettings {

    public static final SPUtils sp = SPUtils.getInstance("appNetSp");

    public static void setPermission(boolean permission) {
        sp.put("key_permission", permission);
    }

    public static boolean hasPermission(){
        // Defaults to false until setPermission is called.
        return sp.getBoolean("key_permission",false);
    }

    /**
     * Nothing is stored before the first save, so the stored value is empty and the result comes
     * from GsonUtils.fromJson parsing "".
     */
    public static List<PrivateBean> getPrivateList() {
        String privateListJson = sp.getString("key_private_list", "");
        // The anonymous TypeToken subclass keeps the element type PrivateBean, which a plain
        // List.class would lose to erasure.
        Type type = new TypeToken<List<PrivateBean>>() {}.getType();
        return GsonUtils.fromJson(privateListJson, type);
    }

    public static void setPrivateList(List<PrivateBean> list) {
        String json = GsonUtils.toJson(list);
        sp.put("key_private_list", json);
    }
}
