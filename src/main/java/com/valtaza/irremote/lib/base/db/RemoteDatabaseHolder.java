package com.valtaza.irremote.lib.base.db;

import androidx.room.Room;

import com.blankj.utilcode.util.q0;

public class RemoteDatabaseHolder {
    public static RemoteDatabaseHolder instance;

    /**
     * The application context comes from q0.a(); the file is named "remote.db".
     */
    public IrRemoteDatabase database = Room.databaseBuilder(q0.a(), IrRemoteDatabase.class, "remote.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build();
}
