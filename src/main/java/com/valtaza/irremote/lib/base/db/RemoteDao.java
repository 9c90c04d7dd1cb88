/*
 * Declares the operations on the `remote` table. Insert and update replace on conflict, delete
 * matches rows by id, and getAllRemotes returns every row as LiveData that refreshes when the
 * table changes.
 */
package com.valtaza.irremote.lib.base.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valtaza.irremote.lib.base.bean.IrRemote;

import java.util.List;

@Dao
public interface RemoteDao {
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void update(IrRemote irRemote);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(IrRemote irRemote);

    @Query("select * from remote")
    public LiveData<List<IrRemote>> getAllRemotes();

    @Delete
    public void delete(IrRemote irRemote);
}
