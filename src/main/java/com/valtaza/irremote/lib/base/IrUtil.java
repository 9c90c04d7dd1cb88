/*
 * Static helpers for the remote layer. They turn a remote index into a storable record, build the
 * binary file path that IRDecode opens, choose the key list for a device category, filter brands
 * by keyword, and check for an infrared emitter.
 */
package com.valtaza.irremote.lib.base;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.base.key.IrAirCleanKey;
import com.valtaza.irremote.lib.base.key.IrAudioKey;
import com.valtaza.irremote.lib.base.key.IrCleanRobotKey;
import com.valtaza.irremote.lib.base.key.IrDvdKey;
import com.valtaza.irremote.lib.base.key.IrDysonKey;
import com.valtaza.irremote.lib.base.key.IrFanKey;
import com.valtaza.irremote.lib.base.key.IrIptvKey;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.base.key.IrLightKey;
import com.valtaza.irremote.lib.base.key.IrNetBoxKey;
import com.valtaza.irremote.lib.base.key.IrProjKey;
import com.valtaza.irremote.lib.base.key.IrStbKey;
import com.valtaza.irremote.lib.base.key.IrTvKey;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;

@Keep
public class IrUtil {

    private static final String ROOT_FOLDER = "irext";
    private static final String BIN_FOLDER = ROOT_FOLDER + "/irbin";
    private static final String IR_BIN_FILE_SUFFIX = ".bin";

    public static IrRemote convertRemoteIdx2Remote(@NonNull IrRemoteIndex remoteIndex) {
        // Copies the identity and decode fields only. Name, id and statusInfo are left for
        // callers, as saveRemote does.
        IrRemote remote = new IrRemote();
        remote.remoteIdxId = remoteIndex.id;
        remote.categoryId = remoteIndex.categoryId;
        remote.categoryName = remoteIndex.categoryName;
        remote.brandId = remoteIndex.brandId;
        remote.brandName = remoteIndex.brandName;

        remote.protocol = remoteIndex.protocol;
        remote.remote = remoteIndex.remote;
        remote.remoteMap = remoteIndex.remoteMap;
        remote.subCate = remoteIndex.subCate;
        return remote;
    }

    public static String generateRemoteIdxFilePath(String remoteMap, int idxId) {
        // For example, remoteMap "m" and id 12 give "m_12.bin" inside irext/irbin, resolved by
        // FileUtil. An index and its saved remote map to the same file because the record keeps
        // remoteIdxId.
        String irFileName = remoteMap + "_" + idxId + IR_BIN_FILE_SUFFIX;
        return FileUtil.generateFilePathByName(BIN_FOLDER, irFileName, false);
    }

    public static List<IrKeyValue> getKeyValues(int categoryId, boolean removePower) {
        Category category = Category.getCategory(categoryId);
        // An unknown category id returns null rather than an empty list.
        if (category == null) {
            return null;
        }
        List<IrKeyValue> keyValues = new ArrayList<>();
        switch (category) {
            case TV:
                keyValues = IrTvKey.getKeyValues();
                break;
            case AIR_CONDITIONER:
                keyValues = IrAcKey.getKeyValues();
                break;
            // STB and BSTB share one key set.
            case STB:
            case BSTB:
                keyValues = IrStbKey.getKeyValues();
                break;
            case NET_BOX:
                keyValues = IrNetBoxKey.getKeyValues();
                break;
            case DVD:
                keyValues = IrDvdKey.getKeyValues();
                break;
            case IPTV:
                keyValues = IrIptvKey.getKeyValues();
                break;
            case PROJECTOR:
                keyValues = IrProjKey.getKeyValues();
                break;
            case FAN:
                keyValues = IrFanKey.getKeyValues();
                break;
            case AUDIO:
                keyValues = IrAudioKey.getKeyValues();
                break;
            case LIGHT:
                keyValues = IrLightKey.getKeyValues();
                break;
            case CLEANING_ROBOT:
                keyValues = IrCleanRobotKey.getKeyValues();
                break;
            case AIR_CLEANER:
                keyValues = IrAirCleanKey.getKeyValues();
                break;
            case DYSON:
                keyValues = IrDysonKey.getKeyValues();
                break;
        }
        if (removePower) {
            // Removes only the first entry whose value is 0 and then stops, so at most one entry
            // goes. The removal acts on the list the key class returned.
            for (int i = 0; i < keyValues.size(); i++) {
                IrKeyValue keyValue = keyValues.get(i);
                if (keyValue.value == 0) {
                    keyValues.remove(i);
                    break;
                }
            }
        }
        return keyValues;
    }

    public static List<IrBrand> getSearchBrand(List<IrBrand> irBrands, String keyword) {
        // A null list or an empty keyword returns the given list unfiltered.
        if (irBrands == null || TextUtils.isEmpty(keyword)) {
            return irBrands;
        }
        List<IrBrand> result = new ArrayList<>();
        for (IrBrand brand : irBrands) {
            // Plain String.contains, so the match is a case-sensitive substring.
            if (brand.name.contains(keyword)) {
                result.add(brand);
            }
        }
        return result;
    }

    public static boolean isSupportIr() {
        ConsumerIrManager irManager = (ConsumerIrManager) Utils.getApp().
                getSystemService(Context.CONSUMER_IR_SERVICE);
        // A missing service counts as no infrared support.
        return irManager != null && irManager.hasIrEmitter();
    }
}
