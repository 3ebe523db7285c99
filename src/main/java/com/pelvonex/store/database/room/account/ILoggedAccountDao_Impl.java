/*
 * Keeps the logged-in account record in the LoggedAccountRoom table through Room, with RxJava
 * results. The constructor prepares an INSERT OR REPLACE statement and a shared DELETE.
 * insertAccount() and deleteAll() run these in transactions, and getLoggedAccount() returns the
 * first stored row or fails when the table is empty. All work waits until the returned Completable
 * or Single is subscribed to.
 */
package com.pelvonex.store.database.room.account;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ILoggedAccountDao_Impl implements ILoggedAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoggedAccountRoom> __insertionAdapterOfLoggedAccountRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ILoggedAccountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoggedAccountRoom = new EntityInsertionAdapter<LoggedAccountRoom>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, SQLite deletes any row that clashes on a unique key and inserts
        // the new one, so a clashing insert overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `LoggedAccountRoom` (`id`,`accountId`,`serverEnv`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final LoggedAccountRoom entity) {
        // The id is bound as a long, while getLoggedAccount() reads it back with getInt().
        statement.bindLong(1, entity.getId());
        // accountId and serverEnv are bound without a null check.
        statement.bindString(2, entity.getAccountId());
        statement.bindString(3, entity.getServerEnv());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row, so after deleteAll() the getLoggedAccount() call fails with
        // EmptyResultSetException until a new account is inserted.
        final String _query = "DELETE FROM LoggedAccountRoom";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAccount(final LoggedAccountRoom account) {
    // Nothing is written until subscription, and each subscription repeats the insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // k(account) runs between __db.beginTransaction() and __db.setTransactionSuccessful(). __db.endTransaction() sits in finally and runs
          // whether or not the insert throws.
          __insertionAdapterOfLoggedAccountRoom.insert(account);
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
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken before the outer try and released in its finally, even if
        // execution or __db.endTransaction() throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // On an empty table this affects zero rows and the Completable still completes.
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

  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public Single<LoggedAccountRoom> getLoggedAccount() {
    // The query has no WHERE or ORDER BY, so with several rows SQLite decides which comes first,
    // and only that one is returned.
    final String _sql = "SELECT * FROM LoggedAccountRoom";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<LoggedAccountRoom>() {
      @Override
      public LoggedAccountRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfServerEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "serverEnv");
          final LoggedAccountRoom _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Example: a row (3, "A-7", "prod") maps to new LoggedAccountRoom(3, "A-7", "prod"),
            // in the column order id, accountId, serverEnv.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpServerEnv;
            _tmpServerEnv = _cursor.getString(_cursorIndexOfServerEnv);
            _result = new LoggedAccountRoom(_tmpId,_tmpAccountId,_tmpServerEnv);
          } else {
            _result = null;
          }
          // An empty table yields a null result, which is reported as EmptyResultSetException
          // rather than emitted.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a column throws.
          _cursor.close();
        }
      }

      // _statement.release() runs only at finalization, so _statement remains usable for every
      // resubscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like getEmptyList(), returns an immutable empty list on every call.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
