/*
 * Room database declaration at schema version 1 holding only the tb_app_limit entity, with its DAO
 * exposed through dao().
 */
package com.valtaza.netusage.lib.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {AppLimitInfo.class}, version = 1, exportSchema = false)
public abstract class AppLimitDatabase extends RoomDatabase {

    public abstract AppLimitDao dao();

}
