/*
 * Room entity for one tb_app_limit row: a package name, its byte limit, and when the user chose
 * not to be prompted again. The inherited selection flag is excluded from the table.
 */
package com.valtaza.netusage.lib.db;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import stark.common.basic.bean.SelBean;
import stark.common.basic.utils.TimeUtil;

@Keep
@Entity(tableName = "tb_app_limit", ignoredColumns = {"isSelected"})
public class AppLimitInfo extends SelBean {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String pckName;

    private long limitBytes;

    /**
     * 超出时点击了不再提示
     */
    public long noShowTime;

    public boolean canShow() {
        // A time of 0 or below means the prompt was never dismissed, so it may show.
        if (noShowTime <= 0) {
            return true;
        }
        //如果当天提示过了，就不需要再提示了
        return TimeUtil.getStartOfOneDay(noShowTime) != TimeUtil.getStartOfOneDay(System.currentTimeMillis());
    }

    public long getLimitBytes() {
        return limitBytes;
    }

    public void setLimitBytes(long limitBytes) {
        // Rejects 0 and negative limits: 0 throws, while 1 is stored.
        if (limitBytes <= 0) {
            throw new IllegalArgumentException("setLimitBytes: the limitBytes must greater than 0");
        }
        this.limitBytes = limitBytes;
    }
}
