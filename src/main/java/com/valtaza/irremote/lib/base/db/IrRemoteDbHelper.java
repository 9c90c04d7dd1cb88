/*
 * Gives static access to RemoteDao: the first call creates RemoteDatabaseHolder, which opens the
 * database, and later calls reuse that instance. Each method forwards straight to the DAO, so
 * callers never handle the database themselves.
 */
package com.valtaza.irremote.lib.base.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.valtaza.irremote.lib.base.bean.IrRemote;

import java.util.List;

@Keep
public class IrRemoteDbHelper {
    private static RemoteDao remoteDao() {
        if (RemoteDatabaseHolder.instance == null) {
            RemoteDatabaseHolder.instance = new RemoteDatabaseHolder();
        }
        return RemoteDatabaseHolder.instance.database.remoteDao();
    }

    public static LiveData<List<IrRemote>> getAllRemotes() {
        return remoteDao().getAllRemotes();
    }

    /**
     * @return 返回id
     */
    public static int insert(@NonNull IrRemote irRemote) {
        // Returns the row id of the inserted or replacing row, narrowed from long to int.
        return (int) remoteDao().insert(irRemote);
    }

    public static void delete(@NonNull IrRemote irRemote) {
        remoteDao().delete(irRemote);
    }

    public static void update(@NonNull IrRemote irRemote) {
        remoteDao().update(irRemote);
    }
}
