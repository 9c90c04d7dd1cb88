package com.valtaza.irremote.lib.base.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A saved remote (table `remote`); the column order is the field order that
 * IrRemoteDatabase_Impl and RemoteDaoImpl read and write.
 */
@Keep
@Entity(tableName = "remote")
public class IrRemote implements Serializable {
    /** 0 until inserted; the insert then assigns a new id. */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Adding, removing or reordering fields shifts the column order the generated DAO code depends
     * on, so both must change together.
     */
    public int remoteIdxId;
    public int categoryId;
    public String categoryName;
    public int brandId;
    public String brandName;
    public String protocol;
    public String remote;
    public String remoteMap;
    public int subCate;
    public String name;
    /** JSON of AcRemoteStatusInfo for air-conditioner remotes, else null. */
    public String statusInfo;
}
