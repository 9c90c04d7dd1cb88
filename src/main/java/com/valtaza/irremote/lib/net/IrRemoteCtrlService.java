/*
 * Retrofit service declaring seven POST endpoints under remoteCtrl/. Each takes a prebuilt
 * RequestBody and emits a BaseApiRet wrapping a list of one bean type. The paths are relative and
 * resolve against the base URL of whichever Retrofit instance creates this service.
 */
package com.valtaza.irremote.lib.net;

import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Remote control endpoints; each request takes a JSON body.
 */
public interface IrRemoteCtrlService {

    @POST("remoteCtrl/getCategories")
    Observable<BaseApiRet<List<IrCategory>>> getCategories(@Body RequestBody requestBody);

    @POST("remoteCtrl/getBrands")
    Observable<BaseApiRet<List<IrBrand>>> getBrands(@Body RequestBody requestBody);

    @POST("remoteCtrl/getNoStbRemoteIndex")
    Observable<BaseApiRet<List<IrRemoteIndex>>> getNoStbRemoteIndex(@Body RequestBody requestBody);

    /**
     * The request path is getProvices, which differs from the method name getProvinces. Retrofit
     * sends only the annotated path.
     */
    @POST("remoteCtrl/getProvices")
    Observable<BaseApiRet<List<IrProvince>>> getProvinces(@Body RequestBody requestBody);

    @POST("remoteCtrl/getCities")
    Observable<BaseApiRet<List<IrCity>>> getCities(@Body RequestBody requestBody);

    @POST("remoteCtrl/getStbOperator")
    Observable<BaseApiRet<List<IrStbOperator>>> getStbOperators(@Body RequestBody requestBody);

    /**
     * Returns the same response type as getNoStbRemoteIndex; the two endpoints differ only in
     * path.
     */
    @POST("remoteCtrl/getStbRemoteIndex")
    Observable<BaseApiRet<List<IrRemoteIndex>>> getStbRemoteIndexes(@Body RequestBody requestBody);
}
