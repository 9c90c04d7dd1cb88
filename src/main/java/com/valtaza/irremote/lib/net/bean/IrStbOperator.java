/*
 * Gson-mapped set-top box operator record, pairing a string operator id and name with the city
 * code and city name it serves.
 */
package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class IrStbOperator extends IrBaseStatus {
    public int id;
    @SerializedName("operator_id")
    public String operatorId;
    @SerializedName("operator_name")
    public String operatorName;
    @SerializedName("city_code")
    public String cityCode;
    @SerializedName("city_name")
    public String cityName;
}
