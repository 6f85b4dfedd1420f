package com.dalvitro.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.r_2;
import androidx.room.x_2;
import androidx.room.z_2;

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

import s2.g_2;
import s2.h_2;

@Instrumented
public final class Home24Database_Impl extends Home24Database {
  /**
   * volatile so the unlocked read in getVoucherDao sees a fully constructed DAO published by
   * another thread.
   */
  private volatile VoucherRepository2 _voucherDao;

  @Override
  public VoucherRepository2 getVoucherDao() {
    if (_voucherDao != null) {
      return _voucherDao;
    } else {
      // Second null check under the lock stops two threads that both saw null from each creating a
      // VoucherDaoImpl.
      synchronized(this) {
        if(_voucherDao == null) {
          _voucherDao = new VoucherDaoImpl(this);
        }
        return _voucherDao;
      }
    }
  }

  @Override
  protected r_2 g() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views; "VoucherEntity" is the only table handed to r_2.
    return new r_2(this, shadowTablesMap, _viewTables, "VoucherEntity");
  }

  @Override
  protected h_2 h(androidx.room.h_2 config) {
    final z_2 _openCallback = new z_2(config, new z_2.b_2(3) {
      // Creates the voucher table and the hash table, then writes one hash row. IF NOT EXISTS and
      // INSERT OR REPLACE keep repeated runs from failing or adding rows.
      @Override
      public void a(g_2 _db) {
        // New Relic instruments statements run on a plain SQLiteDatabase
        if ((Object) _db instanceof SQLiteDatabase) {
          // Both branches run identical SQL; only a plain SQLiteDatabase goes through
          // SQLiteInstrumentation. Column types and NOT NULL flags here must agree with the
          // expectations built in g.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `VoucherEntity` (`code` TEXT NOT NULL, `amount` INTEGER NOT NULL, `percentage` INTEGER, `minOrderValueInCents` INTEGER NOT NULL, `discountTotal` REAL NOT NULL, `validTo` INTEGER, `active` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `type` TEXT NOT NULL, `onSaleStatus` TEXT NOT NULL, `cartError` TEXT, `discountRanges` TEXT, PRIMARY KEY(`code`))");
        } else {
          _db.q("CREATE TABLE IF NOT EXISTS `VoucherEntity` (`code` TEXT NOT NULL, `amount` INTEGER NOT NULL, `percentage` INTEGER, `minOrderValueInCents` INTEGER NOT NULL, `discountTotal` REAL NOT NULL, `validTo` INTEGER, `active` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `type` TEXT NOT NULL, `onSaleStatus` TEXT NOT NULL, `cartError` TEXT, `discountRanges` TEXT, PRIMARY KEY(`code`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // This hash string must equal the first hash passed to the z_2 constructor below.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '179d66d04c189301472f6cffbb0983a8')");
        } else {
          _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '179d66d04c189301472f6cffbb0983a8')");
        }
      }

      // Drops the voucher table, then calls b on every element of h with the same database, but
      // only when h is non-null.
      @Override
      public void b(g_2 _db) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `VoucherEntity`");
        } else {
          _db.q("DROP TABLE IF EXISTS `VoucherEntity`");
        }
        if (Home24Database_Impl.this.h != null) {
          for (int _i = 0, _size = Home24Database_Impl.this.h.size(); _i < _size; _i++) {
            ((x_2.b_2) Home24Database_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (Home24Database_Impl.this.h != null) {
          for (int _i = 0, _size = Home24Database_Impl.this.h.size(); _i < _size; _i++) {
            ((x_2.b_2) Home24Database_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      // Order matters: a is assigned and w runs before any element of h receives c.
      @Override
      public void d(g_2 _db) {
        Home24Database_Impl.this.a = _db;
        Home24Database_Impl.this.w(_db);
        if (Home24Database_Impl.this.h != null) {
          for (int _i = 0, _size = Home24Database_Impl.this.h.size(); _i < _size; _i++) {
            ((x_2.b_2) Home24Database_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      // Delegates to q2.b_2.b with the open database.
      @Override
      public void f(g_2 _db) {
        q2.b_2.b(_db);
      }

      // Builds the expected VoucherEntity shape and compares it with what q2.e_2.a reads from the
      // database. Any difference returns c_2(false, …) carrying both descriptions.
      @Override
      public z_2.c_2 g(g_2 _db) {
        final HashMap<String, q2.e_2.a_2> _columnsVoucherEntity = new HashMap<String, q2.e_2.a_2>(12);
        // The boolean mirrors NOT NULL in the CREATE statement, and the fourth argument is 1 only
        // for the primary key `code`.
        _columnsVoucherEntity.put("code", new q2.e_2.a_2("code", "TEXT", true, 1, null, 1));
        _columnsVoucherEntity.put("amount", new q2.e_2.a_2("amount", "INTEGER", true, 0, null, 1));
        _columnsVoucherEntity.put("percentage", new q2.e_2.a_2("percentage", "INTEGER", false, 0, null, 1));
        _columnsVoucherEntity.put("minOrderValueInCents", new q2.e_2.a_2("minOrderValueInCents", "INTEGER", true, 0, null, 1));
        _columnsVoucherEntity.put("discountTotal", new q2.e_2.a_2("discountTotal", "REAL", true, 0, null, 1));
        _columnsVoucherEntity.put("validTo", new q2.e_2.a_2("validTo", "INTEGER", false, 0, null, 1));
        _columnsVoucherEntity.put("active", new q2.e_2.a_2("active", "INTEGER", true, 0, null, 1));
        _columnsVoucherEntity.put("selected", new q2.e_2.a_2("selected", "INTEGER", true, 0, null, 1));
        _columnsVoucherEntity.put("type", new q2.e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsVoucherEntity.put("onSaleStatus", new q2.e_2.a_2("onSaleStatus", "TEXT", true, 0, null, 1));
        _columnsVoucherEntity.put("cartError", new q2.e_2.a_2("cartError", "TEXT", false, 0, null, 1));
        _columnsVoucherEntity.put("discountRanges", new q2.e_2.a_2("discountRanges", "TEXT", false, 0, null, 1));
        final HashSet<q2.e_2.c_2> _foreignKeysVoucherEntity = new HashSet<q2.e_2.c_2>(0);
        final HashSet<q2.e_2.e_3> _indicesVoucherEntity = new HashSet<q2.e_2.e_3>(0);
        final q2.e_2 _infoVoucherEntity = new q2.e_2("VoucherEntity", _columnsVoucherEntity, _foreignKeysVoucherEntity, _indicesVoucherEntity);
        final q2.e_2 _existingVoucherEntity = q2.e_2.a(_db, "VoucherEntity");
        // Equality covers columns, foreign keys and indices together, so an extra index in the
        // database also fails the check.
        if (! _infoVoucherEntity.equals(_existingVoucherEntity)) {
          return new z_2.c_2(false, "VoucherEntity(com.dalvitro.database.entities.VoucherEntity).\n"
                  + " Expected:\n" + _infoVoucherEntity + "\n"
                  + " Found:\n" + _existingVoucherEntity);
        }
        return new z_2.c_2(true, null);
      }
    }, "179d66d04c189301472f6cffbb0983a8", "5e11c3ba8935528cfb9f4deef01bece2");
    // The open callback defined above is wired into the helper configuration here, alongside
    // config.a and config.b.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<p2.a_2> j(Map<Class<Object>, Object> autoMigrationSpecsMap) {
    // autoMigrationSpecsMap is not read; the result is always an empty list.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> p() {
    return new HashSet<Class<Object>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    _typeConverters.put(VoucherRepository2.class, VoucherDaoImpl.emptyClassList());
    return _typeConverters;
  }
}
