/*
 * Stores and reads voucher rows in a single SQLite table through Room's database, statement and
 * cursor helpers. Each operation is exposed either as a suspend-style call that takes a
 * Continuation or as a Flow. Writes bind twelve VoucherEntity properties to positional parameters:
 * booleans become 0/1, three enums become their constant names, and the discount-range list
 * becomes a JSON string via DiscountRangeConverter; reads reverse each of those steps column by
 * column. Every write runs inside a transaction, one-shot reads hand a cancellation signal to
 * CoroutinesRoom, and the two observe methods re-run their query whenever the voucher table
 * changes. The six private enum helpers are shared by every bind and read path, so stored text and
 * these switches must stay in step.
 */
package app.session;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.config4.CheckoutErrorCode;
import app.converter.DiscountRangeConverter;
import app.discount.DiscountRange;
import app.voucher.VoucherEntity;
import app.voucher.VoucherEntity.OnSaleStatus;
import app.voucher.VoucherEntity.VoucherType2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements VoucherRepository2 over the supplied RoomDatabase; all fields are set once in the
 * constructor and shared by every call, so adapters and shared statements are reused rather than
 * rebuilt per operation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoucherDaoImpl implements VoucherRepository2 {
  // Database that every query, transaction and invalidation-tracked flow in this class runs
  // against.
  private final RoomDatabase __db;

  // Used only by insertVoucher: it tries the INSERT, and on a unique-key conflict runs the UPDATE
  // keyed by code instead, so inserting a code that already exists overwrites that row rather than
  // failing.
  private final EntityUpsertionAdapter<VoucherEntity> __insertAdapterOfVoucherEntity;

  // Plain update used by updateVouchers; it never inserts, so an entity whose code has no matching
  // row changes nothing.
  private final EntityDeletionOrUpdateAdapter<VoucherEntity> __updateAdapterOfVoucherEntity;

  // One converter instance shared by the bind and read paths; the JSON written to column 12 must
  // be something its own fromJson can read back.
  private final DiscountRangeConverter __converter = new DiscountRangeConverter();

  // Compiled once and lent out per call through acquire and release, so repeated clears reuse the
  // same statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Same lending scheme as the delete-all statement, with one parameter for the code.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCode;

  // Builds every adapter and shared statement up front; none of them touches the database until
  // first used.
  public VoucherDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The first adapter in the upsertion pair is the insert half; its SQL has no conflict clause,
    // so a duplicate code raises the constraint error that makes the pair switch to the second,
    // update half.
    this.__insertAdapterOfVoucherEntity = new EntityUpsertionAdapter<VoucherEntity>(new EntityInsertionAdapter<VoucherEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the parameter indexes 1 to 12 used in bind; adding or
        // reordering a column means shifting every index in all three bind methods.
        return "INSERT INTO `VoucherEntity` (`code`,`amount`,`percentage`,`minOrderValueInCents`,`discountTotal`,`validTo`,`active`,`selected`,`type`,`onSaleStatus`,`cartError`,`discountRanges`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VoucherEntity entity) {
        // Nullable properties are bound as SQL NULL explicitly rather than handed to bindString or
        // bindLong.
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        // amount and minOrderValueInCents are primitive ints widened to long for SQLite's integer
        // binding, so no null check is needed.
        statement.bindLong(2, entity.getAmount());
        if (entity.getPercentage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPercentage());
        }
        statement.bindLong(4, entity.getMinOrderValueInCents());
        // discountTotal is stored as a REAL, and every read path takes it back with getDouble.
        statement.bindDouble(5, entity.getDiscountTotal());
        if (entity.getValidTo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getValidTo());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; an active, unselected
        // voucher binds 1 at index 7 and 0 at index 8.
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.getSelected() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getType() == null) {
          statement.bindNull(9);
        } else {
          // Enums are stored by constant name: VoucherType2.RELATIVE becomes the text RELATIVE,
          // which __VoucherType_stringToEnum maps back on read.
          statement.bindString(9, __VoucherType_enumToString(entity.getType()));
        }
        if (entity.getOnSaleStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, __OnSaleStatus_enumToString(entity.getOnSaleStatus()));
        }
        if (entity.getCartError() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __CheckoutErrorCode_enumToString(entity.getCartError()));
        }
        // The discount-range list is serialized into one text column; a null JSON result is stored
        // as NULL, and reads pass that NULL back into fromJson.
        final String _tmp_2 = __converter.toJson(entity.getDiscountRanges());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<VoucherEntity>(__db) {
      // Update half of the upsert, run only after the insert hit a conflict; it rewrites all
      // twelve columns of the row whose code matches.
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 13 is the WHERE key; because code is both set and matched, the row's code is
        // rewritten to the value it already has.
        return "UPDATE `VoucherEntity` SET `code` = ?,`amount` = ?,`percentage` = ?,`minOrderValueInCents` = ?,`discountTotal` = ?,`validTo` = ?,`active` = ?,`selected` = ?,`type` = ?,`onSaleStatus` = ?,`cartError` = ?,`discountRanges` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VoucherEntity entity) {
        // Indexes 1 to 12 are bound exactly as in the insert half, so both halves store a given
        // entity identically.
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        statement.bindLong(2, entity.getAmount());
        if (entity.getPercentage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPercentage());
        }
        statement.bindLong(4, entity.getMinOrderValueInCents());
        statement.bindDouble(5, entity.getDiscountTotal());
        if (entity.getValidTo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getValidTo());
        }
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.getSelected() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, __VoucherType_enumToString(entity.getType()));
        }
        if (entity.getOnSaleStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, __OnSaleStatus_enumToString(entity.getOnSaleStatus()));
        }
        if (entity.getCartError() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __CheckoutErrorCode_enumToString(entity.getCartError()));
        }
        // Same converter call as the insert half, so an overwritten row carries the same JSON an
        // insert would have written.
        final String _tmp_2 = __converter.toJson(entity.getDiscountRanges());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        // Index 13 binds the same code again as the lookup key; a null code makes the WHERE
        // compare against NULL, which matches no row, so nothing is updated.
        if (entity.getCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCode());
        }
      }
    });
    // Separate update adapter for updateVouchers; OR ABORT makes a constraint violation stop the
    // statement and raise an error, and that exception then skips the commit of the surrounding
    // transaction.
    this.__updateAdapterOfVoucherEntity = new EntityDeletionOrUpdateAdapter<VoucherEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same SET list and WHERE key as the upsert's update half; the two differ only in the
        // explicit conflict clause.
        return "UPDATE OR ABORT `VoucherEntity` SET `code` = ?,`amount` = ?,`percentage` = ?,`minOrderValueInCents` = ?,`discountTotal` = ?,`validTo` = ?,`active` = ?,`selected` = ?,`type` = ?,`onSaleStatus` = ?,`cartError` = ?,`discountRanges` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VoucherEntity entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        statement.bindLong(2, entity.getAmount());
        if (entity.getPercentage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPercentage());
        }
        statement.bindLong(4, entity.getMinOrderValueInCents());
        statement.bindDouble(5, entity.getDiscountTotal());
        if (entity.getValidTo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getValidTo());
        }
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.getSelected() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, __VoucherType_enumToString(entity.getType()));
        }
        if (entity.getOnSaleStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, __OnSaleStatus_enumToString(entity.getOnSaleStatus()));
        }
        if (entity.getCartError() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __CheckoutErrorCode_enumToString(entity.getCartError()));
        }
        // Ranges are serialized the same way as on insert, keeping the stored format uniform
        // across all write paths.
        final String _tmp_2 = __converter.toJson(entity.getDiscountRanges());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        // The key at index 13 comes from the entity itself, so this update cannot move a voucher
        // to a new code; it only touches the row that already holds that code.
        if (entity.getCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCode());
        }
      }
    };
    // Removes every voucher row in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The lower-case table name still reaches VoucherEntity, because SQLite matches table
        // names case-insensitively.
        final String _query = "DELETE FROM voucherEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // '==' is SQLite's synonym for '='; the single placeholder is filled by deleteVoucher
        // before each run.
        final String _query = "DELETE FROM voucherEntity WHERE code == ?";
        return _query;
      }
    };
  }

  // Reads all rows once. The query object and cancellation signal are created on the calling
  // thread, the Callable runs through CoroutinesRoom, and its list resumes p0.
  @Override
  public Object getVouchers(final Continuation<? super List<VoucherEntity>> p0) {
    final String _sql = "SELECT * FROM voucherEntity";
    // The count argument is 0 because the SQL has no parameters to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this read as one that does not need a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VoucherEntity>>() {
      @Override
      @NonNull
      public List<VoucherEntity> call() throws Exception {
        // The false argument asks for no in-memory copy of the cursor; rows are read straight from
        // it in the loop below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, and a missing column
          // throws here before any row is read.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfMinOrderValueInCents = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderValueInCents");
          final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTotal");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnSaleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onSaleStatus");
          final int _cursorIndexOfCartError = CursorUtil.getColumnIndexOrThrow(_cursor, "cartError");
          final int _cursorIndexOfDiscountRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "discountRanges");
          // Pre-sizes the list to the row count; an empty table yields an empty list, never null.
          final List<VoucherEntity> _result = new ArrayList<VoucherEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VoucherEntity _item;
            final String _tmpCode;
            // code, percentage and validTo go through isNull checks, so a NULL cell becomes null
            // instead of the getter's default value.
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final int _tmpAmount;
            // Non-nullable primitives are read directly with no null check.
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final Integer _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            }
            final int _tmpMinOrderValueInCents;
            _tmpMinOrderValueInCents = _cursor.getInt(_cursorIndexOfMinOrderValueInCents);
            final double _tmpDiscountTotal;
            _tmpDiscountTotal = _cursor.getDouble(_cursorIndexOfDiscountTotal);
            final Long _tmpValidTo;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo = null;
            } else {
              _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any nonzero stored integer reads as true, so 1 and 2 both give true and only 0 gives
            // false.
            _tmpActive = _tmp != 0;
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            final VoucherType2 _tmpType;
            final String _tmp_2;
            // The type text is read without an isNull check, and the enum helper turns a null
            // string into a null field.
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
            // An unrecognized stored name throws IllegalArgumentException from the helper, which
            // fails the whole read rather than skipping that row.
            _tmpType = __VoucherType_stringToEnum(_tmp_2);
            final OnSaleStatus _tmpOnSaleStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOnSaleStatus);
            _tmpOnSaleStatus = __OnSaleStatus_stringToEnum(_tmp_3);
            final CheckoutErrorCode _tmpCartError;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCartError);
            _tmpCartError = __CheckoutErrorCode_stringToEnum(_tmp_4);
            final List<DiscountRange> _tmpDiscountRanges;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDiscountRanges)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDiscountRanges);
            }
            // fromJson receives null when the column is NULL; what it returns in that case is
            // decided by the converter.
            _tmpDiscountRanges = __converter.fromJson(_tmp_5);
            // Arguments are passed in the same order as the table columns: code, amount,
            // percentage, minimum order value, discount total, validTo, active, selected, type,
            // sale status, cart error, ranges.
            _item = new VoucherEntity(_tmpCode,_tmpAmount,_tmpPercentage,_tmpMinOrderValueInCents,_tmpDiscountTotal,_tmpValidTo,_tmpActive,_tmpSelected,_tmpType,_tmpOnSaleStatus,_tmpCartError,_tmpDiscountRanges);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally keeps both from leaking
          // when a column lookup or enum conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  // Writes one voucher through the upsert adapter; the true flag runs the call as a write on the
  // database.
  @Override
  public Object insertVoucher(final VoucherEntity voucher, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Even a single upsert is wrapped in a transaction, so its insert-then-update fallback
        // either fully applies or leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertAdapterOfVoucherEntity.upsert(voucher);
          // Only a transaction marked successful before endTransaction commits; an exception skips
          // this line, so endTransaction in finally rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Updates any number of vouchers by code in one transaction; an empty array runs no statement.
  @Override
  public Object updateVouchers(final VoucherEntity[] vouchers,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and executes the update once per entity; if one aborts, the
          // exception skips setTransactionSuccessful and the earlier updates in the same batch
          // roll back too.
          __updateAdapterOfVoucherEntity.handleMultiple(vouchers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Deletes every voucher row inside a single transaction.
  @Override
  public Object clearAllVouchers(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction begins and handed back only after
        // it ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded here; an empty table deletes zero rows without
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returns the statement to the shared holder so the next clear can reuse it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  // One-shot read of a voucher whose selected flag is 1, resuming p0 with that voucher or with
  // null when none is selected.
  @Override
  public Object getSelectedVoucher(final Continuation<? super VoucherEntity> p0) {
    // selected is stored as 1 for true, so this matches rows written with selected set; LIMIT 1
    // keeps at most one even if several are flagged.
    final String _sql = "SELECT * FROM voucherEntity WHERE selected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VoucherEntity>() {
      @Override
      @Nullable
      public VoucherEntity call() throws Exception {
        // Same cursor reading as getVouchers, but only the first row is ever used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfMinOrderValueInCents = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderValueInCents");
          final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTotal");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnSaleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onSaleStatus");
          final int _cursorIndexOfCartError = CursorUtil.getColumnIndexOrThrow(_cursor, "cartError");
          final int _cursorIndexOfDiscountRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "discountRanges");
          final VoucherEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch rather
          // than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final Integer _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            }
            final int _tmpMinOrderValueInCents;
            _tmpMinOrderValueInCents = _cursor.getInt(_cursorIndexOfMinOrderValueInCents);
            final double _tmpDiscountTotal;
            _tmpDiscountTotal = _cursor.getDouble(_cursorIndexOfDiscountTotal);
            final Long _tmpValidTo;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo = null;
            } else {
              _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            final VoucherType2 _tmpType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
            _tmpType = __VoucherType_stringToEnum(_tmp_2);
            final OnSaleStatus _tmpOnSaleStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOnSaleStatus);
            _tmpOnSaleStatus = __OnSaleStatus_stringToEnum(_tmp_3);
            final CheckoutErrorCode _tmpCartError;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCartError);
            _tmpCartError = __CheckoutErrorCode_stringToEnum(_tmp_4);
            final List<DiscountRange> _tmpDiscountRanges;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDiscountRanges)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDiscountRanges);
            }
            _tmpDiscountRanges = __converter.fromJson(_tmp_5);
            _result = new VoucherEntity(_tmpCode,_tmpAmount,_tmpPercentage,_tmpMinOrderValueInCents,_tmpDiscountTotal,_tmpValidTo,_tmpActive,_tmpSelected,_tmpType,_tmpOnSaleStatus,_tmpCartError,_tmpDiscountRanges);
          } else {
            // When no row is selected, callers get null rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing here is fine because this Callable runs only once.
          _statement.release();
        }
      }
    }, p0);
  }

  // Deletes the row with the given code inside a transaction; finding no matching row is not an
  // error.
  @Override
  public Object deleteVoucher(final String code, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The code is bound after acquire and before the transaction begins, and the statement
        // keeps that value until it is released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCode.acquire();
        int _argIndex = 1;
        // A null code is bound as NULL, and code == NULL is never true in SQL, so that call
        // deletes nothing.
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, code);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByCode.release(_stmt);
        }
      }
    }, p1);
  }

  // Emits the selected voucher, or null, as a Flow, and re-queries whenever the voucherEntity
  // table is invalidated by a write.
  @Override
  public Flow<VoucherEntity> observeVoucherApplied() {
    // Same SQL as getSelectedVoucher; only the way it is run differs.
    final String _sql = "SELECT * FROM voucherEntity WHERE selected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names what the invalidation tracker watches, so writes to other tables
    // trigger no new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"voucherEntity"}, new Callable<VoucherEntity>() {
      @Override
      @Nullable
      public VoucherEntity call() throws Exception {
        // Runs once when the flow is collected and again after each invalidation of the watched
        // table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfMinOrderValueInCents = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderValueInCents");
          final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTotal");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnSaleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onSaleStatus");
          final int _cursorIndexOfCartError = CursorUtil.getColumnIndexOrThrow(_cursor, "cartError");
          final int _cursorIndexOfDiscountRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "discountRanges");
          final VoucherEntity _result;
          // Each run reads the first row afresh, so a change in which voucher is selected shows up
          // in the next emission.
          if (_cursor.moveToFirst()) {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final Integer _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            }
            final int _tmpMinOrderValueInCents;
            _tmpMinOrderValueInCents = _cursor.getInt(_cursorIndexOfMinOrderValueInCents);
            final double _tmpDiscountTotal;
            _tmpDiscountTotal = _cursor.getDouble(_cursorIndexOfDiscountTotal);
            final Long _tmpValidTo;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo = null;
            } else {
              _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            final VoucherType2 _tmpType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
            _tmpType = __VoucherType_stringToEnum(_tmp_2);
            final OnSaleStatus _tmpOnSaleStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOnSaleStatus);
            _tmpOnSaleStatus = __OnSaleStatus_stringToEnum(_tmp_3);
            final CheckoutErrorCode _tmpCartError;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCartError);
            _tmpCartError = __CheckoutErrorCode_stringToEnum(_tmp_4);
            final List<DiscountRange> _tmpDiscountRanges;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDiscountRanges)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDiscountRanges);
            }
            _tmpDiscountRanges = __converter.fromJson(_tmp_5);
            _result = new VoucherEntity(_tmpCode,_tmpAmount,_tmpPercentage,_tmpMinOrderValueInCents,_tmpDiscountTotal,_tmpValidTo,_tmpActive,_tmpSelected,_tmpType,_tmpOnSaleStatus,_tmpCartError,_tmpDiscountRanges);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object must survive across emissions, so
          // it is not released here.
          _cursor.close();
        }
      }

      // The query object goes back to Room's pool only when this Callable is garbage-collected,
      // because the flow may re-run it any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the full voucher list on collection and again after every change to the table; an empty
  // table emits an empty list.
  @Override
  public Flow<List<VoucherEntity>> observeVouchers() {
    // Same SQL as getVouchers, but the query object is held for repeated runs.
    final String _sql = "SELECT * FROM voucherEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"voucherEntity"}, new Callable<List<VoucherEntity>>() {
      @Override
      @NonNull
      public List<VoucherEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfMinOrderValueInCents = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderValueInCents");
          final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTotal");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnSaleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onSaleStatus");
          final int _cursorIndexOfCartError = CursorUtil.getColumnIndexOrThrow(_cursor, "cartError");
          final int _cursorIndexOfDiscountRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "discountRanges");
          // A fresh list is built for every emission, so a list emitted earlier is not changed by
          // later runs.
          final List<VoucherEntity> _result = new ArrayList<VoucherEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VoucherEntity _item;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final Integer _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            }
            final int _tmpMinOrderValueInCents;
            _tmpMinOrderValueInCents = _cursor.getInt(_cursorIndexOfMinOrderValueInCents);
            final double _tmpDiscountTotal;
            _tmpDiscountTotal = _cursor.getDouble(_cursorIndexOfDiscountTotal);
            final Long _tmpValidTo;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo = null;
            } else {
              _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            final VoucherType2 _tmpType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
            _tmpType = __VoucherType_stringToEnum(_tmp_2);
            final OnSaleStatus _tmpOnSaleStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOnSaleStatus);
            _tmpOnSaleStatus = __OnSaleStatus_stringToEnum(_tmp_3);
            final CheckoutErrorCode _tmpCartError;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCartError);
            _tmpCartError = __CheckoutErrorCode_stringToEnum(_tmp_4);
            final List<DiscountRange> _tmpDiscountRanges;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDiscountRanges)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDiscountRanges);
            }
            _tmpDiscountRanges = __converter.fromJson(_tmp_5);
            _item = new VoucherEntity(_tmpCode,_tmpAmount,_tmpPercentage,_tmpMinOrderValueInCents,_tmpDiscountTotal,_tmpValidTo,_tmpActive,_tmpSelected,_tmpType,_tmpOnSaleStatus,_tmpCartError,_tmpDiscountRanges);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in observeVoucherApplied, only the cursor is closed per run.
          _cursor.close();
        }
      }

      // Releases the long-lived query object once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one voucher by exact code and resumes p1 with it or with null.
  @Override
  public Object searchForVoucher(final String code,
      final Continuation<? super VoucherEntity> p1) {
    final String _sql = "SELECT * FROM voucherEntity WHERE code == ? LIMIT 1";
    // One argument slot, bound right away on the calling thread before the Callable is handed to
    // CoroutinesRoom.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and code == NULL matches no row, so that search returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine cancels this
    // signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VoucherEntity>() {
      @Override
      @Nullable
      public VoucherEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfMinOrderValueInCents = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderValueInCents");
          final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTotal");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnSaleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onSaleStatus");
          final int _cursorIndexOfCartError = CursorUtil.getColumnIndexOrThrow(_cursor, "cartError");
          final int _cursorIndexOfDiscountRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "discountRanges");
          final VoucherEntity _result;
          // No row for the code leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final Integer _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            }
            final int _tmpMinOrderValueInCents;
            _tmpMinOrderValueInCents = _cursor.getInt(_cursorIndexOfMinOrderValueInCents);
            final double _tmpDiscountTotal;
            _tmpDiscountTotal = _cursor.getDouble(_cursorIndexOfDiscountTotal);
            final Long _tmpValidTo;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo = null;
            } else {
              _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            final VoucherType2 _tmpType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
            _tmpType = __VoucherType_stringToEnum(_tmp_2);
            final OnSaleStatus _tmpOnSaleStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOnSaleStatus);
            _tmpOnSaleStatus = __OnSaleStatus_stringToEnum(_tmp_3);
            final CheckoutErrorCode _tmpCartError;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCartError);
            _tmpCartError = __CheckoutErrorCode_stringToEnum(_tmp_4);
            final List<DiscountRange> _tmpDiscountRanges;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDiscountRanges)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDiscountRanges);
            }
            _tmpDiscountRanges = __converter.fromJson(_tmp_5);
            _result = new VoucherEntity(_tmpCode,_tmpAmount,_tmpPercentage,_tmpMinOrderValueInCents,_tmpDiscountTotal,_tmpValidTo,_tmpActive,_tmpSelected,_tmpType,_tmpOnSaleStatus,_tmpCartError,_tmpDiscountRanges);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally so the pooled query object goes back even when a conversion
          // throws.
          _statement.release();
        }
      }
    }, p1);
  }

  // Maps each CheckoutErrorCode constant to its exact name for the cartError column, and keeps
  // null as null so the column can hold NULL. The default branch throws for any constant without a
  // case, so a constant added to the enum but not here makes every write of that value fail.
  @Nullable
  private String __CheckoutErrorCode_enumToString(@Nullable final CheckoutErrorCode _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case ITEM_QUANTITY_REDUCED: return "ITEM_QUANTITY_REDUCED";
      case VOUCHER_NOT_APPLICABLE: return "VOUCHER_NOT_APPLICABLE";
      case VOUCHER_WRONG_APP_DOMAIN: return "VOUCHER_WRONG_APP_DOMAIN";
      case VOUCHER_CONSUMED: return "VOUCHER_CONSUMED";
      case VOUCHER_LOW_BALANCE: return "VOUCHER_LOW_BALANCE";
      case VOUCHER_NOT_ENOUGH_ITEMS: return "VOUCHER_NOT_ENOUGH_ITEMS";
      case VOUCHER_EXPIRED: return "VOUCHER_EXPIRED";
      case VOUCHER_NOT_VALID_YET: return "VOUCHER_NOT_VALID_YET";
      case VOUCHER_EXCLUSIVITY_INVALID: return "VOUCHER_EXCLUSIVITY_INVALID";
      case VOUCHER_NO_FIRST_PARTY_ITEM: return "VOUCHER_NO_FIRST_PARTY_ITEM";
      case VOUCHER_NOT_HOME_CLUB_MEMBER: return "VOUCHER_NOT_HOME_CLUB_MEMBER";
      case VOUCHER_INVALID: return "VOUCHER_INVALID";
      case VOUCHER_ACCOUNT_TYPE_MISMATCH: return "VOUCHER_ACCOUNT_TYPE_MISMATCH";
      case GIFT_CARD_LIMIT_EXCEEDED: return "GIFT_CARD_LIMIT_EXCEEDED";
      case GIFT_CARD_NOT_ACTIVE: return "GIFT_CARD_NOT_ACTIVE";
      case GIFT_CARD_APP_DOMAIN_NOT_ALLOWED: return "GIFT_CARD_APP_DOMAIN_NOT_ALLOWED";
      case GIFT_CARD_NO_BALANCE: return "GIFT_CARD_NO_BALANCE";
      case GIFT_CARD_EXPIRED: return "GIFT_CARD_EXPIRED";
      case GIFT_CARD_INVALID_PIN: return "GIFT_CARD_INVALID_PIN";
      case GIFT_CARD_INVALID_CODE: return "GIFT_CARD_INVALID_CODE";
      case GIFT_CARD_DUPLICATE: return "GIFT_CARD_DUPLICATE";
      case GIFT_CARD_NOT_FOUND: return "GIFT_CARD_NOT_FOUND";
      case UNDEFINED: return "UNDEFINED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of the method above: each stored name maps back to its constant and null maps to null.
  // Any other text, including a name in different letter case, throws IllegalArgumentException.
  @Nullable
  private CheckoutErrorCode __CheckoutErrorCode_stringToEnum(@Nullable final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "ITEM_QUANTITY_REDUCED": return CheckoutErrorCode.ITEM_QUANTITY_REDUCED;
      case "VOUCHER_NOT_APPLICABLE": return CheckoutErrorCode.VOUCHER_NOT_APPLICABLE;
      case "VOUCHER_WRONG_APP_DOMAIN": return CheckoutErrorCode.VOUCHER_WRONG_APP_DOMAIN;
      case "VOUCHER_CONSUMED": return CheckoutErrorCode.VOUCHER_CONSUMED;
      case "VOUCHER_LOW_BALANCE": return CheckoutErrorCode.VOUCHER_LOW_BALANCE;
      case "VOUCHER_NOT_ENOUGH_ITEMS": return CheckoutErrorCode.VOUCHER_NOT_ENOUGH_ITEMS;
      case "VOUCHER_EXPIRED": return CheckoutErrorCode.VOUCHER_EXPIRED;
      case "VOUCHER_NOT_VALID_YET": return CheckoutErrorCode.VOUCHER_NOT_VALID_YET;
      case "VOUCHER_EXCLUSIVITY_INVALID": return CheckoutErrorCode.VOUCHER_EXCLUSIVITY_INVALID;
      case "VOUCHER_NO_FIRST_PARTY_ITEM": return CheckoutErrorCode.VOUCHER_NO_FIRST_PARTY_ITEM;
      case "VOUCHER_NOT_HOME_CLUB_MEMBER": return CheckoutErrorCode.VOUCHER_NOT_HOME_CLUB_MEMBER;
      case "VOUCHER_INVALID": return CheckoutErrorCode.VOUCHER_INVALID;
      case "VOUCHER_ACCOUNT_TYPE_MISMATCH": return CheckoutErrorCode.VOUCHER_ACCOUNT_TYPE_MISMATCH;
      case "GIFT_CARD_LIMIT_EXCEEDED": return CheckoutErrorCode.GIFT_CARD_LIMIT_EXCEEDED;
      case "GIFT_CARD_NOT_ACTIVE": return CheckoutErrorCode.GIFT_CARD_NOT_ACTIVE;
      case "GIFT_CARD_APP_DOMAIN_NOT_ALLOWED": return CheckoutErrorCode.GIFT_CARD_APP_DOMAIN_NOT_ALLOWED;
      case "GIFT_CARD_NO_BALANCE": return CheckoutErrorCode.GIFT_CARD_NO_BALANCE;
      case "GIFT_CARD_EXPIRED": return CheckoutErrorCode.GIFT_CARD_EXPIRED;
      case "GIFT_CARD_INVALID_PIN": return CheckoutErrorCode.GIFT_CARD_INVALID_PIN;
      case "GIFT_CARD_INVALID_CODE": return CheckoutErrorCode.GIFT_CARD_INVALID_CODE;
      case "GIFT_CARD_DUPLICATE": return CheckoutErrorCode.GIFT_CARD_DUPLICATE;
      case "GIFT_CARD_NOT_FOUND": return CheckoutErrorCode.GIFT_CARD_NOT_FOUND;
      case "UNDEFINED": return CheckoutErrorCode.UNDEFINED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Names for the onSaleStatus column; four constants are handled, and any other value reaching
  // the switch throws.
  @Nullable
  private String __OnSaleStatus_enumToString(@Nullable final OnSaleStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case NOT_ON_SALE: return "NOT_ON_SALE";
      case ALL_ITEMS: return "ALL_ITEMS";
      case ONLY_ON_SALE: return "ONLY_ON_SALE";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reads onSaleStatus text back: ALL_ITEMS returns OnSaleStatus.ALL_ITEMS, while an unknown
  // stored string fails the query that read it.
  @Nullable
  private OnSaleStatus __OnSaleStatus_stringToEnum(@Nullable final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "NOT_ON_SALE": return OnSaleStatus.NOT_ON_SALE;
      case "ALL_ITEMS": return OnSaleStatus.ALL_ITEMS;
      case "ONLY_ON_SALE": return OnSaleStatus.ONLY_ON_SALE;
      case "UNKNOWN": return OnSaleStatus.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Names for the type column, covering six VoucherType2 constants; this method and its reverse
  // must be extended together whenever the enum grows.
  @Nullable
  private String __VoucherType_enumToString(@Nullable final VoucherType2 _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case ABSOLUTE: return "ABSOLUTE";
      case RELATIVE: return "RELATIVE";
      case FREE_SHIPPING: return "FREE_SHIPPING";
      case UNKNOWN: return "UNKNOWN";
      case CASCADING_ABSOLUTE: return "CASCADING_ABSOLUTE";
      case CASCADING_RELATIVE: return "CASCADING_RELATIVE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of __VoucherType_enumToString; renaming a constant without keeping its old string here
  // makes rows written earlier unreadable.
  @Nullable
  private VoucherType2 __VoucherType_stringToEnum(@Nullable final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "ABSOLUTE": return VoucherType2.ABSOLUTE;
      case "RELATIVE": return VoucherType2.RELATIVE;
      case "FREE_SHIPPING": return VoucherType2.FREE_SHIPPING;
      case "UNKNOWN": return VoucherType2.UNKNOWN;
      case "CASCADING_ABSOLUTE": return VoucherType2.CASCADING_ABSOLUTE;
      case "CASCADING_RELATIVE": return VoucherType2.CASCADING_RELATIVE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Returns an immutable empty list of classes; no code in this class calls it.
  @NonNull
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
