/*
 * Client for the IRext server that logs the app in and fetches category, brand, province, city,
 * operator and remote index lists, plus remote bin files. The login id and token are held both in
 * mReqParamsHelper and in the IRextApi preferences. The constructor restores them, appLogin
 * replaces them, and each later request sends whatever values are held at call time. Each list
 * method first answers from a disk cache entry keyed by an MD5 of TAG, method name and arguments.
 * Otherwise it posts a JSON body through BaseApi.handleObservable and, when a callback is given,
 * processes and caches the list before calling back.
 */
package com.valtaza.irremote.lib.net;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.bean.IrBaseRet;
import com.valtaza.irremote.lib.net.bean.IrBaseStatus;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.MD5Utils;

/**
 * Client of the IRext remote code server. List results are cached locally.
 */
@Keep
public class OldIRextApi extends BaseApiSub<IrextApi> {

    /**
     * Also the first part of every cache key, so changing it changes each key and entries already
     * cached would no longer be found.
     */
    private static final String TAG = "IRextApi";

    /** The system property that, when set, replaces the public server's base URL. */
    public static final String BASE_URL_PROPERTY = "irext.old.base.url";

    /**
     * The cache save time is given in seconds, so ONE_DAY is 86400 and ONE_DAY * 7 is 604800.
     */
    private static final int ONE_MINUTE = 60;
    private static final int ONE_HOUR = 60 * ONE_MINUTE;
    private static final int ONE_DAY = 24 * ONE_HOUR;

    /**
     * Preferences file holding login_id and login_token, so a login survives restarts.
     */
    private SPUtils mSpUtils;

    /**
     * Holds appKey, appSecret, the media type used for every request body, and the current loginId
     * and loginToken. Every request reads these fields and appLogin writes them.
     */
    private IrJsonRequest mReqParamsHelper;

    /**
     * Restores the last stored login. Before any successful appLogin, requests carry the defaults
     * of -1 and an empty token.
     */
    public OldIRextApi(@NonNull String appKey, @NonNull String appSecret) {
        mSpUtils = SPUtils.getInstance("IRextApi");

        mReqParamsHelper = new IrJsonRequest(appKey, appSecret);
        int loginId = mSpUtils.getInt("login_id", -1);
        String loginToken = mSpUtils.getString("login_token", "");
        mReqParamsHelper.loginId = loginId;
        mReqParamsHelper.loginToken = loginToken;
    }

    @Override
    @NonNull
    public IrextApi createApiService() {
        // Base URL ends with a slash so Retrofit resolves the relative endpoint paths under
        // irext-server. The system property BASE_URL_PROPERTY replaces it when set.
        return initRetrofit(System.getProperty(BASE_URL_PROPERTY, "https://irext.net/irext-server/"))
                .create(IrextApi.class);
    }

    /**
     * Returns null, so this class supplies no OkHttpClient of its own.
     */
    @Override
    public OkHttpClient setClient() {
        return null;
    }

    /**
     * Holds the value restored in the constructor or the last id stored by appLogin.
     */
    public int getLoginId() {
        return mReqParamsHelper.loginId;
    }

    /**
     * Holds the value restored in the constructor or the last token stored by appLogin.
     */
    public String getLoginToken() {
        return mReqParamsHelper.loginToken;
    }

