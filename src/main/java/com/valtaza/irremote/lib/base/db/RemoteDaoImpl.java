/*
 * Implements RemoteDao over a RoomDatabase with three statement adapters built once in the
 * constructor, one each for insert, delete and update. Each write method checks that no suspending
 * transaction is active, then runs its adapter in a transaction of its own. That transaction
 * commits only if the adapter returns without throwing. getAllRemotes returns LiveData tied to the
 * invalidation tracker: its Callable maps every row of `remote` into IrRemote objects and runs
 * again when the table is reported changed. Binding uses fixed positions, so the column order in
 * each SQL string and the bind indices must change together.
 */
package com.valtaza.irremote.lib.base.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.irremote.lib.base.bean.IrRemote;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteDaoImpl implements RemoteDao {
    // The shared database. Every transaction and query here goes through it, which is how writes
    // from this DAO reach its invalidation tracker.
    public final RoomDatabase __db;

    // Built once, so each insert reuses the adapter's statement instead of compiling the SQL
    // again.
    public final EntityInsertionAdapter<IrRemote> __insertionAdapterOfIrRemote;

    public final EntityDeletionOrUpdateAdapter<IrRemote> __deletionAdapterOfIrRemote;

    public final EntityDeletionOrUpdateAdapter<IrRemote> __updateAdapterOfIrRemote;

    public RemoteDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfIrRemote = new EntityInsertionAdapter<IrRemote>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT id. For example, a new IrRemote with id 0, inserted where the
                // highest id ever used is 5, gets id 6. A nonzero id that already exists is
                // handled by OR REPLACE, which removes the old row first.
                return "INSERT OR REPLACE INTO `remote` (`id`,`remoteIdxId`,`categoryId`,`categoryName`,`brandId`,`brandName`,`protocol`,`remote`,`remoteMap`,`subCate`,`name`,`statusInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IrRemote value) {
                // Positions 1 to 12 follow the column list in the SQL. int fields are bound
                // directly, and a null String field is bound as NULL, which its nullable TEXT
                // column accepts.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.remoteIdxId);
                stmt.bindLong(3, value.categoryId);
                if (value.categoryName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.categoryName);
                }
                stmt.bindLong(5, value.brandId);
                if (value.brandName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.brandName);
                }
                if (value.protocol == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.protocol);
                }
                if (value.remote == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.remote);
                }
                if (value.remoteMap == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.remoteMap);
                }
                stmt.bindLong(10, value.subCate);
                if (value.name == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.name);
                }
                if (value.statusInfo == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.statusInfo);
                }
            }
        };
        this.__deletionAdapterOfIrRemote = new EntityDeletionOrUpdateAdapter<IrRemote>(__db) {
            @Override
            public String createQuery() {
                // Deletes match on id alone. Other fields of the passed object are ignored, and an
                // id with no matching row deletes nothing.
                return "DELETE FROM `remote` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IrRemote value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfIrRemote = new EntityDeletionOrUpdateAdapter<IrRemote>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE rewrites every column of the row whose id equals parameter 13.
                // If no row has that id, nothing changes.
                return "UPDATE OR REPLACE `remote` SET `id` = ?,`remoteIdxId` = ?,`categoryId` = ?,`categoryName` = ?,`brandId` = ?,`brandName` = ?,`protocol` = ?,`remote` = ?,`remoteMap` = ?,`subCate` = ?,`name` = ?,`statusInfo` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IrRemote value) {
                // Position 1 sets id and position 13 selects the row, both from value.id, so an
                // update never moves a row to another id.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.remoteIdxId);
                stmt.bindLong(3, value.categoryId);
                if (value.categoryName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.categoryName);
                }
                stmt.bindLong(5, value.brandId);
                if (value.brandName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.brandName);
                }
                if (value.protocol == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.protocol);
                }
                if (value.remote == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.remote);
                }
                if (value.remoteMap == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.remoteMap);
                }
                stmt.bindLong(10, value.subCate);
                if (value.name == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.name);
                }
                if (value.statusInfo == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.statusInfo);
                }
                // The WHERE parameter comes last, after the twelve SET values.
                stmt.bindLong(13, value.id);
            }
        };
    }

    @Override
    public void update(final IrRemote irRemote) {
        // Throws when a suspending transaction is active, because this blocking write runs its own
        // plain transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE; the affected-row count it returns is
            // discarded.
            __updateAdapterOfIrRemote.handle(irRemote);
            // Success is marked only after handle returns. If handle throws, this line is skipped
            // and endTransaction rolls the update back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final IrRemote irRemote) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the id SQLite reports for the written row, which is the newly generated id
            // when the entity's id was 0.
            long _result = __insertionAdapterOfIrRemote.insertAndReturnId(irRemote);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<IrRemote>> getAllRemotes() {
        final String _sql = "select * from remote";
        // The query has no arguments, so it takes zero bind slots. The pooled statement must live
        // as long as the LiveData, because every re-run reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observing `remote` through the invalidation tracker makes the LiveData run the Callable
        // again after each committed change to that table. The false argument means the query does
        // not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"remote"}, false, new Callable<List<IrRemote>>() {
            @Override
            public List<IrRemote> call() throws Exception {
                // false means the cursor is not copied into memory first, and null means no
                // cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up by name once, before the loop. A missing column
                    // throws instead of silently reading the wrong data, and `select *` keeps
                    // working if the column order on disk differs.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRemoteIdxId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteIdxId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
                    final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
                    final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
                    final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "remote");
                    final int _cursorIndexOfRemoteMap = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMap");
                    final int _cursorIndexOfSubCate = CursorUtil.getColumnIndexOrThrow(_cursor, "subCate");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStatusInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo");
                    // The list is sized to the row count up front. An empty table gives an empty
                    // list, never null.
                    final List<IrRemote> _result = new ArrayList<IrRemote>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final IrRemote _item;
                        _item = new IrRemote();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.remoteIdxId = _cursor.getInt(_cursorIndexOfRemoteIdxId);
                        _item.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        // Each TEXT column is checked with isNull so that a NULL cell becomes a
                        // null field; the NOT NULL integer columns skip this check.
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _item.categoryName = null;
                        } else {
                            _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        _item.brandId = _cursor.getInt(_cursorIndexOfBrandId);
                        if (_cursor.isNull(_cursorIndexOfBrandName)) {
                            _item.brandName = null;
                        } else {
                            _item.brandName = _cursor.getString(_cursorIndexOfBrandName);
                        }
                        if (_cursor.isNull(_cursorIndexOfProtocol)) {
                            _item.protocol = null;
                        } else {
                            _item.protocol = _cursor.getString(_cursorIndexOfProtocol);
                        }
                        if (_cursor.isNull(_cursorIndexOfRemote)) {
                            _item.remote = null;
                        } else {
                            _item.remote = _cursor.getString(_cursorIndexOfRemote);
                        }
                        if (_cursor.isNull(_cursorIndexOfRemoteMap)) {
                            _item.remoteMap = null;
                        } else {
                            _item.remoteMap = _cursor.getString(_cursorIndexOfRemoteMap);
                        }
                        _item.subCate = _cursor.getInt(_cursorIndexOfSubCate);
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursor.isNull(_cursorIndexOfStatusInfo)) {
                            _item.statusInfo = null;
                        } else {
                            _item.statusInfo = _cursor.getString(_cursorIndexOfStatusInfo);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including an exception during mapping,
                    // since each re-run opens a new cursor.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled statement goes back to the pool only when the Callable is garbage
                // collected. Releasing it earlier would leave later re-runs without a valid
                // statement.
                _statement.release();
            }
        });
    }

    @Override
    public void delete(final IrRemote irRemote) {
        // Uses the same checked, single-transaction pattern as update, with the deletion adapter
        // binding only id.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfIrRemote.handle(irRemote);
            // Commits only after the delete succeeds; a thrown exception skips this line, so
            // endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
