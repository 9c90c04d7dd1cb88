/*
 * Static entry point over the app-limit DAO: each call fetches the DAO through a lazily created,
 * process-wide AppLimitDatabaseHolder and forwards to it. Writes and lookups run on the caller's
 * thread, while getAll returns LiveData.
 */
package com.valtaza.netusage.lib.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.List;

@Keep
public class AppLimitDbHelper {

    private static AppLimitDao dao() {
        AppLimitDatabaseHolder holder;
        // Locking on the holder class makes racing first calls create only one holder, and so one
        // database.
        synchronized (AppLimitDatabaseHolder.class) {
            if (AppLimitDatabaseHolder.instance == null) {
                AppLimitDatabaseHolder.instance = new AppLimitDatabaseHolder();
            }
            holder = AppLimitDatabaseHolder.instance;
        }
        return holder.database.dao();
    }

    public static void delete(List<AppLimitInfo> list) {
        dao().delete(list);
    }

    public static LiveData<List<AppLimitInfo>> getAll() {
        return dao().getAll();
    }

    public static AppLimitInfo getByPckName(@NonNull String pckName) {
        return dao().queryByPckName(pckName);
    }

    public static void insert(AppLimitInfo info) {
        dao().insert(info);
    }

    public static void update(AppLimitInfo info) {
        dao().update(info);
    }

}
