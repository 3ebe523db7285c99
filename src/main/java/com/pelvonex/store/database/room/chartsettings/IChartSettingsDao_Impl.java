// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.store.database.room.GrandDatabase
package com.pelvonex.store.database.room.chartsettings;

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
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class IChartSettingsDao_Impl implements IChartSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ChartSettings> __insertAdapterOfChartSettings;

  private final DatabaseConverters __databaseConverters = new DatabaseConverters();

  public IChartSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChartSettings = new EntityInsertAdapter<ChartSettings>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ChartSettings` (`id`,`isPointerEnabled`,`periodInMinutes`,`shapes`,`indicators`,`chartType`,`chartPriceMode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChartSettings entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        final int _tmp = entity.isPointerEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getPeriodInMinutes());
        final String _tmp_1 = __databaseConverters.chartShapesToString(entity.getShapes());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final String _tmp_2 = __databaseConverters.chartIndicatorsToString(entity.getIndicators());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
        statement.bindLong(6, entity.getChartType());
        statement.bindLong(7, entity.getChartPriceMode());
      }
    };
  }

  @Override
  public Completable insertSettings(final ChartSettings chartSettings) {
    if (chartSettings == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfChartSettings.insert(_connection, chartSettings);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Observable<ChartSettings> observeSettings(final String accountId,
      final String instrumentId) {
    final String _sql = "\n"
            + "        SELECT * FROM ChartSettings\n"
            + "        WHERE id = ? || ?\n"
            + "        LIMIT 1\n"
            + "        ";
    return RxRoom.createObservable(__db, false, new String[] {"ChartSettings"}, (_connection) -> {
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
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsPointerEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPointerEnabled");
        final int _columnIndexOfPeriodInMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodInMinutes");
        final int _columnIndexOfShapes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shapes");
        final int _columnIndexOfIndicators = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indicators");
        final int _columnIndexOfChartType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chartType");
        final int _columnIndexOfChartPriceMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chartPriceMode");
        final ChartSettings _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final boolean _tmpIsPointerEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsPointerEnabled));
          _tmpIsPointerEnabled = _tmp != 0;
          final int _tmpPeriodInMinutes;
          _tmpPeriodInMinutes = (int) (_stmt.getLong(_columnIndexOfPeriodInMinutes));
          final List<ChartShape> _tmpShapes;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfShapes)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfShapes);
          }
          _tmpShapes = __databaseConverters.chartShapesFromString(_tmp_1);
          final List<ChartIndicator> _tmpIndicators;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfIndicators)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfIndicators);
          }
          _tmpIndicators = __databaseConverters.chartIndicatorsFromString(_tmp_2);
          final int _tmpChartType;
          _tmpChartType = (int) (_stmt.getLong(_columnIndexOfChartType));
          final int _tmpChartPriceMode;
          _tmpChartPriceMode = (int) (_stmt.getLong(_columnIndexOfChartPriceMode));
          _result = new ChartSettings(_tmpId,_tmpIsPointerEnabled,_tmpPeriodInMinutes,_tmpShapes,_tmpIndicators,_tmpChartType,_tmpChartPriceMode);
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
  public Single<ChartSettings> getSettings(final String accountId, final String instrumentId) {
    final String _sql = "\n"
            + "        SELECT * FROM ChartSettings\n"
            + "        WHERE id = ? || ?\n"
            + "        LIMIT 1\n"
            + "        ";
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
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsPointerEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPointerEnabled");
        final int _columnIndexOfPeriodInMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodInMinutes");
        final int _columnIndexOfShapes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shapes");
        final int _columnIndexOfIndicators = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "indicators");
        final int _columnIndexOfChartType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chartType");
        final int _columnIndexOfChartPriceMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chartPriceMode");
        final ChartSettings _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final boolean _tmpIsPointerEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsPointerEnabled));
          _tmpIsPointerEnabled = _tmp != 0;
          final int _tmpPeriodInMinutes;
          _tmpPeriodInMinutes = (int) (_stmt.getLong(_columnIndexOfPeriodInMinutes));
          final List<ChartShape> _tmpShapes;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfShapes)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfShapes);
          }
          _tmpShapes = __databaseConverters.chartShapesFromString(_tmp_1);
          final List<ChartIndicator> _tmpIndicators;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfIndicators)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfIndicators);
          }
          _tmpIndicators = __databaseConverters.chartIndicatorsFromString(_tmp_2);
          final int _tmpChartType;
          _tmpChartType = (int) (_stmt.getLong(_columnIndexOfChartType));
          final int _tmpChartPriceMode;
          _tmpChartPriceMode = (int) (_stmt.getLong(_columnIndexOfChartPriceMode));
          _result = new ChartSettings(_tmpId,_tmpIsPointerEnabled,_tmpPeriodInMinutes,_tmpShapes,_tmpIndicators,_tmpChartType,_tmpChartPriceMode);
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
  public Completable updateIndicators(final String settingsId,
      final List<ChartIndicator> indicators) {
    final String _sql = "\n"
            + "        UPDATE ChartSettings\n"
            + "        SET indicators = ?\n"
            + "        WHERE id = ?\n"
            + "        ";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __databaseConverters.chartIndicatorsToString(indicators);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (settingsId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, settingsId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable updateShapes(final String settingsId, final List<ChartShape> shapes) {
    final String _sql = "\n"
            + "        UPDATE ChartSettings\n"
            + "        SET shapes = ?\n"
            + "        WHERE id = ?\n"
            + "        ";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __databaseConverters.chartShapesToString(shapes);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (settingsId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, settingsId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable updateChartType(final String accountId, final String instrumentId,
      final int chartType) {
    final String _sql = "\n"
            + "        UPDATE ChartSettings\n"
            + "        SET chartType = ?\n"
            + "        WHERE id = ? || ?\n"
            + "        ";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chartType);
        _argIndex = 2;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 3;
        if (instrumentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, instrumentId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable updateChartPeriod(final String accountId, final String instrumentId,
      final int chartPeriod) {
    final String _sql = "\n"
            + "        UPDATE ChartSettings\n"
            + "        SET periodInMinutes = ?\n"
            + "        WHERE id = ? || ?\n"
            + "        ";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chartPeriod);
        _argIndex = 2;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 3;
        if (instrumentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, instrumentId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable updateChartPriceMode(final String accountId, final String instrumentId,
      final int chartPriceMode) {
    final String _sql = "\n"
            + "        UPDATE ChartSettings\n"
            + "        SET chartPriceMode = ?\n"
            + "        WHERE id = ? || ?\n"
            + "        ";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chartPriceMode);
        _argIndex = 2;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 3;
        if (instrumentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, instrumentId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable updateEnabled(final String accountId, final String instrumentId,
      final boolean enabled) {
    final String _sql = "\n"
            + "        UPDATE ChartSettings\n"
            + "        SET isPointerEnabled = ?\n"
            + "        WHERE id = ? || ?\n"
            + "        ";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 3;
        if (instrumentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, instrumentId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable saveIndicators(final String accountId, final String instrumentId,
      final List<ChartIndicator> indicators) {
    return IChartSettingsDao.DefaultImpls.saveIndicators(IChartSettingsDao_Impl.this, accountId, instrumentId, indicators);
  }

  @Override
  public Completable saveShapes(final String accountId, final String instrumentId,
      final List<ChartShape> shapes) {
    return IChartSettingsDao.DefaultImpls.saveShapes(IChartSettingsDao_Impl.this, accountId, instrumentId, shapes);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
