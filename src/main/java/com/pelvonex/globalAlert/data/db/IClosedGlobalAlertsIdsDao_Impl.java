/*
 * Room implementation of the closed-alert-ID store. insert writes one ClosedGlobalAlertId inside a
 * transaction and returns a Completable. getClosedAlertIds reads the whole table into a list and
 * returns a Single. Both do their database work only when subscribed, and both use the
 * RoomDatabase passed to the constructor, which the insertion adapter shares.
 */
package com.pelvonex.globalAlert.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

public final class IClosedGlobalAlertsIdsDao_Impl implements IClosedGlobalAlertsIdsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClosedGlobalAlertId> __insertionAdapterOfClosedGlobalAlertId;

  public IClosedGlobalAlertsIdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClosedGlobalAlertId = new EntityInsertionAdapter<ClosedGlobalAlertId>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a row that would break a uniqueness or key constraint on the table
        // instead of raising an error, so the Completable still completes.
        return "INSERT OR IGNORE INTO `ClosedGlobalAlertId` (`alertId`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ClosedGlobalAlertId entity) {
        // Statement placeholders are numbered from 1, so index 1 binds the only column, alertId.
        stmt.bindString(1, entity.getAlertId());
      }
    };
  }

  public static List emptyList() {
    return Collections.emptyList();
  }

  @Override
  public Completable insert(final ClosedGlobalAlertId alert) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, setTransactionSuccessful is never reached, so endTransaction in
        // finally rolls the write back and the error reaches the Completable.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClosedGlobalAlertId.insert(alert);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<ClosedGlobalAlertId>> getClosedAlertIds() {
    final String _sql = "SELECT * FROM ClosedGlobalAlertId";
    // Takes zero bind arguments, since the query has no placeholders. The pooled statement is
    // released in finalize rather than after each run, so the Single can be subscribed to more
    // than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ClosedGlobalAlertId>>() {
      @Override
      public List<ClosedGlobalAlertId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alertId");
          // Sized to the cursor's row count; an empty table yields an empty list, not null.
          final List<ClosedGlobalAlertId> _result = new ArrayList<ClosedGlobalAlertId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClosedGlobalAlertId _item;
            final String _tmpAlertId;
            _tmpAlertId = _cursor.getString(_cursorIndexOfAlertId);
            _item = new ClosedGlobalAlertId(_tmpAlertId);
            _result.add(_item);
          }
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
