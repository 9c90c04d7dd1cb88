/*
 * Implements the Room database. It builds the SQLite open helper, whose callback creates, drops,
 * opens and validates the single `remote` table, and it hands out one shared RemoteDaoImpl. On
 * open, the helper records the database and starts invalidation tracking; the LiveData from
 * getAllRemotes depends on that tracking to query again after writes to `remote`. Schema
 * validation compares the expected column layout with the layout read from disk and reports both
 * when they differ. clearAllTables empties the table inside a transaction, then checkpoints the
 * write-ahead log and vacuums.
 */
package com.valtaza.irremote.lib.base.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class IrRemoteDatabase_Impl extends IrRemoteDatabase {
    /**
     * Holds the cached DAO. It is volatile so that the unlocked null check in remoteDao() sees an
     * instance that another thread has fully published.
     */
    public volatile RemoteDao _remoteDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 matches the @Database version. The two hash strings passed after the
        // delegate are the identities RoomOpenHelper compares with the stored schema to decide
        // whether it has changed.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Each int field of the entity becomes INTEGER NOT NULL and each String field
                // becomes nullable TEXT. AUTOINCREMENT on id keeps SQLite from reusing the id of a
                // deleted row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `remote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteIdxId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT, `brandId` INTEGER NOT NULL, `brandName` TEXT, `protocol` TEXT, `remote` TEXT, `remoteMap` TEXT, `subCate` INTEGER NOT NULL, `name` TEXT, `statusInfo` TEXT)");
                // A single fixed-key row holds the schema identity hash. It must equal the first
                // hash passed to RoomOpenHelper, or opening reports a mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5882b6494a282bb2e044d02f9f988c4b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when a destructive migration is chosen, which RemoteDatabaseHolder allows.
                // Every stored remote is lost, and the registered callbacks are then told.
                _db.execSQL("DROP TABLE IF EXISTS `remote`");
                // mCallbacks is null when the builder registered no callbacks, so each
                // notification loop checks for null first.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the tracker is set up so that the tracker and the
                // callbacks can use it. Without internalInitInvalidationTracker, LiveData queries
                // would not refresh after writes.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before a migration. This schema declares
                // no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity of 12 matches the twelve columns. In each Column, the boolean is
                // NOT NULL and the int is the primary-key position: 1 only for id, 0 for every
                // other column.
                final HashMap<String, TableInfo.Column> _columnsRemote = new HashMap<String, TableInfo.Column>(12);
                _columnsRemote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemote.put("remoteIdxId", new TableInfo.Column("remoteIdxId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemote.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemote.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemote.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemote.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemote.put("protocol", new TableInfo.Column("protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemote.put("remote", new TableInfo.Column("remote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemote.put("remoteMap", new TableInfo.Column("remoteMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemote.put("subCate", new TableInfo.Column("subCate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemote.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemote.put("statusInfo", new TableInfo.Column("statusInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRemote = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRemote = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRemote = new TableInfo("remote", _columnsRemote, _foreignKeysRemote, _indicesRemote);
                // Reads the table layout on disk. Any difference from the expected TableInfo in
                // columns, types, nullability, keys or indices fails validation.
                final TableInfo _existingRemote = TableInfo.read(_db, "remote");
                if (!_infoRemote.equals(_existingRemote)) {
                    // The message prints the expected and the found layouts side by side, and
                    // opening the database fails instead of going on with a mismatched schema.
                    return new RoomOpenHelper.ValidationResult(false, "remote(com.valtaza.irremote.lib.base.bean.IrRemote).\n"
                            + " Expected:\n" + _infoRemote + "\n"
                            + " Found:\n" + _existingRemote);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5882b6494a282bb2e044d02f9f988c4b", "ae8dd84aff1c61dd9e2a39dbfa27b3ba");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configured factory builds the helper under the configured file name, with the
        // callback above handling create, migrate and open.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow or view tables, so `remote` is the only table tracked and observers
        // hear only about changes to it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "remote");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread unless main-thread queries were allowed, and
        // RemoteDatabaseHolder allows them.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `remote`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction must end before the cleanup below, because VACUUM cannot run inside
            // a transaction. The inTransaction check skips it when an outer transaction is still
            // open.
            super.endTransaction();
            // A full checkpoint copies the write-ahead log into the main database file before the
            // vacuum rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public RemoteDao remoteDao() {
        // Uses double-checked lazy initialization. The fast path skips the lock once the DAO is
        // set, and the second null check under the lock stops two threads from each creating a
        // RemoteDaoImpl.
        if (_remoteDao != null) {
            return _remoteDao;
        } else {
            synchronized(this) {
                if(_remoteDao == null) {
                    _remoteDao = new RemoteDaoImpl(this);
                }
                return _remoteDao;
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist for this single-version schema.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
    ) {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // RemoteDao needs no type converters, because every entity field maps directly to INTEGER
        // or TEXT.
        _typeConvertersMap.put(RemoteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
