/*
 * Gson-mapped category record holding an id, a name and the English name read from name_en.
 */
package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class IrCategory extends IrBaseStatus {
    public int id;
    public String name;
    @SerializedName("name_en")
    public String nameEn;
}
