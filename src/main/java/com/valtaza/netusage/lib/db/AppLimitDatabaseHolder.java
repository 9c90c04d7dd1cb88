/*
 * Builds the appLimit.db Room database from the application context when the holder is
 * constructed; main-thread queries are allowed, and a version mismatch recreates tables instead of
 * migrating.
 */
package com.valtaza.netusage.lib.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

public class AppLimitDatabaseHolder {

    public static AppLimitDatabaseHolder instance;

    public AppLimitDatabase database = Room.databaseBuilder(
                    Utils.getApp(),
                    AppLimitDatabase.class, "appLimit.db"
            )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build();
}
