// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.xmobile2.data.base.database.ApplicationDataBase
package com.pelvonex.xmobile2.data.instruments.settings.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.pelvonex.store.database.room.converter.DatabaseConverters;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class IInstrumentSettingsDao_Impl implements IInstrumentSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<InstrumentSettings> __insertAdapterOfInstrumentSettings;

  private final DatabaseConverters __databaseConverters = new DatabaseConverters();

  public IInstrumentSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfInstrumentSettings = new EntityInsertAdapter<InstrumentSettings>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `InstrumentSettings` (`accountId`,`instrumentId`,`volumeMarket`,`volumePending`,`showDetails`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InstrumentSettings entity) {
        if (entity.getAccountId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAccountId());
        }
        if (entity.getInstrumentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getInstrumentId());
        }
        final String _tmp = __databaseConverters.bigDecimalToString(entity.getVolumeMarket());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __databaseConverters.bigDecimalToString(entity.getVolumePending());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final int _tmp_2 = entity.getShowDetails() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    };
  }

  @Override
  public Completable saveSettings(final InstrumentSettings instrumentSettings) {
    if (instrumentSettings == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfInstrumentSettings.insert(_connection, instrumentSettings);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Single<InstrumentSettings> loadSettings(final String accountId,
      final String instrumentId) {
    final String _sql = "SELECT * FROM InstrumentSettings WHERE accountId = ? AND instrumentId = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (instrumentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, instrumentId);
        }
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfInstrumentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instrumentId");
        final int _columnIndexOfVolumeMarket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volumeMarket");
        final int _columnIndexOfVolumePending = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volumePending");
        final int _columnIndexOfShowDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showDetails");
        final InstrumentSettings _result;
        if (_stmt.step()) {
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpInstrumentId;
          if (_stmt.isNull(_columnIndexOfInstrumentId)) {
            _tmpInstrumentId = null;
          } else {
            _tmpInstrumentId = _stmt.getText(_columnIndexOfInstrumentId);
          }
          final BigDecimal _tmpVolumeMarket;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfVolumeMarket)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfVolumeMarket);
          }
          _tmpVolumeMarket = __databaseConverters.bigDecimalFromString(_tmp);
          final BigDecimal _tmpVolumePending;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfVolumePending)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfVolumePending);
          }
          _tmpVolumePending = __databaseConverters.bigDecimalFromString(_tmp_1);
          final boolean _tmpShowDetails;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShowDetails));
          _tmpShowDetails = _tmp_2 != 0;
          _result = new InstrumentSettings(_tmpAccountId,_tmpInstrumentId,_tmpVolumeMarket,_tmpVolumePending,_tmpShowDetails);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Observable<InstrumentSettings> observeSettings(final String accountId,
      final String instrumentId) {
    final String _sql = "SELECT * FROM InstrumentSettings WHERE accountId = ? AND instrumentId = ?";
    return RxRoom.createObservable(__db, false, new String[] {"InstrumentSettings"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (instrumentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, instrumentId);
        }
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfInstrumentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instrumentId");
        final int _columnIndexOfVolumeMarket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volumeMarket");
        final int _columnIndexOfVolumePending = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volumePending");
        final int _columnIndexOfShowDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showDetails");
        final InstrumentSettings _result;
        if (_stmt.step()) {
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpInstrumentId;
          if (_stmt.isNull(_columnIndexOfInstrumentId)) {
            _tmpInstrumentId = null;
          } else {
            _tmpInstrumentId = _stmt.getText(_columnIndexOfInstrumentId);
          }
          final BigDecimal _tmpVolumeMarket;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfVolumeMarket)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfVolumeMarket);
          }
          _tmpVolumeMarket = __databaseConverters.bigDecimalFromString(_tmp);
          final BigDecimal _tmpVolumePending;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfVolumePending)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfVolumePending);
          }
          _tmpVolumePending = __databaseConverters.bigDecimalFromString(_tmp_1);
          final boolean _tmpShowDetails;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShowDetails));
          _tmpShowDetails = _tmp_2 != 0;
          _result = new InstrumentSettings(_tmpAccountId,_tmpInstrumentId,_tmpVolumeMarket,_tmpVolumePending,_tmpShowDetails);
        } else {
          _result = null;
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
