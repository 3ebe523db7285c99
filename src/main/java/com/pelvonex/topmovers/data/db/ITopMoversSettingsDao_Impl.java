/*
 * Room DAO implementation for TopMoversSettings rows, each holding an accountId and a
 * topMoversCategory string. saveSettings writes a row inside a transaction through an insertion
 * adapter built once in the constructor. getSettings and observeSettings run the same SELECT by
 * accountId: the first as a one-shot Single that fails when no row matches, the second as an
 * Observable that Room re-runs after the table changes. The accountId is bound when the method is
 * called, so each returned stream is fixed to one account.
 */
package com.pelvonex.topmovers.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ITopMoversSettingsDao_Impl implements ITopMoversSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopMoversSettings> __insertionAdapterOfTopMoversSettings;

  public ITopMoversSettingsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; the adapter compiles the insert statement and binds each entity into it.
    this.__insertionAdapterOfTopMoversSettings = new EntityInsertionAdapter<TopMoversSettings>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: when a new row collides with an existing one on a unique or primary key,
        // SQLite deletes the old row and inserts the new one instead of failing.
        return "INSERT OR REPLACE INTO `TopMoversSettings` (`accountId`,`topMoversCategory`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final TopMoversSettings entity) {
        // Placeholders are 1-based and follow the column list above: 1 is accountId, 2 is
        // topMoversCategory.
        statement.bindString(1, entity.getAccountId());
        statement.bindString(2, entity.getTopMoversCategory());
      }
    };
  }

  @Override
  public Completable saveSettings(final TopMoversSettings settings) {
    // fromCallable defers the write: nothing touches the database until subscription, and each
    // subscription repeats the insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopMoversSettings.insert(settings);
          // Marking success before endTransaction commits the row; if insert throws, this line is
          // skipped, endTransaction rolls back, and the Completable signals the exception.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<TopMoversSettings> getSettings(final String accountId) {
    final String _sql = "SELECT * FROM TopMoversSettings WHERE `accountId` == ?";
    // Statement with one bind slot, bound once here; every run of the callable reuses the same
    // bound accountId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountId);
    return RxRoom.createSingle(new Callable<TopMoversSettings>() {
      @Override
      public TopMoversSettings call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfTopMoversCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "topMoversCategory");
          final TopMoversSettings _result;
          // Only the first row is read; any further matches are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpTopMoversCategory = _cursor.getString(_cursorIndexOfTopMoversCategory);
            _result = new TopMoversSettings(_tmpAccountId,_tmpTopMoversCategory);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException error
          // carrying the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // release() is called only when this callable is garbage collected, so the bound statement
      // survives repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<TopMoversSettings> observeSettings(final String accountId) {
    final String _sql = "SELECT * FROM TopMoversSettings WHERE `accountId` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountId);
    // Room re-runs the callable whenever the TopMoversSettings table is invalidated, for example
    // after saveSettings commits, so observers get the current row after each write.
    return RxRoom.createObservable(__db, false, new String[] {"TopMoversSettings"}, new Callable<TopMoversSettings>() {
      @Override
      public TopMoversSettings call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfTopMoversCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "topMoversCategory");
          final TopMoversSettings _result;
          if (_cursor.moveToFirst()) {
            final String _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpTopMoversCategory = _cursor.getString(_cursorIndexOfTopMoversCategory);
            _result = new TopMoversSettings(_tmpAccountId,_tmpTopMoversCategory);
          } else {
            _result = null;
          }
          // Unlike getSettings, a missing row yields null instead of an exception; RxRoom runs the
          // callable as a Maybe, so that pass emits nothing and the stream stays open.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because both entity columns are Strings, which need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
