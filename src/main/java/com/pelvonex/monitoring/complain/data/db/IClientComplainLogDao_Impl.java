// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.monitoring.complain.data.db.ComplainDatabase
package com.pelvonex.monitoring.complain.data.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class IClientComplainLogDao_Impl implements IClientComplainLogDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ComplainLog> __insertAdapterOfComplainLog;

  public IClientComplainLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfComplainLog = new EntityInsertAdapter<ComplainLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ComplainLog` (`date`,`log`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ComplainLog entity) {
        statement.bindLong(1, entity.getDate());
        if (entity.getLog() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLog());
        }
        statement.bindLong(3, entity.getId());
      }
    };
  }

  @Override
  public Completable insertLog(final ComplainLog entity) {
    if (entity == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfComplainLog.insert(_connection, entity);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Single<List<ComplainLog>> getLogs() {
    final String _sql = "SELECT * FROM ComplainLog ORDER BY date ASC";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfLog = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "log");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ComplainLog> _result = new ArrayList<ComplainLog>();
        while (_stmt.step()) {
          final ComplainLog _item;
          final long _tmpDate;
          _tmpDate = _stmt.getLong(_columnIndexOfDate);
          final String _tmpLog;
          if (_stmt.isNull(_columnIndexOfLog)) {
            _tmpLog = null;
          } else {
            _tmpLog = _stmt.getText(_columnIndexOfLog);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item = new ComplainLog(_tmpDate,_tmpLog,_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable deleteExcessLogs(final int maxLogsDatabaseRecordsSize) {
    final String _sql = "DELETE FROM ComplainLog WHERE id NOT IN(SELECT id FROM ComplainLog ORDER BY date DESC LIMIT ? )";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxLogsDatabaseRecordsSize);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable deleteOldestLogs(final int maxLogsDatabaseRecordsSize) {
    final String _sql = "DELETE FROM ComplainLog WHERE id NOT IN(SELECT id FROM ComplainLog ORDER BY date DESC LIMIT ? )";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxLogsDatabaseRecordsSize);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable deleteLogsBefore(final long createTimestamp) {
    final String _sql = "DELETE FROM ComplainLog WHERE date < ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, createTimestamp);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
