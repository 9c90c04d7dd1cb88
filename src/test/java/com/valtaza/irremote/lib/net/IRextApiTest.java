/*
 * Checks the IRextApi returned by IRextReqManager. Category and brand lists come back filtered and
 * ordered, and index lookups are cached under a key that keeps category and brand apart.
 * downloadBin puts a bundled asset in place once and later reports the existing file.
 */
package com.valtaza.irremote.lib.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.Answer;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import standin.IrStandInServer;

@RunWith(RobolectricTestRunner.class)
public class IRextApiTest {
    private IRextApi api;

    @Before
    public void setUp() throws Exception {
        IrStandInServer.shared();
        Utils.init(RuntimeEnvironment.getApplication());
        // Cleared before each test so listings do not come from an earlier test's cache.
        CacheDiskStaticUtils.clear();
        api = IRextReqManager.irextApi();
    }

    @Test
    public void categoriesDropBstbAndKeepIdOrder() {
        Answer<List<IrCategory>> a = new Answer<>();
        api.listCategories(null, a);
        List<Integer> ids = a.await().data.stream().map(c -> c.id).collect(Collectors.toList());
        // Id 11 must be missing, and the rest must be in ascending order.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14), ids);
    }

    @Test
    public void brandsComeSortedByPinyinWithoutRetiredOnes() {
        Answer<List<IrBrand>> ac = new Answer<>();
        api.listBrands(null, 1, ac);
        // The Chinese names order by pinyin: ao, ge, hai, mei; in the TV list, the Latin name TCL
        // comes after chuang and hai.
        assertEquals(Arrays.asList("奥克斯", "格力", "海尔", "美的"), names(ac.await().data));
        Answer<List<IrBrand>> tv = new Answer<>();
        api.listBrands(null, 2, tv);
        assertEquals(Arrays.asList("创维", "海信", "TCL"), names(tv.await().data));
    }

    @Test
    public void indexesAreCachedPerCategoryAndBrand() {
        Answer<List<IrRemoteIndex>> tv = new Answer<>();
        api.listIndexes(null, 2, 201, tv);
        assertEquals(2, tv.await().data.size());
        // category 220 with brand 1 has the same digits as category 2 with brand 201
        Answer<List<IrRemoteIndex>> other = new Answer<>();
        // Joined as digits, both pairs read 2201, so a cache key built that way would hand back
        // the TV list; this lookup must come back empty.
        api.listIndexes(null, 220, 1, other);
        assertTrue(other.await().data.isEmpty());
    }

    @Test
    public void downloadBinCopiesAssetThenFindsFile() throws Exception {
        Answer<List<IrRemoteIndex>> idx = new Answer<>();
        api.listIndexes(null, 2, 201, idx);
        IrRemoteIndex index = idx.await().data.get(0);
        // Removing the target file first makes the first call copy the asset instead of finding
        // the file.
        FileUtils.delete(com.valtaza.irremote.lib.base.IrUtil.generateRemoteIdxFilePath(index.remoteMap, index.id));

        Answer<String> first = new Answer<>();
        api.downloadBin(index, first);
        assertTrue(first.await().success);
        assertEquals("Download bin file success", first.msg);
        byte[] asset;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("irbin/" + index.binary_md5 + ".bin")) {
            asset = in.readAllBytes();
        }
        // The reported path is a real file holding the asset's exact bytes.
        assertArrayEquals(asset, Files.readAllBytes(Paths.get(first.data)));

        Answer<String> second = new Answer<>();
        // A second call finds the file, says so in msg and gives the same path.
        api.downloadBin(index, second);
        assertEquals("Have download file", second.await().msg);
        assertEquals(first.data, second.data);
    }

    private static List<String> names(List<IrBrand> brands) {
        return brands.stream().map(b -> b.name).collect(Collectors.toList());
    }
}
