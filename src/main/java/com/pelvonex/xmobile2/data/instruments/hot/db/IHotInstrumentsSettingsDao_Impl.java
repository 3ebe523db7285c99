// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.xmobile2.data.base.database.ApplicationDataBase
package com.pelvonex.xmobile2.data.instruments.hot.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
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
public final class IHotInstrumentsSettingsDao_Impl implements IHotInstrumentsSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<HotInstrumentsSettingsRoom> __insertAdapterOfHotInstrumentsSettingsRoom;

  public IHotInstrumentsSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHotInstrumentsSettingsRoom = new EntityInsertAdapter<HotInstrumentsSettingsRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `HotInstrumentsSettings` (`accountId`,`hotInstrumentDirection`,`hotInstrumentPeriod`,`hotInstrumentCategory`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HotInstrumentsSettingsRoom entity) {
        if (entity.getAccountId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAccountId());
        }
        if (entity.getHotInstrumentDirection() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getHotInstrumentDirection());
        }
        if (entity.getHotInstrumentPeriod() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getHotInstrumentPeriod());
        }
        if (entity.getHotInstrumentCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getHotInstrumentCategory());
        }
      }
    };
  }

  @Override
  public Completable saveSettings(final HotInstrumentsSettingsRoom entity) {
    if (entity == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfHotInstrumentsSettingsRoom.insert(_connection, entity);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Observable<List<HotInstrumentsSettingsRoom>> observeSettings(final String accountId) {
    final String _sql = "SELECT * FROM HotInstrumentsSettings WHERE accountId = ?";
    return RxRoom.createObservable(__db, false, new String[] {"HotInstrumentsSettings"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfHotInstrumentDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hotInstrumentDirection");
        final int _columnIndexOfHotInstrumentPeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hotInstrumentPeriod");
        final int _columnIndexOfHotInstrumentCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hotInstrumentCategory");
        final List<HotInstrumentsSettingsRoom> _result = new ArrayList<HotInstrumentsSettingsRoom>();
        while (_stmt.step()) {
          final HotInstrumentsSettingsRoom _item;
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpHotInstrumentDirection;
          if (_stmt.isNull(_columnIndexOfHotInstrumentDirection)) {
            _tmpHotInstrumentDirection = null;
          } else {
            _tmpHotInstrumentDirection = _stmt.getText(_columnIndexOfHotInstrumentDirection);
          }
          final String _tmpHotInstrumentPeriod;
          if (_stmt.isNull(_columnIndexOfHotInstrumentPeriod)) {
            _tmpHotInstrumentPeriod = null;
          } else {
            _tmpHotInstrumentPeriod = _stmt.getText(_columnIndexOfHotInstrumentPeriod);
          }
          final String _tmpHotInstrumentCategory;
          if (_stmt.isNull(_columnIndexOfHotInstrumentCategory)) {
            _tmpHotInstrumentCategory = null;
          } else {
            _tmpHotInstrumentCategory = _stmt.getText(_columnIndexOfHotInstrumentCategory);
          }
          _item = new HotInstrumentsSettingsRoom(_tmpAccountId,_tmpHotInstrumentDirection,_tmpHotInstrumentPeriod,_tmpHotInstrumentCategory);
          _result.add(_item);
        }
        return _result;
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
