/*
 * Room database with a single VoucherEntity table. getVoucherDao lazily builds one VoucherDaoImpl
 * per database instance. createOpenHelper wires a RoomOpenHelper delegate at schema version 3 that
 * creates, drops and validates the table, and passes create, open and destructive-migration events
 * to the registered callbacks. The table name "VoucherEntity" appears in the create, drop,
 * tracker, validation and clear steps, and these must stay in step.
 */
package com.dalvitro.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import app.session.VoucherDaoImpl;
import app.session.VoucherRepository2;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@Instrumented
public final class Home24Database_Impl extends Home24Database {
  /**
   * volatile so that a DAO written inside the synchronized block is seen by threads taking the
   * unlocked fast path in getVoucherDao.
   */
  private volatile VoucherRepository2 _voucherDao;

  @Override
  public VoucherRepository2 getVoucherDao() {
    // Double-checked locking: the first check skips the lock once the DAO exists, and the second,
    // under the lock, stops two threads that both saw null from each building an instance.
    if (_voucherDao != null) {
      return _voucherDao;
    } else {
      synchronized(this) {
        if(_voucherDao == null) {
          _voucherDao = new VoucherDaoImpl(this);
        }
        return _voucherDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views; "VoucherEntity" is the only table handed to InvalidationTracker.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "VoucherEntity");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // Delegate(3) gives the schema version; the two strings after the delegate are the identity
    // hash and a legacy hash that RoomOpenHelper checks against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // New Relic instruments statements run on a plain SQLiteDatabase
        if ((Object) _db instanceof SQLiteDatabase) {
          // Both branches run identical SQL; only a plain SQLiteDatabase goes through
          // SQLiteInstrumentation. Column types and NOT NULL flags here must agree with the
          // expectations built in onValidateSchema.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `VoucherEntity` (`code` TEXT NOT NULL, `amount` INTEGER NOT NULL, `percentage` INTEGER, `minOrderValueInCents` INTEGER NOT NULL, `discountTotal` REAL NOT NULL, `validTo` INTEGER, `active` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `type` TEXT NOT NULL, `onSaleStatus` TEXT NOT NULL, `cartError` TEXT, `discountRanges` TEXT, PRIMARY KEY(`code`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `VoucherEntity` (`code` TEXT NOT NULL, `amount` INTEGER NOT NULL, `percentage` INTEGER, `minOrderValueInCents` INTEGER NOT NULL, `discountTotal` REAL NOT NULL, `validTo` INTEGER, `active` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `type` TEXT NOT NULL, `onSaleStatus` TEXT NOT NULL, `cartError` TEXT, `discountRanges` TEXT, PRIMARY KEY(`code`))");
        }
        // room_master_table must exist before the insert below writes the identity hash into its
        // row with id 42; INSERT OR REPLACE overwrites that row if it is already there.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // This hash string must equal the first hash passed to the RoomOpenHelper constructor below.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '179d66d04c189301472f6cffbb0983a8')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '179d66d04c189301472f6cffbb0983a8')");
        }
      }

      // Drops the voucher table, then calls onDestructiveMigration on every callback with the same database, but
      // only when mCallbacks is non-null.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing when the table was never created.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `VoucherEntity`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `VoucherEntity`");
        }
        if (Home24Database_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = Home24Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) Home24Database_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs no SQL of its own; it only notifies the callbacks in list order.
        if (Home24Database_Impl.this.mCallbacks != null) {
          // The size is read once before the loop, so callbacks added while it runs are not
          // visited.
          for (int _i = 0, _size = Home24Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) Home24Database_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Order matters: mDatabase is assigned and the invalidation tracker is set up before any callback receives onOpen.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        Home24Database_Impl.this.mDatabase = _db;
        Home24Database_Impl.this.internalInitInvalidationTracker(_db);
        if (Home24Database_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = Home24Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) Home24Database_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Delegates to DBUtil.dropFtsSyncTriggers with the open database.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected VoucherEntity shape and compares it with what TableInfo.read reads from the
      // database. Any difference returns ValidationResult(false, …) carrying both descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // In each Column the third argument is the NOT NULL flag and the fourth is the primary-key
        // position, which is 1 for code and 0 for every other column, mirroring PRIMARY
        // KEY(`code`).
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVoucherEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        _columnsVoucherEntity.put("code", new androidx.room.util.TableInfo.Column("code", "TEXT", true, 1, null, 1));
        _columnsVoucherEntity.put("amount", new androidx.room.util.TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        // percentage, validTo, cartError and discountRanges pass false as nullable columns,
        // matching the four columns created without NOT NULL in createAllTables.
        _columnsVoucherEntity.put("percentage", new androidx.room.util.TableInfo.Column("percentage", "INTEGER", false, 0, null, 1));
        _columnsVoucherEntity.put("minOrderValueInCents", new androidx.room.util.TableInfo.Column("minOrderValueInCents", "INTEGER", true, 0, null, 1));
        _columnsVoucherEntity.put("discountTotal", new androidx.room.util.TableInfo.Column("discountTotal", "REAL", true, 0, null, 1));
        _columnsVoucherEntity.put("validTo", new androidx.room.util.TableInfo.Column("validTo", "INTEGER", false, 0, null, 1));
        _columnsVoucherEntity.put("active", new androidx.room.util.TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsVoucherEntity.put("selected", new androidx.room.util.TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsVoucherEntity.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsVoucherEntity.put("onSaleStatus", new androidx.room.util.TableInfo.Column("onSaleStatus", "TEXT", true, 0, null, 1));
        _columnsVoucherEntity.put("cartError", new androidx.room.util.TableInfo.Column("cartError", "TEXT", false, 0, null, 1));
        _columnsVoucherEntity.put("discountRanges", new androidx.room.util.TableInfo.Column("discountRanges", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected, so the table read from disk must have none
        // either for equals to pass.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVoucherEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesVoucherEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoVoucherEntity = new androidx.room.util.TableInfo("VoucherEntity", _columnsVoucherEntity, _foreignKeysVoucherEntity, _indicesVoucherEntity);
        // TableInfo.read inspects the live table, so the expected and found descriptions are built
        // by the same TableInfo type and can be compared with equals.
        final androidx.room.util.TableInfo _existingVoucherEntity = androidx.room.util.TableInfo.read(_db, "VoucherEntity");
        if (! _infoVoucherEntity.equals(_existingVoucherEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VoucherEntity(com.dalvitro.database.entities.VoucherEntity).\n"
                  + " Expected:\n" + _infoVoucherEntity + "\n"
                  + " Found:\n" + _existingVoucherEntity);
        }
        // A passing result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "179d66d04c189301472f6cffbb0983a8", "5e11c3ba8935528cfb9f4deef01bece2");
    // The open callback defined above is wired into the helper configuration here, alongside
    // config.context and config.name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from config picks the concrete helper; the RoomOpenHelper built above only
    // supplies its callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // The false argument is the has-foreign-keys flag, matching the empty foreign-key set expected
    // in onValidateSchema; only VoucherEntity rows are cleared.
    super.performClear(false, "VoucherEntity");
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments yields an empty fixed-size list, so no auto-migrations are
    // offered.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    // Registers VoucherRepository2 with whatever class list VoucherDaoImpl.emptyClassList returns
    // as its required type converters.
    _typeConverters.put(VoucherRepository2.class, VoucherDaoImpl.emptyClassList());
    return _typeConverters;
  }
}
