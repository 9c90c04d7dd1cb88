/*
 * Declares the Retrofit POST endpoints for the IR remote index service, each taking a caller-built
 * JSON RequestBody. Every endpoint but one returns an RxJava Observable of IrBaseRet wrapping the
 * parsed payload: login info, or lists of categories, brands, remote indexes, provinces, cities
 * and operators. Paths are relative, so they resolve against whatever base URL the Retrofit
 * instance was built with.
 */
package com.valtaza.irremote.lib.net;

import com.valtaza.irremote.lib.net.bean.IrBaseRet;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IrextApi {
    @POST("app/app_login")
    Observable<IrBaseRet<IrLoginInfo>> appLogin(@Body RequestBody json);

    @POST("indexing/list_categories")
    Observable<IrBaseRet<List<IrCategory>>> listCategories(@Body RequestBody json);

    @POST("indexing/list_brands")
    Observable<IrBaseRet<List<IrBrand>>> listBrands(@Body RequestBody json);

    @POST("indexing/list_indexes")
    Observable<IrBaseRet<List<IrRemoteIndex>>> listRemoteIndexes(@Body RequestBody json);

    /**
     * Unlike the other endpoints, this returns a plain Call of the raw body, so the caller must
     * execute it and read the binary bytes itself.
     */
    @POST("operation/download_bin")
    Call<ResponseBody> downloadBin(@Body RequestBody json);

    @POST("indexing/list_provinces")
    Observable<IrBaseRet<List<IrProvince>>> listProvinces(@Body RequestBody json);

    @POST("indexing/list_cities")
    Observable<IrBaseRet<List<IrCity>>> listCities(@Body RequestBody json);

    @POST("indexing/list_operators")
    Observable<IrBaseRet<List<IrStbOperator>>> listOperators(@Body RequestBody json);

}