    /**
     * @param resultCallback return the login info when success
     */
    public void appLogin(LifecycleOwner owner,
                         IReqRetCallback<IrLoginInfo> resultCallback) {
        // The login body carries the app key and secret, appType "0", the package name and, when
        // available, the first SHA1 signature.
        JSONObject params = new JSONObject();
        try {
            params.put("appKey", mReqParamsHelper.appKey);
            params.put("appSecret", mReqParamsHelper.appSecret);
            params.put("appType", "0");
            params.put("androidPackageName", Utils.getApp().getPackageName());
            ArrayList<String> signatures = (ArrayList<String>) com.blankj.utilcode.util.AppUtils.getAppSignaturesSHA1();
            // With no signatures, the androidSignature field is left out of the body rather than
            // sent empty.
            if (signatures.size() > 0) {
                params.put("androidSignature", signatures.get(0));
            }
        } catch (JSONException ex) {
            // A JSONException is only printed. The request is still sent with whatever fields were
            // put before the failure.
            ex.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().appLogin(requestBody), new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean success, String message, Object entity) {
                // handleObservable hands over the whole IrBaseRet, and the login data sits in its
                // entity field.
                IrBaseRet ret = (IrBaseRet) entity;
                if (ret != null && ret.entity != null) {
                    IrLoginInfo loginInfo = (IrLoginInfo) ret.entity;
                    // The id is replaced only when the server sends one, so a missing id keeps the
                    // previous id in memory and in preferences.
                    if (loginInfo.getId() != null) {
                        mReqParamsHelper.loginId = loginInfo.getId();
                        mSpUtils.put("login_id", loginInfo.getId());
                    }
                    // The token is overwritten unconditionally, even with null, both in memory and
                    // in preferences.
                    mReqParamsHelper.loginToken = loginInfo.getToken();
                    mSpUtils.put("login_token", loginInfo.getToken());
                    if (resultCallback != null) {
                        // The callback gets the stored login info only after both fields have been
                        // saved, so requests started from the callback already use the new
                        // credentials.
                        resultCallback.onResult(success, message, loginInfo);
                    }
                } else {
                    // A null response or null entity leaves the stored login untouched and reports
                    // the server's status cause when there is one.
                    handleNoData(success, message, ret, resultCallback);
                }
            }
        });
    }

    /**
     * List remote brands, sorted by pinyin.
     * <p>
     * The result will be cached for 7 days.
     *
     * @param owner            LifecycleOwner
     * @param cateId           {@link IrCategory#id}
     * @param resultCallback   If data from cache or server, the callback will be called.
     */
    public void listBrands(LifecycleOwner owner, int cateId,
                           IReqRetCallback<List<IrBrand>> resultCallback) {
        // Each category gets its own cache entry. For example, cateId 3 hashes the string
        // "IRextApilistBrands3".
        final String key = MD5Utils.strToMd5By16(TAG + "listBrands" + cateId);

        String cache = CacheDiskStaticUtils.getString(key);
        // A non-empty cache hit calls back synchronously on the caller's thread, with success true
        // and an empty message, and skips the network entirely. An empty or missing entry falls
        // through to a request.
        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listBrands: from cache.");
            List<IrBrand> irBrands = GsonUtils.fromJson(cache, new TypeToken<List<IrBrand>>() {
            }.getType());
            if (resultCallback != null) {
                resultCallback.onResult(true, "", irBrands);
            }
            return;
        }

        JSONObject params = new JSONObject();
        try {
            // Numeric values are sent as JSON strings by concatenating them with an empty string.
            params.put("id", "" + mReqParamsHelper.loginId);
            params.put("token", mReqParamsHelper.loginToken);
            params.put("categoryId", "" + cateId);
            params.put("from", "0");
            // Only one range is ever requested: from 0 with count 1000. Nothing here pages
            // further.
            params.put("count", "1000");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().listBrands(requestBody), new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean success, String message, Object entity) {
                IrBaseRet<List<IrBrand>> ret = (IrBaseRet<List<IrBrand>>) entity;
                // With a null resultCallback, the response is neither processed nor cached.
                if (resultCallback != null) {
                    if (ret != null && ret.entity != null) {
                        // remove invalid item
                        delInvalid(ret.entity);

                        for (IrBrand brand : ret.entity) {
                            // Converts the brand name to pinyin with an empty separator, so the
                            // syllables are joined with nothing between them.
                            brand.pinYin = Pinyin.toPinyin(brand.name, "");
                        }

                        // sort
                        Collections.sort(ret.entity, new IrBrandPinYinSorter());

                        // cache
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(ret.entity), ONE_DAY * 7);

                        resultCallback.onResult(success, message, ret.entity);
                    } else {
                        // Reached when the response or its entity is null. The callback gets null
                        // data, with the server's cause as the message when a status is present.
                        handleNoData(success, message, ret, resultCallback);
                    }
                }
            }
        });
    }

    /**
     * List remote categories, without the BSTB category.
     * <p>
     * The result will be cached for 7 days.
     *
     * @param owner           LifecycleOwner
     * @param resultCallback If data from cache or server, the callback will be called.
     */
    public void listCategories(LifecycleOwner owner, final IReqRetCallback<List<IrCategory>> resultCallback) {
        // One fixed key covers the whole category list, because the request has no arguments that
        // vary.
        final String key = MD5Utils.strToMd5By16(TAG + "listCategories");

        String cache = CacheDiskStaticUtils.getString(key);
        // A cache hit calls back synchronously on the caller's thread without a request, and the
        // cached list already lacks the BSTB category.
        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listCategories: from cache.");
            List<IrCategory> irCategories = GsonUtils.fromJson(cache, new TypeToken<List<IrCategory>>() {
            }.getType());
            if (resultCallback != null) {
                resultCallback.onResult(true, "", irCategories);
            }
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.loginId);
            params.put("token", mReqParamsHelper.loginToken);
            params.put("from", "0");
            // Requests categories from 0 with count 30.
            params.put("count", "30");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().listCategories(requestBody), new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean success, String message, Object entity) {
                IrBaseRet<List<IrCategory>> ret = (IrBaseRet<List<IrCategory>>) entity;
                if (resultCallback != null) {
                    if (ret != null && ret.entity != null) {
                        // remove invalid item
                        delInvalid(ret.entity);

                        // Removes only the first item whose id equals Category.BSTB's id; the
                        // break stops after one removal, so any later item with that id stays.
                        for (int i = 0; i < ret.entity.size(); i++) {
                            if (ret.entity.get(i).id == Category.BSTB.getId()) {
                                ret.entity.remove(i);
                                break;
                            }
                        }
                        // cache
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(ret.entity), ONE_DAY * 7);

                        resultCallback.onResult(success, message, ret.entity);
                    } else {
                        // Reached when the response or its entity is null. The callback gets null
                        // data and, when a status is present, the server's cause as the message.
                        handleNoData(success, message, ret, resultCallback);
                    }
                }
            }
        });
    }

    /**
     * List cities.
     * <p>
     * The result will be cached.
     *
     * @param owner           LifecycleOwner
     * @param provincePrefix prefix of {@link IrProvince#code}
     * @param resultCallback  If data from cache or server, the callback will be called.
     */
    public void listCities(LifecycleOwner owner, @NonNull String provincePrefix,
                           IReqRetCallback<List<IrCity>> resultCallback) {
        // The key uses the prefix before it is trimmed, so "110000" and "11" get separate cache
        // entries even though both send "11".
        final String key = MD5Utils.strToMd5By16(TAG + "listCities" + provincePrefix);

        String cache = CacheDiskStaticUtils.getString(key);
        // A cache hit calls back synchronously on the caller's thread and skips trimming and the
        // request.
        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listCities: from cache.");
            List<IrCity> irCities = GsonUtils.fromJson(cache, new TypeToken<List<IrCity>>() {
            }.getType());
            if (resultCallback != null) {
                resultCallback.onResult(true, "", irCities);
            }
            return;
        }

        // Only the first two characters are sent; for example, "110000" becomes "11". Prefixes of
        // two characters or fewer are sent unchanged.
        if (provincePrefix.length() > 2) {
            provincePrefix = provincePrefix.substring(0, 2);
        }

        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.loginId);
            params.put("token", mReqParamsHelper.loginToken);
            params.put("provincePrefix", provincePrefix);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().listCities(requestBody), new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean success, String message, Object entity) {
                IrBaseRet<List<IrCity>> ret = (IrBaseRet<List<IrCity>>) entity;
                if (resultCallback != null) {
                    // Unlike the other lists, cities are not passed through delInvalid and are
                    // cached exactly as received.
                    if (ret != null && ret.entity != null) {
                        // cache
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(ret.entity));

                        resultCallback.onResult(success, message, ret.entity);
                    } else {
                        // Reached when the response or its entity is null. The callback gets null
                        // data and, when a status is present, the server's cause as the message.
                        handleNoData(success, message, ret, resultCallback);
                    }
                }
            }
        });
    }

    /**
     * List remote index, which is not STB Index.
     * <p>
     * The result will be cached for 7 days.
     *
     * @param owner           LifecycleOwner
     * @param cateId          {@link IrCategory#id}
     * @param brandId         {@link IrBrand#id}
     * @param resultCallback  If data from cache or server, the callback will be called.
     */
    public void listIndexes(LifecycleOwner owner, int cateId, int brandId,
                            IReqRetCallback<List<IrRemoteIndex>> resultCallback) {
        // The underscore keeps the two ids apart in the key. Without it, category 1 with brand 23
        // and category 12 with brand 3 would both become "123".
        final String key = MD5Utils.strToMd5By16(TAG + "listIndexes" + cateId + "_" + brandId);

        String cache = CacheDiskStaticUtils.getString(key);
        // A cache hit calls back synchronously with success true and an empty message, and skips
        // the request.
        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listIndexes: from cache.");
            List<IrRemoteIndex> irRemoteIndices = GsonUtils.fromJson(cache, new TypeToken<List<IrRemoteIndex>>() {
            }.getType());
            if (resultCallback != null) {
                resultCallback.onResult(true, "", irRemoteIndices);
            }
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.loginId);
            params.put("token", mReqParamsHelper.loginToken);
            params.put("categoryId", "" + cateId);
            params.put("brandId", "" + brandId);
            params.put("from", "0");
            // Requests indexes from 0 with count 1000, as a single range.
            params.put("count", "1000");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        // listStbIndexes uses the same endpoint; this call is told apart by sending the given
        // categoryId and brandId instead of city and operator fields.
        BaseApi.handleObservable(owner, getApiService().listRemoteIndexes(requestBody), new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean success, String message, Object entity) {
                IrBaseRet<List<IrRemoteIndex>> ret = (IrBaseRet<List<IrRemoteIndex>>) entity;
                if (resultCallback != null) {
                    if (ret != null && ret.entity != null) {
                        // remove invalid item
                        delInvalid(ret.entity);

                        // cache
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(ret.entity), ONE_DAY * 7);

                        resultCallback.onResult(success, message, ret.entity);
                    } else {
                        // Reached when the response or its entity is null. The callback gets null
                        // data and, when a status is present, the server's cause as the message.
                        handleNoData(success, message, ret, resultCallback);
                    }
                }
            }
        });
    }

    /**
     * List STB operators.
     * <p>
     * The result will be cached.
     *
     * @param owner           LifecycleOwner
     * @param cityCode       {@link IrCity#code}
     * @param resultCallback  If data from cache or server, the callback will be called.
     */
    public void listOperators(LifecycleOwner owner, @NonNull String cityCode,
                              IReqRetCallback<List<IrStbOperator>> resultCallback) {
        // Each city code gets its own cache entry.
        final String key = MD5Utils.strToMd5By16(TAG + "listOperators" + cityCode);

        String cache = CacheDiskStaticUtils.getString(key);
        // A cache hit calls back synchronously on the caller's thread and skips the request.
        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listOperators: from cache.");
            List<IrStbOperator> irStbOperators = GsonUtils.fromJson(cache, new TypeToken<List<IrStbOperator>>() {
            }.getType());
            if (resultCallback != null) {
                resultCallback.onResult(true, "", irStbOperators);
            }
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.loginId);
            params.put("token", mReqParamsHelper.loginToken);
            params.put("cityCode", cityCode);
            params.put("from", "0");
            // Requests operators from 0 with count 100.
            params.put("count", "100");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().listOperators(requestBody), new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean success, String message, Object entity) {
                IrBaseRet<List<IrStbOperator>> ret = (IrBaseRet<List<IrStbOperator>>) entity;
                if (resultCallback != null) {
                    if (ret != null && ret.entity != null) {
                        // remove invalid item
                        delInvalid(ret.entity);

                        // cache
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(ret.entity));

                        resultCallback.onResult(success, message, ret.entity);
                    } else {
                        // Reached when the response or its entity is null. The callback gets null
                        // data and, when a status is present, the server's cause as the message.
                        handleNoData(success, message, ret, resultCallback);
                    }
                }
            }
        });
    }

    /**
     * List provinces.
     * <p>
     * The result will be cached.
     *
     * @param owner           LifecycleOwner
     * @param resultCallback  If data from cache or server, the callback will be called.
     */
    public void listProvinces(LifecycleOwner owner, IReqRetCallback<List<IrProvince>> resultCallback) {
        // One fixed key covers the whole province list.
        final String key = MD5Utils.strToMd5By16(TAG + "listProvinces");

        String cache = CacheDiskStaticUtils.getString(key);
        // A cache hit calls back synchronously on the caller's thread and skips the request.
        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listProvinces: from cache.");
            List<IrProvince> irProvinces = GsonUtils.fromJson(cache, new TypeToken<List<IrProvince>>() {
            }.getType());
            if (resultCallback != null) {
                resultCallback.onResult(true, "", irProvinces);
            }
            return;
        }

        // The province request carries only the login id and token.
        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.loginId);
            params.put("token", mReqParamsHelper.loginToken);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().listProvinces(requestBody), new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean success, String message, Object entity) {
                IrBaseRet<List<IrProvince>> ret = (IrBaseRet<List<IrProvince>>) entity;
                if (resultCallback != null) {
                    if (ret != null && ret.entity != null) {
                        // remove invalid item
                        delInvalid(ret.entity);

                        // cache
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(ret.entity));

                        resultCallback.onResult(success, message, ret.entity);
                    } else {
                        // Reached when the response or its entity is null. The callback gets null
                        // data and, when a status is present, the server's cause as the message.
                        handleNoData(success, message, ret, resultCallback);
                    }
                }
            }
        });
    }

    /**
     * List remote index for single STB.
     * <p>
     * The result will be cached.
     *
     * @param owner        LifecycleOwner
     * @param cityCode    {@link IrCity#code}
     * @param operatorId  {@link IrStbOperator#id}
     * @param resultCallback   If data from cache or server, the callback will be called.
     */
    public void listStbIndexes(LifecycleOwner owner, String cityCode,
                               String operatorId, IReqRetCallback<List<IrRemoteIndex>> resultCallback) {
        // The key combines the city code and the operator id, so each pair gets its own cache
        // entry.
        final String key = MD5Utils.strToMd5By16(TAG + "listStbIndexes" + cityCode + operatorId);

        String cache = CacheDiskStaticUtils.getString(key);
        // A cache hit calls back synchronously on the caller's thread and skips the request.
        if (!TextUtils.isEmpty(cache)) {
            Log.i(TAG, "listStbIndexes: from cache.");
            List<IrRemoteIndex> irRemoteIndices = GsonUtils.fromJson(cache, new TypeToken<List<IrRemoteIndex>>() {
            }.getType());
            if (resultCallback != null) {
                resultCallback.onResult(true, "", irRemoteIndices);
            }
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.loginId);
            params.put("token", mReqParamsHelper.loginToken);
            // The category is always Category.STB's id. Together with the city and operator
            // fields, this is what sets the request apart from listIndexes on the same endpoint.
            params.put("categoryId", "" + Category.STB.getId());
            params.put("cityCode", cityCode);
            params.put("operatorId", operatorId);
            params.put("from", "0");
            params.put("count", "1000");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(owner, getApiService().listRemoteIndexes(requestBody), new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean success, String message, Object entity) {
                IrBaseRet<List<IrRemoteIndex>> ret = (IrBaseRet<List<IrRemoteIndex>>) entity;
                if (resultCallback != null) {
                    if (ret != null && ret.entity != null) {
                        // remove invalid item
                        delInvalid(ret.entity);

                        // cache
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(ret.entity));

                        resultCallback.onResult(success, message, ret.entity);
                    } else {
                        // Reached when the response or its entity is null. The callback gets null
                        // data and, when a status is present, the server's cause as the message.
                        handleNoData(success, message, ret, resultCallback);
                    }
                }
            }
        });
    }

    /**
     * Download the bin file of a remote index; an already downloaded file is returned directly.
     *
     * @param index           {@link IrRemoteIndex}
     * @param resultCallback  The callback will be called when download bin file successfully or failed.
     */
    public void downloadBin(@NonNull IrRemoteIndex index,
                            IReqRetCallback<String> resultCallback) {
        // The target path depends only on remoteMap and id, so the same index always maps to the
        // same file.
        final String filePath = IrUtil.generateRemoteIdxFilePath(index.remoteMap, index.id);
        // Only existence is checked, not size or content. An existing file is reported
        // synchronously as success without any request.
        if (FileUtils.isFileExists(filePath)) {
            if (resultCallback != null) {
                resultCallback.onResult(true, "Have download file", filePath);
            }
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.loginId);
            params.put("token", mReqParamsHelper.loginToken);
            params.put("indexId", "" + index.id);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        // A plain Retrofit Call is used instead of handleObservable; the method takes no
        // LifecycleOwner, so the download is not tied to any lifecycle.
        Call<ResponseBody> binCall = getApiService().downloadBin(requestBody);
        binCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();
                // Only status 200 counts as a download. Any other code, including other 2xx codes
                // such as 204, goes to the failure branch.
                if (code == 200) {
                    InputStream is = response.body().byteStream();
                    // The result is false when writing the stream fails, and the notifier then
                    // deletes whatever was written.
                    boolean ret = FileIOUtils.writeFileFromIS(filePath, is);
                    // Posted through ThreadUtils.runOnUiThread so the result callback runs apart from the network
                    // callback thread.
                    ThreadUtils.runOnUiThread(new DownloadResultNotifier(ret, filePath, resultCallback));
                } else {
                    // Logs the status code only; the callback receives the generic failure message
                    // from DownloadResultNotifier.
                    Log.e(TAG, "downloadBin: onResponse：code = " + code);
                    ThreadUtils.runOnUiThread(new DownloadResultNotifier(false, filePath, resultCallback));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures are reported the same way as bad status codes: the file at
                // filePath is deleted and a failure is posted.
                ThreadUtils.runOnUiThread(new DownloadResultNotifier(false, filePath, resultCallback));
            }
        });
    }

    /**
     * Removes invalid items in place, so the list must be mutable. After a removal, i-- makes the
     * next pass recheck the slot the following item moved into. For example, in [valid, invalid,
     * invalid], the item at index 1 is removed, i returns to 1, and the item now at index 1 is
     * removed too.
     */
    private <T extends IrBaseStatus> void delInvalid(@NonNull List<T> raw) {
        for (int i = 0; i < raw.size(); ++i) {
            T item = raw.get(i);
            if (!item.isValid()) {
                raw.remove(i);
                i--;
            }
        }
    }

    /**
     * The message is the server's status cause when ret and its status are present, and otherwise
     * the message from handleObservable. The success flag is passed through unchanged, so success
     * can be true with null data.
     */
    private void handleNoData(boolean success, String defaultMsg, IrBaseRet ret,
                              @NonNull IReqRetCallback<?> callback) {
        String message = defaultMsg;
        if (ret != null && ret.status != null) {
            message = ret.status.cause;
        }
        // Callers pass their callback straight through, so a null callback is skipped here.
        if (callback != null) {
            callback.onResult(success, message, null);
        }
    }
}
