/*
 * Implements the app-limit DAO against a RoomDatabase with three statement adapters built once in
 * the constructor and reused on each call. Insert, update and delete each run in their own
 * transaction, marked successful only after the adapter runs, so a thrown error rolls it back.
 * Reads run a select, look up column indexes by name and copy each cursor row into a fresh
 * AppLimitInfo through setLimitBytes. getAll returns LiveData that the invalidation tracker
 * re-queries whenever tb_app_limit changes.
 */
package com.valtaza.netusage.lib.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppLimitDaoImpl implements AppLimitDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AppLimitInfo> __insertionAdapterOfAppLimitInfo;

  public final EntityDeletionOrUpdateAdapter<AppLimitInfo> __deletionAdapterOfAppLimitInfo;

  public final EntityDeletionOrUpdateAdapter<AppLimitInfo> __updateAdapterOfAppLimitInfo;

  public AppLimitDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppLimitInfo = new EntityInsertionAdapter<AppLimitInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the AUTOINCREMENT key assigns a new one; a
        // nonzero id targets that key, and OR REPLACE overwrites an existing row instead of
        // failing.
        return "INSERT OR REPLACE INTO `tb_app_limit` (`id`,`pckName`,`limitBytes`,`noShowTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppLimitInfo value) {
        stmt.bindLong(1, value.id);
        if (value.pckName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.pckName);
        }
        // Read through the getter because the field is private.
        stmt.bindLong(3, value.getLimitBytes());
        stmt.bindLong(4, value.noShowTime);
      }
    };
    this.__deletionAdapterOfAppLimitInfo = new EntityDeletionOrUpdateAdapter<AppLimitInfo>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on the primary key alone; the other fields of the passed object are
        // ignored.
        return "DELETE FROM `tb_app_limit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppLimitInfo value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAppLimitInfo = new EntityDeletionOrUpdateAdapter<AppLimitInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tb_app_limit` SET `id` = ?,`pckName` = ?,`limitBytes` = ?,`noShowTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppLimitInfo value) {
        stmt.bindLong(1, value.id);
        if (value.pckName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.pckName);
        }
        stmt.bindLong(3, value.getLimitBytes());
        stmt.bindLong(4, value.noShowTime);
        // The fifth placeholder is the WHERE id, so the row updated is the one whose id the object
        // already carries.
        stmt.bindLong(5, value.id);
      }
    };
  }

  @Override
  public void insert(AppLimitInfo info) {
    // Throws if called inside a suspending transaction, which must not be mixed with the blocking
    // begin/end pair below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppLimitInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<AppLimitInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list item is bound and executed in turn within the one transaction, so either every
      // delete commits or none does.
      __deletionAdapterOfAppLimitInfo.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppLimitInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppLimitInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppLimitInfo queryByPckName(String pckName) {
    final String _sql = "select * from tb_app_limit where pckName=?";
    // Pooled query with one argument slot; it is released in the finally block so the pool gets it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and since NULL = NULL is not true in SQLite, the query then
    // finds no row.
    if (pckName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pckName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the holder's database permits main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPckName = CursorUtil.getColumnIndexOrThrow(_cursor, "pckName");
      final int _cursorIndexOfLimitBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "limitBytes");
      final int _cursorIndexOfNoShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noShowTime");
      final AppLimitInfo _result;
      // Only the first match is used; further rows with the same package name are ignored, and no
      // match gives null.
      if(_cursor.moveToFirst()) {
        _result = new AppLimitInfo();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfPckName)) {
          _result.pckName = null;
        } else {
          _result.pckName = _cursor.getString(_cursorIndexOfPckName);
        }
        // setLimitBytes throws for 0 or below, so a stored limit that is not positive makes this
        // read fail.
        _result.setLimitBytes(_cursor.getLong(_cursorIndexOfLimitBytes));
        _result.noShowTime = _cursor.getLong(_cursorIndexOfNoShowTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AppLimitInfo>> getAll() {
    final String _sql = "select * from tb_app_limit";
    // Acquired once per LiveData rather than per query; the finalize override below returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction; the callable runs again each time the
    // tracker reports tb_app_limit as changed while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_app_limit"}, false, new Callable<List<AppLimitInfo>>() {
      @Override
      public List<AppLimitInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPckName = CursorUtil.getColumnIndexOrThrow(_cursor, "pckName");
          final int _cursorIndexOfLimitBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "limitBytes");
          final int _cursorIndexOfNoShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noShowTime");
          // Sized from the cursor count; an empty table yields an empty list rather than null.
          final List<AppLimitInfo> _result = new ArrayList<AppLimitInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppLimitInfo _item;
            _item = new AppLimitInfo();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfPckName)) {
              _item.pckName = null;
            } else {
              _item.pckName = _cursor.getString(_cursorIndexOfPckName);
            }
            _item.setLimitBytes(_cursor.getLong(_cursorIndexOfLimitBytes));
            _item.noShowTime = _cursor.getLong(_cursorIndexOfNoShowTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement is reused by the next re-query.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
