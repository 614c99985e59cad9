/*
 * Stores and reads e-hail profiles in the e_hail_profile table of a Room database. insert is a
 * coroutine-style call that Room runs inside a transaction, using a prepared INSERT OR REPLACE
 * adapter. getEhailProfile is a blocking query by customer id that maps the first matching row
 * into an EHailProfile, or returns null.
 */
package com.sellarel.jlimomapprototype.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sellarel.jlimomapprototype.data.model.EHailProfile;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EHailProfileDao_Impl implements EHailProfileDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EHailProfile> insertionAdapter;

  public EHailProfileDao_Impl(final RoomDatabase db) {
    this.db = db;
    // Built once per DAO; the adapter prepares the INSERT statement and binds each entity into it.
    this.insertionAdapter = new EntityInsertionAdapter<EHailProfile>(db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a conflict on a unique key deletes the old row and inserts this one, so
        // inserting a profile again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `e_hail_profile` (`id`,`cust_id`,`aarId`,`fare`,`subsidized_ride_used`,`max_subsidized_amount`,`subsidized_ride_remain`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final EHailProfile value) {
        // Bind positions 1 to 7 follow the column order in the INSERT text; only id may be bound
        // as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCustId());
        stmt.bindLong(3, value.getAarId());
        stmt.bindDouble(4, value.getFare());
        stmt.bindLong(5, value.getSubsidizedRideUsed());
        stmt.bindDouble(6, value.getMaxSubsidizedAmount());
        stmt.bindLong(7, value.getSubsidizedRideRemain());
      }
    };
  }

  @Override
  public Object insert(final EHailProfile testProfile, Continuation<? super Unit> p1) {
    // The true flag marks the work as transactional, and p1 is the caller's continuation, so the
    // return value is either Unit or Room's suspended marker.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapter.insert(testProfile);
          // Marked successful only after the insert returns; if it throws, endTransaction in the
          // finally rolls the insert back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public EHailProfile getEhailProfile(final int custId) {
    final String _sql = "select * from e_hail_profile where cust_id = ?";
    // Takes a pooled statement with room for one argument; it must be released, which the finally
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custId);
    // Room throws here if a suspending transaction is open, because this blocking query would run
    // outside that transaction.
    db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are found by name, so a missing column throws here instead of returning a wrong
      // value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustId = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_id");
      final int _cursorIndexOfAarId = CursorUtil.getColumnIndexOrThrow(_cursor, "aarId");
      final int _cursorIndexOfFare = CursorUtil.getColumnIndexOrThrow(_cursor, "fare");
      final int _cursorIndexOfSubsidizedRideUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "subsidized_ride_used");
      final int _cursorIndexOfMaxSubsidizedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_subsidized_amount");
      final int _cursorIndexOfSubsidizedRideRemain = CursorUtil.getColumnIndexOrThrow(_cursor, "subsidized_ride_remain");
      final EHailProfile _result;
      // Only the first row is read; if several rows share the cust_id the rest are ignored, and no
      // rows gives a null result.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // id is the only column checked for NULL, because it is the only one mapped to a nullable
        // Integer.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpCustId;
        _tmpCustId = _cursor.getInt(_cursorIndexOfCustId);
        final int _tmpAarId;
        _tmpAarId = _cursor.getInt(_cursorIndexOfAarId);
        final double _tmpFare;
        _tmpFare = _cursor.getDouble(_cursorIndexOfFare);
        final int _tmpSubsidizedRideUsed;
        _tmpSubsidizedRideUsed = _cursor.getInt(_cursorIndexOfSubsidizedRideUsed);
        final double _tmpMaxSubsidizedAmount;
        _tmpMaxSubsidizedAmount = _cursor.getDouble(_cursorIndexOfMaxSubsidizedAmount);
        final int _tmpSubsidizedRideRemain;
        _tmpSubsidizedRideRemain = _cursor.getInt(_cursorIndexOfSubsidizedRideRemain);
        _result = new EHailProfile(_tmpId,_tmpCustId,_tmpAarId,_tmpFare,_tmpSubsidizedRideUsed,_tmpMaxSubsidizedAmount,_tmpSubsidizedRideRemain);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since all the columns map to plain numbers and no type converters are
  // used.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
