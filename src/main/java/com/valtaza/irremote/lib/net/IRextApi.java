/*
 * Client for a remote-control catalogue service. Each list method first looks for a cached JSON
 * copy on disk, and only when none is found does it post a form body through the Retrofit service
 * built from the base URL given to the constructor. Responses arrive in an IObserverCallback. For
 * every list except cities it drops invalid items with delInvalid, then it stores the list as JSON
 * under the same key and passes it on. Responses without data go through handleNoData. downloadBin
 * instead copies a bundled .bin asset to a local file in a background task.
 */
package com.valtaza.irremote.lib.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.bean.IrBaseStatus;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApi.IObserverCallback;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;

@Keep
public class IRextApi extends BaseApiSub<IrRemoteCtrlService> {

    private static final String TAG = IRextApi.class.getSimpleName();

    private static final int ONE_MINUTE = 1 * 60;
    private static final int ONE_HOUR = 1 * 60 * 60;
    private static final int ONE_DAY = 1 * 24 * 60 * 60;

    /**
     * Set once in the constructor and used by createApiService as the Retrofit base URL.
     */
    private String baseUrl;

    public IRextApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Removes every item whose isValid() is false, in place; after a removal the index steps back
     * so the element shifted into that slot is checked too, e.g. for [ok, bad, bad] index 1 is
     * removed twice and the list ends as [ok].
     */
    private <T extends IrBaseStatus> void delInvalid(@NonNull List<T> src) {
        int i = 0;
        while (i < src.size()) {
            if (!src.get(i).isValid()) {
                src.remove(i);
                --i;
            }
            i++;
        }
    }

    /**
     * Reports a response that carries no data payload: when ret is present its server message
     * replaces the transport message, and the callback receives null data with the given success
     * flag.
     */
    private void handleNoData(boolean isSuc, String msg, BaseApiRet ret,
                              @NonNull IReqRetCallback callback) {
        if (ret != null) {
            msg = ret.message;
        }
        if (callback != null) {
            callback.onResult(isSuc, msg, null);
        }
    }

    @Override
    public OkHttpClient setClient() {
        return createClientForStkAppServer();
    }

    @NonNull
    @Override
    public IrRemoteCtrlService createApiService() {
        // Builds IrRemoteCtrlService on a Retrofit instance rooted at baseUrl.
        return initRetrofit(baseUrl).create(IrRemoteCtrlService.class);
    }

    /**
     * Makes no request: reports success at once with an empty IrLoginInfo.
     */
    @Deprecated
    public void appLogin(LifecycleOwner owner, IReqRetCallback<IrLoginInfo> callback) {
        if (callback != null) {
            callback.onResult(true, "", new IrLoginInfo());
        }
    }

