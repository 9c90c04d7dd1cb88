package flc.ast.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.bean.PrivateBean;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void privateListAndPermissionReadBack() {
        assertNull(AppSettings.getPrivateList());
        assertFalse(AppSettings.hasPermission());

        AppSettings.setPrivateList(Arrays.asList(
                new PrivateBean("com.example.app", "alice", "secret", "example.org", ""),
                new PrivateBean("/sdcard/icon.png", "bob", "pw", "site.test", "note")));
        AppSettings.setPermission(true);

        List<PrivateBean> list = AppSettings.getPrivateList();
        assertEquals(2, list.size());
        assertEquals("alice", list.get(0).getAccount());
        assertEquals("/sdcard/icon.png", list.get(1).getPrivateIcon());
        assertEquals("note", list.get(1).getRemark());
        assertTrue(AppSettings.hasPermission());
    }
}
