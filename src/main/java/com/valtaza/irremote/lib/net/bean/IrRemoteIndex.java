/*
 * One remote index entry from the index list, tying a remote to its category, brand and protocol,
 * and for set-top boxes to an operator and city. Ids for category and brand are ints, while
 * operator id and city code are strings.
 */
package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 遥控器索引
 */
@Keep
public class IrRemoteIndex extends IrBaseStatus {
    public int id;
    public String remote;
    @SerializedName("sub_cate")
    public int subCate;
    @SerializedName("category_id")
    public int categoryId;
    @SerializedName("category_name")
    public String categoryName;
    @SerializedName("brand_id")
    public int brandId;
    @SerializedName("brand_name")
    public String brandName;
    /**
     * Fields without SerializedName, such as remote, protocol and binary_md5, are matched to JSON
     * keys exactly as written.
     */
    public String protocol;
    /**
     * 此索引对应的二进制库的MD5
     */
    public String binary_md5;
    @SerializedName("operator_id")
    public String operatorId;
    @SerializedName("operator_name")
    public String operatorName;
    @SerializedName("city_code")
    public String cityCode;
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("remote_map")
    public String remoteMap;
}
