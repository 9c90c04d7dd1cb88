/*
 * Room data-access contract for the tb_app_limit table of per-package data limits: an observable
 * list of all rows, a lookup by package name, single-row insert and update, and bulk delete.
 */
package com.valtaza.netusage.lib.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AppLimitDao {

    @Query("select * from tb_app_limit")
    LiveData<List<AppLimitInfo>> getAll();

    /**
     * Returns null when no row matches.
     */
    @Query("select * from tb_app_limit where pckName=:pckName")
    AppLimitInfo queryByPckName(String pckName);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppLimitInfo info);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(AppLimitInfo info);

    @Delete
    void delete(List<AppLimitInfo> list);

}
