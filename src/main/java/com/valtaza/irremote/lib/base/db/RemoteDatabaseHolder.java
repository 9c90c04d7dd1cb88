package com.valtaza.irremote.lib.base.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

public class RemoteDatabaseHolder {
    public static RemoteDatabaseHolder instance;

    /**
     * The application context comes from Utils.getApp(); the file is named "remote.db".
     */
    public IrRemoteDatabase database = Room.databaseBuilder(Utils.getApp(), IrRemoteDatabase.class, "remote.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build();
}
