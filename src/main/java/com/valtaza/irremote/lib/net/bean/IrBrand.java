/*
 * Gson-mapped brand record that extends IrBaseStatus. Snake-case JSON keys map through
 * SerializedName, and the other fields match their Java names.
 */
package com.valtaza.irremote.lib.net.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class IrBrand extends IrBaseStatus {
    public int id;
    public String name;
    @SerializedName("name_en")
    public String nameEn;
    public String pinYin;
    /**
     * 品牌所属类型id
     */
    @SerializedName("category_id")
    public int categoryId;
    @SerializedName("category_name")
    public String categoryName;
    public int priority;

    /**
     * Returns the first char of the trimmed pinYin, so " zhang" gives "z"; null, empty or
     * whitespace-only pinYin gives "".
     */
    public String getPinYinFirstChar() {
        if (TextUtils.isEmpty(pinYin) || TextUtils.isEmpty(pinYin.trim())) {
            return "";
        }
        return pinYin.trim().substring(0, 1);
    }
}
