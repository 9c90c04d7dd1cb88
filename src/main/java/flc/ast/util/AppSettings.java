package flc.ast.util;

import com.blankj.utilcode.util.d0;
import com.blankj.utilcode.util.r;

import flc.ast.bean.PrivateBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores app state in the "appNetSp" preferences file.
 */
public class AppSettings {

    public static final d0 sp = d0.b("appNetSp");

    public static void setPermission(boolean permission) {
        sp.a.edit().putBoolean("key_permission", permission).apply();
    }

    public static boolean hasPermission(){
        return sp.a.getBoolean("key_permission",false);
    }

    /**
     * Nothing is stored before the first save, so the stored value is empty and the result comes
     * from r.b parsing "".
     */
    public static List<PrivateBean> getPrivateList() {
        String privateListJson = sp.a.getString("key_private_list", "");
        Type type = new com.google.gson.reflect.a<List<PrivateBean>>() {}.getType();
        return r.b(privateListJson, type);
    }

    public static void setPrivateList(List<PrivateBean> list) {
        // The whole list is rewritten as one JSON string on every save.
        String json = r.d(list);
        sp.a.edit().putString("key_private_list", json).apply();
    }
}