    public void listProvinces(LifecycleOwner owner,
                              IReqRetCallback<List<IrProvince>> callback) {
        // Cache keys are the 16-character MD5 form of TAG plus the method name and its arguments,
        // so each distinct argument set gets its own entry.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listProvinces");
        String cache = CacheDiskStaticUtils.getString(cacheKey);
        // A non-empty cached string short-circuits the request: it is parsed back with a TypeToken
        // for the generic list type and delivered as a success with an empty message.
        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listProvinces: from cache.");
            Type type = new TypeToken<List<IrProvince>>() {}.getType();
            List<IrProvince> irProvinces = GsonUtils.fromJson(cache, type);
            if (callback != null) {
                callback.onResult(true, "", irProvinces);
            }
            return;
        }
        // Provinces need no parameters, so an empty form is posted.
        FormBody formBody = new FormBody.Builder().build();
        BaseApi.handleObservable(owner, getApiService()
            .getProvinces(formBody), new IObserverCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, Object obj) {
                BaseApiRet<List<IrProvince>> data = (BaseApiRet<List<IrProvince>>) obj;
                // Filtering and caching happen inside this check, so when no callback is given the
                // response is neither filtered nor cached.
                if (callback != null) {
                    if (data != null && data.data != null) {
                        delInvalid(data.data);
                        // The list is cached after filtering, so later cache hits also return only
                        // valid items.
                        String cacheStr = GsonUtils.toJson(data.data);
                        CacheDiskStaticUtils.put(cacheKey, cacheStr);
                        callback.onResult(isSuc, msg, data.data);
                    } else {
                        handleNoData(isSuc, msg, data, callback);
                    }
                }
            }
        });
    }

    public void listCities(LifecycleOwner owner,
                           @NonNull String provinceCode,
                           IReqRetCallback<List<IrCity>> callback) {
        // The key uses the full province code while only its prefix is sent, so codes that share a
        // prefix get separate cache entries.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listCities" + provinceCode);
        String cache = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listCities: from cache.");
            Type type = new TypeToken<List<IrCity>>() {}.getType();
            List<IrCity> irCities = GsonUtils.fromJson(cache, type);
            if (callback != null) {
                callback.onResult(true, "", irCities);
            }
            return;
        }
        // Only the first two characters of the code identify the province.
        String provincePrefix = provinceCode.length() > 2 ? provinceCode.substring(0, 2) :
            provinceCode;
        // For example 370100 is sent as code=37; a code of two characters or fewer is sent
        // unchanged.
        FormBody formBody = FormBodyUtils.createFormBuilder("code", provincePrefix)
            .build();
        BaseApi.handleObservable(owner, getApiService()
            .getCities(formBody), new IObserverCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, Object obj) {
                BaseApiRet<List<IrCity>> data = (BaseApiRet<List<IrCity>>) obj;
                if (callback != null) {
                    // Unlike the other lists, cities are cached and returned without delInvalid
                    // filtering.
                    if (data != null && data.data != null) {
                        String cacheStr = GsonUtils.toJson(data.data);
                        CacheDiskStaticUtils.put(cacheKey, cacheStr);
                        callback.onResult(isSuc, msg, data.data);
                    } else {
                        handleNoData(isSuc, msg, data, callback);
                    }
                }
            }
        });
    }

    public void listOperators(LifecycleOwner owner,
                              @NonNull String cityCode,
                              IReqRetCallback<List<IrStbOperator>> callback) {
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listOperators" + cityCode);
        String cache = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listOperators: from cache.");
            Type type = new TypeToken<List<IrStbOperator>>() {}.getType();
            List<IrStbOperator> irOperators = GsonUtils.fromJson(cache, type);
            if (callback != null) {
                callback.onResult(true, "", irOperators);
            }
            return;
        }
        // The city code is posted unchanged as the code field.
        FormBody formBody = FormBodyUtils.createFormBuilder("code", cityCode)
            .build();
        BaseApi.handleObservable(owner, getApiService()
            .getStbOperators(formBody), new IObserverCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, Object obj) {
                BaseApiRet<List<IrStbOperator>> data = (BaseApiRet<List<IrStbOperator>>) obj;
                if (callback != null) {
                    if (data != null && data.data != null) {
                        delInvalid(data.data);
                        String cacheStr = GsonUtils.toJson(data.data);
                        CacheDiskStaticUtils.put(cacheKey, cacheStr);
                        callback.onResult(isSuc, msg, data.data);
                    } else {
                        handleNoData(isSuc, msg, data, callback);
                    }
                }
            }
        });
    }

    public void listStbIndexes(LifecycleOwner owner,
                               String cityCode,
                               String operatorId,
                               IReqRetCallback<List<IrRemoteIndex>> callback) {
        // The key appends cityCode and operatorId directly after the method name.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listStbIndexes" +
            cityCode + operatorId);
        String cache = CacheDiskStaticUtils.getString(cacheKey);

        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listStbIndexes: from cache.");
            Type type = new TypeToken<List<IrRemoteIndex>>() {}.getType();
            List<IrRemoteIndex> remoteIndices = GsonUtils.fromJson(cache, type);
            if (callback != null) {
                callback.onResult(true, "", remoteIndices);
            }
            return;
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        // String.valueOf turns a null argument into the text "null" instead of throwing.
        formBuilder.add("cityCode", String.valueOf(cityCode));
        formBuilder.add("operatorId", String.valueOf(operatorId));
        FormBody formBody = formBuilder.build();
        BaseApi.handleObservable(owner, getApiService()
            .getStbRemoteIndexes(formBody), new IObserverCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, Object obj) {
                BaseApiRet<List<IrRemoteIndex>> data = (BaseApiRet<List<IrRemoteIndex>>) obj;
                if (callback != null) {
                    if (data != null && data.data != null) {
                        delInvalid(data.data);
                        String cacheStr = GsonUtils.toJson(data.data);
                        CacheDiskStaticUtils.put(cacheKey, cacheStr);
                        callback.onResult(isSuc, msg, data.data);
                    } else {
                        handleNoData(isSuc, msg, data, callback);
                    }
                }
            }
        });
    }

    public void listCategories(LifecycleOwner owner, IReqRetCallback<List<IrCategory>> callback) {
        // Categories take no arguments, so a single fixed key is used.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listCategories");
        String cache = CacheDiskStaticUtils.getString(cacheKey);

        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listCategories: from cache.");
            Type type = new TypeToken<List<IrCategory>>() {}.getType();
            List<IrCategory> categories = GsonUtils.fromJson(cache, type);
            if (callback != null) {
                callback.onResult(true, "", categories);
            }
            return;
        }

        FormBody.Builder formBuilder = new FormBody.Builder();
        FormBody formBody = formBuilder.build();
        BaseApi.handleObservable(owner, getApiService()
            .getCategories(formBody), new IObserverCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, Object obj) {
                BaseApiRet<List<IrCategory>> data = (BaseApiRet<List<IrCategory>>) obj;
                if (callback != null) {
                    if (data != null && data.data != null) {
                        delInvalid(data.data);
                        // Removes only the first category whose id equals Category.BSTB's id; the
                        // break ends the scan, so a second match would stay in the list.
                        int i = 0;
                        while (i < data.data.size()) {
                            if (data.data.get(i).id == Category.BSTB.getId()) {
                                data.data.remove(i);
                                break;
                            }
                            i++;
                        }
                        String cacheStr = GsonUtils.toJson(data.data);
                        // Stored with a save time of ONE_DAY * 7 = 7 * 86400 = 604800 seconds,
                        // while the other lists use the put overload without a time.
                        CacheDiskStaticUtils.put(cacheKey, cacheStr, ONE_DAY * 7);
                        callback.onResult(isSuc, msg, data.data);
                    } else {
                        handleNoData(isSuc, msg, data, callback);
                    }
                }
            }
        });
    }

    public void listIndexes(LifecycleOwner owner,
                            int categoryId,
                            int brandId,
                            IReqRetCallback<List<IrRemoteIndex>> callback) {
        // The underscore keeps the ids apart, e.g. 2 and 15 give 2_15, so they do not share a key
        // with 21 and 5.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listIndexes" +
            categoryId + "_" + brandId);
        String cache = CacheDiskStaticUtils.getString(cacheKey);

        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listIndexes: from cache.");
            Type type = new TypeToken<List<IrRemoteIndex>>() {}.getType();
            List<IrRemoteIndex> remoteIndices = GsonUtils.fromJson(cache, type);
            if (callback != null) {
                callback.onResult(true, "", remoteIndices);
            }
            return;
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("categoryId", String.valueOf(categoryId));
        formBuilder.add("brandId", String.valueOf(brandId));
        FormBody formBody = formBuilder.build();
        BaseApi.handleObservable(owner, getApiService()
            .getNoStbRemoteIndex(formBody), new IObserverCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, Object obj) {
                BaseApiRet<List<IrRemoteIndex>> data = (BaseApiRet<List<IrRemoteIndex>>) obj;
                if (callback != null) {
                    if (data != null && data.data != null) {
                        delInvalid(data.data);
                        String cacheStr = GsonUtils.toJson(data.data);
                        CacheDiskStaticUtils.put(cacheKey, cacheStr);
                        callback.onResult(isSuc, msg, data.data);
                    } else {
                        handleNoData(isSuc, msg, data, callback);
                    }
                }
            }
        });
    }

    public void listBrands(LifecycleOwner owner, int categoryId,
                           IReqRetCallback<List<IrBrand>> callback) {
        // One cache entry per category id.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listBrands" + categoryId);
        String cache = CacheDiskStaticUtils.getString(cacheKey);

        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listBrands: from cache.");
            Type type = new TypeToken<List<IrBrand>>() {}.getType();
            List<IrBrand> brands = GsonUtils.fromJson(cache, type);
            if (callback != null) {
                callback.onResult(true, "", brands);
            }
            return;
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("categoryId", String.valueOf(categoryId));
        // A single request for page 1 with room for 1000 brands; no further pages are fetched.
        int page = 1;
        int pageSize = 1000;
        formBuilder.add("page", String.valueOf(page));
        formBuilder.add("pageSize", String.valueOf(pageSize));
        FormBody formBody = formBuilder.build();
        BaseApi.handleObservable(owner, getApiService()
            .getBrands(formBody), new IObserverCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, Object obj) {
                BaseApiRet<List<IrBrand>> data = (BaseApiRet<List<IrBrand>>) obj;
                if (callback != null) {
                    if (data != null && data.data != null) {
                        delInvalid(data.data);
                        // Each brand name is converted to pinyin with no separator between
                        // syllables and stored on the item, so IrBrandPinYinComparator can sort on
                        // it and the cached JSON keeps it.
                        for (IrBrand item : data.data) {
                            item.pinYin = Pinyin.toPinyin(item.name, "");
                        }
                        Collections.sort(data.data, new IrBrandPinYinComparator());
                        String cacheStr = GsonUtils.toJson(data.data);
                        CacheDiskStaticUtils.put(cacheKey, cacheStr, ONE_DAY * 7);
                        callback.onResult(isSuc, msg, data.data);
                    } else {
                        handleNoData(isSuc, msg, data, callback);
                    }
                }
            }
        });
    }

    public void downloadBin(@NonNull IrRemoteIndex remoteIdx,
                            IReqRetCallback<String> callback) {
        // IrUtil derives the local target path from the remote map and id; an existing file there
        // counts as already downloaded and is returned without copying.
        String filePath = IrUtil.generateRemoteIdxFilePath(remoteIdx.remoteMap, remoteIdx.id);
        if (FileUtils.isFileExists(filePath)) {
            if (callback != null) {
                callback.onResult(true, "Have download file", filePath);
            }
            return;
        }

        // The copy runs in doBackground, and its Boolean result is emitted to accept, which
        // reports it to the callback.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> e) {
                Context context = Utils.getApp();
                boolean isSuc = false;
                try {
                    // The bytes come from the app's assets, looked up by the index's binary_md5
                    // under the irbin folder.
                    String assetPath = "irbin/" + remoteIdx.binary_md5 + ".bin";
                    InputStream is = context.getAssets().open(assetPath);
                    isSuc = FileIOUtils.writeFileFromIS(filePath, is);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                e.onNext(isSuc);
            }

            @Override
            public void accept(Boolean data) {
                if (!data) {
                    // On failure the target path is passed to FileUtils.delete, so a partial file is not later
                    // reported as already downloaded.
                    FileUtils.delete(filePath);
                    if (callback != null) {
                        callback.onResult(false, "Download bin file failed", null);
                    }
                } else {
                    // On success the callback receives the local file path, the same value
                    // returned when the file already existed.
                    if (callback != null) {
                        callback.onResult(true, "Download bin file success", filePath);
                    }
                }
            }
        });
    }
}
