/*
 * Stores and reads AccountRoom rows in SQLite through Room, exposing the work as RxJava
 * Completable and Single values. The constructor prepares three statements on the shared database:
 * a reusable delete-all, an insert, and an update keyed by number, with the last two combined into
 * an upsert. Write methods run inside a transaction that commits only if no exception escapes.
 * Read methods bind their arguments at call time and map each cursor row into an AccountRoom,
 * turning integer columns into booleans. Nothing touches the database until the returned value is
 * subscribed to.
 */
package com.pelvonex.store.database.room.account;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class IAccountDao_Impl implements IAccountDao {
  /**
   * Every statement and query in this class uses this shared database for its transactions and
   * cursors.
   */
  private final RoomDatabase __db;

  /**
   * Pairs the insert and update statements set up in the constructor; insertAccounts() uses it.
   */
  private final EntityUpsertionAdapter<AccountRoom> __upsertionAdapterOfAccountRoom;

  /**
   * A single DELETE statement shared across deleteAll() calls: acquire() hands it out and
   * release() returns it for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IAccountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AccountRoom";
        return _query;
      }
    };
    // Room's upsertion adapter tries the insert first. When that fails on a unique-key conflict,
    // it runs the update for that entity instead, so an entity that clashes with a stored row is
    // rewritten rather than added twice.
    this.__upsertionAdapterOfAccountRoom = new EntityUpsertionAdapter<AccountRoom>(new EntityInsertionAdapter<AccountRoom>(__db) {
      @Override
      protected String createQuery() {
        // The column list and the bind indexes below must stay in step: placeholder n receives the
        // value bound at index n, from number at 1 to isTrial at 8.
        return "INSERT INTO `AccountRoom` (`number`,`currency`,`serverType`,`isAvailableOnServer`,`isArchived`,`account_group`,`serverCode`,`isTrial`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AccountRoom entity) {
        statement.bindString(1, entity.getNumber());
        // Only currency may be stored as NULL; the other string columns are bound without a null
        // check.
        if (entity.getCurrency() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCurrency());
        }
        statement.bindString(3, entity.getServerType());
        // Booleans are stored as integers, true as 1 and false as 0; the read methods map any
        // non-zero value back to true.
        final int _tmp = entity.isAvailableOnServer() ? 1 : 0;
        statement.bindLong(4, (long) _tmp);
        final int _tmp_1 = entity.isArchived() ? 1 : 0;
        statement.bindLong(5, (long) _tmp_1);
        statement.bindString(6, entity.getGroup());
        statement.bindString(7, entity.getServerCode());
        final int _tmp_2 = entity.isTrial() ? 1 : 0;
        statement.bindLong(8, (long) _tmp_2);
      }
    }, new EntityDeletionOrUpdateAdapter<AccountRoom>(__db) {
      @Override
      protected String createQuery() {
        // The update binds the same eight columns, then binds number again at index 9 for the
        // WHERE clause, so it can rewrite only the row whose number matches the entity's own.
        return "UPDATE `AccountRoom` SET `number` = ?,`currency` = ?,`serverType` = ?,`isAvailableOnServer` = ?,`isArchived` = ?,`account_group` = ?,`serverCode` = ?,`isTrial` = ? WHERE `number` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AccountRoom entity) {
        statement.bindString(1, entity.getNumber());
        if (entity.getCurrency() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCurrency());
        }
        statement.bindString(3, entity.getServerType());
        final int _tmp = entity.isAvailableOnServer() ? 1 : 0;
        statement.bindLong(4, (long) _tmp);
        final int _tmp_1 = entity.isArchived() ? 1 : 0;
        statement.bindLong(5, (long) _tmp_1);
        statement.bindString(6, entity.getGroup());
        statement.bindString(7, entity.getServerCode());
        final int _tmp_2 = entity.isTrial() ? 1 : 0;
        statement.bindLong(8, (long) _tmp_2);
        // Example: for an entity numbered "1001", both index 1 and index 9 receive "1001", so the
        // key column is set to the value it already holds.
        statement.bindString(9, entity.getNumber());
      }
    });
  }

  @Override
  public Completable insertAccounts(final List<AccountRoom> accountList) {
    // Runs b(accountList) between __db.beginTransaction() and __db.endTransaction(). __db.setTransactionSuccessful() is reached only if every row was
    // written without throwing, and endTransaction() runs in finally on every path. An empty list writes
    // nothing and still completes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is upserted inside one transaction, so a failure on any row rolls back
          // the rows already written in this call, and the Completable ends with that error.
          __upsertionAdapterOfAccountRoom.upsert(accountList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    // The delete runs only when the Completable is subscribed to, and again on each
    // resubscription; returning null from the callable just signals completion.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken before the outer try and released in its finally. It is handed
        // back even when execution or __db.endTransaction() throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row of AccountRoom; on an empty table it removes nothing and the
            // Completable still completes.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns an immutable empty list, so adding to it throws UnsupportedOperationException.
   */
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public Single<AccountRoom> getByAccountId(final String number) {
    // The number argument is bound when this method is called, not at subscription, so every later
    // subscription queries the same number.
    final String _sql = "SELECT * FROM AccountRoom WHERE number == ?";
    // The second argument, 1, reserves one bind slot for the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, number);
    return RxRoom.createSingle(new Callable<AccountRoom>() {
      @Override
      public AccountRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is missing from the result, and the Single
          // reports that as an error.
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "serverType");
          final int _cursorIndexOfIsAvailableOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOnServer");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "account_group");
          final int _cursorIndexOfServerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCode");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
          final AccountRoom _result;
          // Only the first row is read; if several rows match the number, the others are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            final String _tmpCurrency;
            // A NULL currency is checked explicitly and kept as null, matching how the insert
            // binds it.
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpServerType;
            _tmpServerType = _cursor.getString(_cursorIndexOfServerType);
            final boolean _tmpIsAvailableOnServer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAvailableOnServer);
            // Any non-zero integer counts as true, so a stored 2 reads as true, as does 1.
            _tmpIsAvailableOnServer = _tmp != 0;
            final boolean _tmpIsArchived;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
            _tmpIsArchived = _tmp_1 != 0;
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final String _tmpServerCode;
            _tmpServerCode = _cursor.getString(_cursorIndexOfServerCode);
            final boolean _tmpIsTrial;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrial);
            _tmpIsTrial = _tmp_2 != 0;
            _result = new AccountRoom(_tmpNumber,_tmpCurrency,_tmpServerType,_tmpIsAvailableOnServer,_tmpIsArchived,_tmpGroup,_tmpServerCode,_tmpIsTrial);
          } else {
            _result = null;
          }
          // No match leaves the result null, which becomes an EmptyResultSetException, so the
          // Single fails instead of emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping a row throws.
          _cursor.close();
        }
      }

      // _statement.release() runs only at finalization, not after each call(), so _statement stays
      // usable for every resubscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<AccountRoom>> getAll() {
    final String _sql = "SELECT * FROM AccountRoom";
    // No bind slots are reserved, since this query has no ? placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AccountRoom>>() {
      @Override
      public List<AccountRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "serverType");
          final int _cursorIndexOfIsAvailableOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOnServer");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "account_group");
          final int _cursorIndexOfServerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCode");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
          // The list is presized to the row count. An empty table gives an empty list here, not an
          // error as in getByAccountId().
          final List<AccountRoom> _result = new ArrayList<AccountRoom>(_cursor.getCount());
          // moveToNext() starts before the first row, so each row, the first included, is mapped
          // once, in the order the cursor returns them.
          while (_cursor.moveToNext()) {
            final AccountRoom _item;
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpServerType;
            _tmpServerType = _cursor.getString(_cursorIndexOfServerType);
            final boolean _tmpIsAvailableOnServer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAvailableOnServer);
            _tmpIsAvailableOnServer = _tmp != 0;
            final boolean _tmpIsArchived;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
            _tmpIsArchived = _tmp_1 != 0;
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final String _tmpServerCode;
            _tmpServerCode = _cursor.getString(_cursorIndexOfServerCode);
            final boolean _tmpIsTrial;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrial);
            _tmpIsTrial = _tmp_2 != 0;
            _item = new AccountRoom(_tmpNumber,_tmpCurrency,_tmpServerType,_tmpIsAvailableOnServer,_tmpIsArchived,_tmpGroup,_tmpServerCode,_tmpIsTrial);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getByAccountId(), the query object outlives each call() and is handed back only when
      // the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an immutable empty list on every call.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
