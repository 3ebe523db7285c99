// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.store.database.room.GrandDatabase
package com.pelvonex.store.database.room.tgt;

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
public final class ITgtDao_Impl implements ITgtDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TgtRoom> __insertAdapterOfTgtRoom;

  public ITgtDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTgtRoom = new EntityInsertAdapter<TgtRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TgtRoom` (`id`,`tgt`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final TgtRoom entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTgt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTgt());
        }
      }
    };
  }

  @Override
  public Completable insert(final TgtRoom tgt) {
    if (tgt == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfTgtRoom.insert(_connection, tgt);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Single<List<TgtRoom>> getTgts() {
    final String _sql = "SELECT * FROM TgtRoom";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTgt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tgt");
        final List<TgtRoom> _result = new ArrayList<TgtRoom>();
        while (_stmt.step()) {
          final TgtRoom _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTgt;
          if (_stmt.isNull(_columnIndexOfTgt)) {
            _tmpTgt = null;
          } else {
            _tmpTgt = _stmt.getText(_columnIndexOfTgt);
          }
          _item = new TgtRoom(_tmpId,_tmpTgt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable deleteAll() {
    final String _sql = "DELETE FROM TgtRoom";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
