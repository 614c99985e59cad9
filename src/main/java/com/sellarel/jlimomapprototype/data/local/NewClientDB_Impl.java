/*
 * Room database implementation with a single table, e_hail_profile. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates, drops, validates and opens the schema at version 1.
 * createInvalidationTracker lists the table so observers learn of changes, and getEHailProfileDao
 * hands out one lazily built DAO. clearAllTables empties the table off the main thread and then
 * compacts the file.
 */
package com.sellarel.jlimomapprototype.data.local;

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

import com.sellarel.jlimomapprototype.data.dao.EHailProfileDao;
import com.sellarel.jlimomapprototype.data.dao.EHailProfileDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewClientDB_Impl extends NewClientDB {
  // volatile so that the double-checked creation in getEHailProfileDao publishes a fully built DAO
  // to other threads.
  private volatile EHailProfileDao _eHailProfileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate gets schema version 1. The same identity hash string is passed twice, as the
    // identity hash and the legacy hash, and is also written into room_master_table so that a
    // later open can compare the two.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo built in onValidateSchema,
        // or validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `e_hail_profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cust_id` INTEGER NOT NULL, `aarId` INTEGER NOT NULL, `fare` REAL NOT NULL, `subsidized_ride_used` INTEGER NOT NULL, `max_subsidized_amount` REAL NOT NULL, `subsidized_ride_remain` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, replacing any earlier hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '759ef1c21f0420e3a24795cfc2775a58')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `e_hail_profile`");
        // Registered callbacks learn of a destructive migration after the table is dropped.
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
        // Stores the opened database before the invalidation tracker is initialised and the
        // callbacks run, so both find it in place.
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
        // Runs before any migration and removes full-text-search sync triggers, although this
        // schema declares no such tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns: id is nullable with primary-key position 1, and the other six are NOT
        // NULL and outside the key, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsEHailProfile = new HashMap<String, TableInfo.Column>(7);
        _columnsEHailProfile.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEHailProfile.put("cust_id", new TableInfo.Column("cust_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEHailProfile.put("aarId", new TableInfo.Column("aarId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEHailProfile.put("fare", new TableInfo.Column("fare", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEHailProfile.put("subsidized_ride_used", new TableInfo.Column("subsidized_ride_used", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEHailProfile.put("max_subsidized_amount", new TableInfo.Column("max_subsidized_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEHailProfile.put("subsidized_ride_remain", new TableInfo.Column("subsidized_ride_remain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEHailProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEHailProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEHailProfile = new TableInfo("e_hail_profile", _columnsEHailProfile, _foreignKeysEHailProfile, _indicesEHailProfile);
        // Compares the expected table with the one actually on disk; any difference fails
        // validation with a message that lists both.
        final TableInfo _existingEHailProfile = TableInfo.read(_db, "e_hail_profile");
        if (! _infoEHailProfile.equals(_existingEHailProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "e_hail_profile(com.sellarel.jlimomapprototype.data.model.EHailProfile).\n"
                  + " Expected:\n" + _infoEHailProfile + "\n"
                  + " Found:\n" + _existingEHailProfile);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "759ef1c21f0420e3a24795cfc2775a58", "759ef1c21f0420e3a24795cfc2775a58");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views; only e_hail_profile is tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "e_hail_profile");
  }

  @Override
  public void clearAllTables() {
    // Guards against running this blocking delete, checkpoint and VACUUM on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `e_hail_profile`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletion into the main
      // database file; the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters the DAO needs, keyed by the DAO class.
    _typeConvertersMap.put(EHailProfileDao.class, EHailProfileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs, and getAutoMigrations returns no
    // migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public EHailProfileDao getEHailProfileDao() {
    // Takes a fast path without locking once the DAO exists; the second null check under the lock
    // keeps two threads from building two DAOs.
    if (_eHailProfileDao != null) {
      return _eHailProfileDao;
    } else {
      synchronized(this) {
        if(_eHailProfileDao == null) {
          _eHailProfileDao = new EHailProfileDao_Impl(this);
        }
        return _eHailProfileDao;
      }
    }
  }
}
