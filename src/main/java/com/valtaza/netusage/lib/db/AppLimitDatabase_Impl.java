/*
 * Supplies the concrete database behind AppLimitDatabase by building its SQLite open helper,
 * invalidation tracker and DAO. The open helper's delegate creates tb_app_limit and Room's master
 * table on first open, drops the table for destructive migration, and on each open records the
 * database and starts invalidation tracking before user callbacks run. Schema validation compares
 * the live table with the expected four columns and reports both when they differ. dao() lazily
 * creates one AppLimitDaoImpl shared by all callers.
 */
package com.valtaza.netusage.lib.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppLimitDatabase_Impl extends AppLimitDatabase {

  // Volatile so the unsynchronized fast path in dao() sees a fully built DAO published by another
  // thread.
  public volatile AppLimitDao _appLimitDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must match the @Database version; the two hashes passed after the
    // delegate are what RoomOpenHelper checks against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names and types here must agree with onValidateSchema and the DAO's SQL; pckName
        // is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_app_limit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pckName` TEXT, `limitBytes` INTEGER NOT NULL, `noShowTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row 42 stores the identity hash so a later open can tell whether the schema
        // changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24a657fc76b87df352979f82a398e4a4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped here; registered callbacks are then told of the
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `tb_app_limit`");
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
        // Stored first so the database is set before tracking starts and before callbacks run.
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
        // Clears FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: id is the sole primary key column at position 1, and every column except
        // pckName is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTbAppLimit = new HashMap<String, TableInfo.Column>(4);
        _columnsTbAppLimit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppLimit.put("pckName", new TableInfo.Column("pckName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppLimit.put("limitBytes", new TableInfo.Column("limitBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbAppLimit.put("noShowTime", new TableInfo.Column("noShowTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbAppLimit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbAppLimit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbAppLimit = new TableInfo("tb_app_limit", _columnsTbAppLimit, _foreignKeysTbAppLimit, _indicesTbAppLimit);
        final TableInfo _existingTbAppLimit = TableInfo.read(_db, "tb_app_limit");
        // Any difference, such as an extra or retyped column, fails validation with an
        // Expected/Found message.
        if (! _infoTbAppLimit.equals(_existingTbAppLimit)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_app_limit(com.valtaza.netusage.lib.db.AppLimitInfo).\n"
                  + " Expected:\n" + _infoTbAppLimit + "\n"
                  + " Found:\n" + _existingTbAppLimit);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "24a657fc76b87df352979f82a398e4a4", "333c08adb4ded48ec48055b774db79b0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder configuration decides the concrete SQLite helper, with the
    // callback above attached.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only tb_app_limit, with no shadow tables or views; this is the table getAll's
    // LiveData observes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_app_limit");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread even though the holder allows main-thread queries
    // elsewhere.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_app_limit`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log before VACUUM reclaims space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters; the empty list records that.
    _typeConvertersMap.put(AppLimitDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared for version 1.
    return Arrays.asList();
  }

  @Override
  public AppLimitDao dao() {
    // Double-checked locking: the unlocked read skips synchronization once the DAO exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (_appLimitDao != null) {
      return _appLimitDao;
    } else {
      synchronized(this) {
        if(_appLimitDao == null) {
          _appLimitDao = new AppLimitDaoImpl(this);
        }
        return _appLimitDao;
      }
    }
  }
}
