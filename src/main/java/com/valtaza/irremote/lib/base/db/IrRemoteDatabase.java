/*
 * Declares the Room database at schema version 1, with one table of IrRemote entities and the DAO
 * that reaches it.
 */
package com.valtaza.irremote.lib.base.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.irremote.lib.base.bean.IrRemote;

@Database(entities = {IrRemote.class}, version = 1, exportSchema = false)
public abstract class IrRemoteDatabase extends RoomDatabase {
    public abstract RemoteDao remoteDao();
}
