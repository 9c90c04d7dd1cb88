/*
 * Runs OldIRextApi end to end in a single test. A login with a wrong key is refused, and a valid
 * login stores its token. The category, brand and index lists and the binary download then work,
 * and the token is still there for a new client built with the same key and secret.
 */
package com.valtaza.irremote.lib.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.Answer;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import standin.IrStandInServer;

@RunWith(RobolectricTestRunner.class)
public class OldIRextApiTest {

    @Test
    public void loginListsDownloadAndWrongKeyRefused() throws Exception {
        IrStandInServer.shared();
        Utils.init(RuntimeEnvironment.getApplication());
        CacheDiskStaticUtils.clear();
        // Must come before any login, since the login reads the app's signing certificate.
        signApp();

        Answer<IrLoginInfo> refused = new Answer<>();
        new OldIRextApi("wrong-key", "stand-in-app-secret").appLogin(null, refused);
        // A refused login calls back with null data and the reason in msg.
        assertNull(refused.await().data);
        assertEquals("app key or secret is not valid", refused.msg);

        OldIRextApi api = new OldIRextApi("stand-in-app-key", "stand-in-app-secret");
        Answer<IrLoginInfo> login = new Answer<>();
        api.appLogin(null, login);
        // The token the callback delivers is the one getLoginToken then returns.
        assertEquals(login.await().data.getToken(), api.getLoginToken());

        Answer<List<IrCategory>> categories = new Answer<>();
        api.listCategories(null, categories);
        // Thirteen categories, the same count the newer API returns after its filtering.
        assertEquals(13, categories.await().data.size());
        Answer<List<IrBrand>> brands = new Answer<>();
        api.listBrands(null, 1, brands);
        assertEquals("奥克斯", brands.await().data.get(0).name);
        Answer<List<IrRemoteIndex>> indexes = new Answer<>();
        api.listIndexes(null, 1, brands.data.get(0).id, indexes);
        IrRemoteIndex index = indexes.await().data.get(0);
        Answer<List<IrRemoteIndex>> other = new Answer<>();
        api.listIndexes(null, 110, 3, other); // the same digits as category 1 with brand 103
        // The empty result shows that the lookup keeps category and brand apart.
        assertTrue(other.await().data.isEmpty());

        String path = IrUtil.generateRemoteIdxFilePath(index.remoteMap, index.id);
        // Deleted first so the download has to write the file rather than report it as present.
        FileUtils.delete(path);
        Answer<String> bin = new Answer<>();
        api.downloadBin(index, bin);
        assertTrue(bin.await().success);
        // data is the path that IrUtil derives from the index's remote map and id.
        assertEquals(path, bin.data);
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("irbin/" + index.binary_md5 + ".bin")) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(Paths.get(path)));
        }
        // the login is kept for the next client
        assertEquals(api.getLoginToken(), new OldIRextApi("stand-in-app-key", "stand-in-app-secret").getLoginToken());
    }

    /** A device's app has a signing certificate, which the login reads; Robolectric's has none. */
    private static void signApp() {
        // SigningInfo is built through Shadow.newInstanceOf, given one signature via its shadow,
        // and set on the mutable package info the package manager holds for this app.
        Application app = RuntimeEnvironment.getApplication();
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signing)).setSignatures(new Signature[]{new Signature("30820100")});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signing;
    }
}
