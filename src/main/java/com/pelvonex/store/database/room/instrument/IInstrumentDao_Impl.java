// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.store.database.room.GrandDatabase
package com.pelvonex.store.database.room.instrument;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import com.pelvonex.store.database.room.converter.DatabaseConverters;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class IInstrumentDao_Impl implements IInstrumentDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Instrument> __insertAdapterOfInstrument;

  private final DatabaseConverters __databaseConverters = new DatabaseConverters();

  public IInstrumentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfInstrument = new EntityInsertAdapter<Instrument>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Instrument` (`primaryKey`,`id`,`accountId`,`name`,`displayName`,`quoteId`,`assetClassId`,`precision`,`pipsPrecision`,`description`,`lotQuantity`,`longOnly`,`contractSize`,`stopsLevel`,`profitMode`,`currency`,`stepRuleId`,`hasDepth`,`instrumentTag`,`trailingStopEnabled`,`exchangeCode`,`marketCode`,`lotMarketMin`,`lotMarketMax`,`lotMarketStep`,`lotMarketPrecision`,`lotMarketDefault`,`lotPendingMin`,`lotPendingMax`,`lotPendingStep`,`lotPendingPrecision`,`lotPendingDefault`,`groupName`,`category`,`businessAssetClass`,`slAvailable`,`tpAvailable`,`isCloseOnly`,`timestamp`,`swapType`,`calcSwap`,`allowAmountInvestment`,`instrumentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Instrument entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPrimaryKey());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAccountId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDisplayName());
        }
        statement.bindLong(6, entity.getQuoteId());
        statement.bindLong(7, entity.getAssetClassId());
        statement.bindLong(8, entity.getPrecision());
        statement.bindLong(9, entity.getPipsPrecision());
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDescription());
        }
        final String _tmp = __databaseConverters.bigDecimalToString(entity.getLotQuantity());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp);
        }
        final int _tmp_1 = entity.getLongOnly() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final String _tmp_2 = __databaseConverters.bigDecimalToString(entity.getContractSize());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final String _tmp_3 = __databaseConverters.bigDecimalToString(entity.getStopsLevel());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_3);
        }
        statement.bindLong(15, entity.getProfitMode());
        if (entity.getCurrency() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getCurrency());
        }
        statement.bindLong(17, entity.getStepRuleId());
        final int _tmp_4 = entity.getHasDepth() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
        if (entity.getInstrumentTag() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getInstrumentTag());
        }
        final int _tmp_5 = entity.getTrailingStopEnabled() ? 1 : 0;
        statement.bindLong(20, _tmp_5);
        if (entity.getExchangeCode() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getExchangeCode());
        }
        if (entity.getMarketCode() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMarketCode());
        }
        final String _tmp_6 = __databaseConverters.bigDecimalToString(entity.getLotMarketMin());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_6);
        }
        final String _tmp_7 = __databaseConverters.bigDecimalToString(entity.getLotMarketMax());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_7);
        }
        final String _tmp_8 = __databaseConverters.bigDecimalToString(entity.getLotMarketStep());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmp_8);
        }
        statement.bindLong(26, entity.getLotMarketPrecision());
        final String _tmp_9 = __databaseConverters.bigDecimalToString(entity.getLotMarketDefault());
        if (_tmp_9 == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_9);
        }
        final String _tmp_10 = __databaseConverters.bigDecimalToString(entity.getLotPendingMin());
        if (_tmp_10 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_10);
        }
        final String _tmp_11 = __databaseConverters.bigDecimalToString(entity.getLotPendingMax());
        if (_tmp_11 == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmp_11);
        }
        final String _tmp_12 = __databaseConverters.bigDecimalToString(entity.getLotPendingStep());
        if (_tmp_12 == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp_12);
        }
        statement.bindLong(31, entity.getLotPendingPrecision());
        final String _tmp_13 = __databaseConverters.bigDecimalToString(entity.getLotPendingDefault());
        if (_tmp_13 == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, _tmp_13);
        }
        if (entity.getGroupName() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getGroupName());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getCategory());
        }
        if (entity.getBusinessAssetClass() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getBusinessAssetClass());
        }
        final int _tmp_14 = entity.getSlAvailable() ? 1 : 0;
        statement.bindLong(36, _tmp_14);
        final int _tmp_15 = entity.getTpAvailable() ? 1 : 0;
        statement.bindLong(37, _tmp_15);
        final int _tmp_16 = entity.isCloseOnly() ? 1 : 0;
        statement.bindLong(38, _tmp_16);
        statement.bindLong(39, entity.getTimestamp());
        statement.bindLong(40, entity.getSwapType());
        final int _tmp_17 = entity.getCalcSwap() ? 1 : 0;
        statement.bindLong(41, _tmp_17);
        final int _tmp_18 = entity.getAllowAmountInvestment() ? 1 : 0;
        statement.bindLong(42, _tmp_18);
        statement.bindLong(43, entity.getInstrumentId());
      }
    };
  }

  @Override
  public Completable upsertInstruments(final Instrument... entity) {
    if (entity == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfInstrument.insert(_connection, entity);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable upsertInstrumentList(final List<Instrument> entities) {
    if (entities == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfInstrument.insert(_connection, entities);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Maybe<Instrument> findInstrument(final String instrumentId, final String accountId) {
    final String _sql = "SELECT * FROM Instrument WHERE instrumentId = ? AND accountId = ? LIMIT 1";
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (instrumentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, instrumentId);
        }
        _argIndex = 2;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        final int _columnIndexOfPrimaryKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryKey");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfQuoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quoteId");
        final int _columnIndexOfAssetClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assetClassId");
        final int _columnIndexOfPrecision = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precision");
        final int _columnIndexOfPipsPrecision = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pipsPrecision");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfLotQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotQuantity");
        final int _columnIndexOfLongOnly = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longOnly");
        final int _columnIndexOfContractSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractSize");
        final int _columnIndexOfStopsLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stopsLevel");
        final int _columnIndexOfProfitMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profitMode");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfStepRuleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stepRuleId");
        final int _columnIndexOfHasDepth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDepth");
        final int _columnIndexOfInstrumentTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instrumentTag");
        final int _columnIndexOfTrailingStopEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailingStopEnabled");
        final int _columnIndexOfExchangeCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeCode");
        final int _columnIndexOfMarketCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketCode");
        final int _columnIndexOfLotMarketMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotMarketMin");
        final int _columnIndexOfLotMarketMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotMarketMax");
        final int _columnIndexOfLotMarketStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotMarketStep");
        final int _columnIndexOfLotMarketPrecision = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotMarketPrecision");
        final int _columnIndexOfLotMarketDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotMarketDefault");
        final int _columnIndexOfLotPendingMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotPendingMin");
        final int _columnIndexOfLotPendingMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotPendingMax");
        final int _columnIndexOfLotPendingStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotPendingStep");
        final int _columnIndexOfLotPendingPrecision = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotPendingPrecision");
        final int _columnIndexOfLotPendingDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotPendingDefault");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupName");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfBusinessAssetClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessAssetClass");
        final int _columnIndexOfSlAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slAvailable");
        final int _columnIndexOfTpAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tpAvailable");
        final int _columnIndexOfIsCloseOnly = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCloseOnly");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfSwapType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swapType");
        final int _columnIndexOfCalcSwap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calcSwap");
        final int _columnIndexOfAllowAmountInvestment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowAmountInvestment");
        final int _columnIndexOfInstrumentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instrumentId");
        final Instrument _result;
        if (_stmt.step()) {
          final String _tmpPrimaryKey;
          if (_stmt.isNull(_columnIndexOfPrimaryKey)) {
            _tmpPrimaryKey = null;
          } else {
            _tmpPrimaryKey = _stmt.getText(_columnIndexOfPrimaryKey);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final int _tmpQuoteId;
          _tmpQuoteId = (int) (_stmt.getLong(_columnIndexOfQuoteId));
          final int _tmpAssetClassId;
          _tmpAssetClassId = (int) (_stmt.getLong(_columnIndexOfAssetClassId));
          final int _tmpPrecision;
          _tmpPrecision = (int) (_stmt.getLong(_columnIndexOfPrecision));
          final int _tmpPipsPrecision;
          _tmpPipsPrecision = (int) (_stmt.getLong(_columnIndexOfPipsPrecision));
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final BigDecimal _tmpLotQuantity;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfLotQuantity)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfLotQuantity);
          }
          _tmpLotQuantity = __databaseConverters.bigDecimalFromString(_tmp);
          final boolean _tmpLongOnly;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLongOnly));
          _tmpLongOnly = _tmp_1 != 0;
          final BigDecimal _tmpContractSize;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfContractSize)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfContractSize);
          }
          _tmpContractSize = __databaseConverters.bigDecimalFromString(_tmp_2);
          final BigDecimal _tmpStopsLevel;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfStopsLevel)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStopsLevel);
          }
          _tmpStopsLevel = __databaseConverters.bigDecimalFromString(_tmp_3);
          final int _tmpProfitMode;
          _tmpProfitMode = (int) (_stmt.getLong(_columnIndexOfProfitMode));
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final int _tmpStepRuleId;
          _tmpStepRuleId = (int) (_stmt.getLong(_columnIndexOfStepRuleId));
          final boolean _tmpHasDepth;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfHasDepth));
          _tmpHasDepth = _tmp_4 != 0;
          final String _tmpInstrumentTag;
          if (_stmt.isNull(_columnIndexOfInstrumentTag)) {
            _tmpInstrumentTag = null;
          } else {
            _tmpInstrumentTag = _stmt.getText(_columnIndexOfInstrumentTag);
          }
          final boolean _tmpTrailingStopEnabled;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTrailingStopEnabled));
          _tmpTrailingStopEnabled = _tmp_5 != 0;
          final String _tmpExchangeCode;
          if (_stmt.isNull(_columnIndexOfExchangeCode)) {
            _tmpExchangeCode = null;
          } else {
            _tmpExchangeCode = _stmt.getText(_columnIndexOfExchangeCode);
          }
          final String _tmpMarketCode;
          if (_stmt.isNull(_columnIndexOfMarketCode)) {
            _tmpMarketCode = null;
          } else {
            _tmpMarketCode = _stmt.getText(_columnIndexOfMarketCode);
          }
          final BigDecimal _tmpLotMarketMin;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfLotMarketMin)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLotMarketMin);
          }
          _tmpLotMarketMin = __databaseConverters.bigDecimalFromString(_tmp_6);
          final BigDecimal _tmpLotMarketMax;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfLotMarketMax)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfLotMarketMax);
          }
          _tmpLotMarketMax = __databaseConverters.bigDecimalFromString(_tmp_7);
          final BigDecimal _tmpLotMarketStep;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfLotMarketStep)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfLotMarketStep);
          }
          _tmpLotMarketStep = __databaseConverters.bigDecimalFromString(_tmp_8);
          final int _tmpLotMarketPrecision;
          _tmpLotMarketPrecision = (int) (_stmt.getLong(_columnIndexOfLotMarketPrecision));
          final BigDecimal _tmpLotMarketDefault;
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfLotMarketDefault)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfLotMarketDefault);
          }
          _tmpLotMarketDefault = __databaseConverters.bigDecimalFromString(_tmp_9);
          final BigDecimal _tmpLotPendingMin;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfLotPendingMin)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfLotPendingMin);
          }
          _tmpLotPendingMin = __databaseConverters.bigDecimalFromString(_tmp_10);
          final BigDecimal _tmpLotPendingMax;
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfLotPendingMax)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfLotPendingMax);
          }
          _tmpLotPendingMax = __databaseConverters.bigDecimalFromString(_tmp_11);
          final BigDecimal _tmpLotPendingStep;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfLotPendingStep)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfLotPendingStep);
          }
          _tmpLotPendingStep = __databaseConverters.bigDecimalFromString(_tmp_12);
          final int _tmpLotPendingPrecision;
          _tmpLotPendingPrecision = (int) (_stmt.getLong(_columnIndexOfLotPendingPrecision));
          final BigDecimal _tmpLotPendingDefault;
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfLotPendingDefault)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfLotPendingDefault);
          }
          _tmpLotPendingDefault = __databaseConverters.bigDecimalFromString(_tmp_13);
          final String _tmpGroupName;
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpBusinessAssetClass;
          if (_stmt.isNull(_columnIndexOfBusinessAssetClass)) {
            _tmpBusinessAssetClass = null;
          } else {
            _tmpBusinessAssetClass = _stmt.getText(_columnIndexOfBusinessAssetClass);
          }
          final boolean _tmpSlAvailable;
          final int _tmp_14;
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfSlAvailable));
          _tmpSlAvailable = _tmp_14 != 0;
          final boolean _tmpTpAvailable;
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_columnIndexOfTpAvailable));
          _tmpTpAvailable = _tmp_15 != 0;
          final boolean _tmpIsCloseOnly;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfIsCloseOnly));
          _tmpIsCloseOnly = _tmp_16 != 0;
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpSwapType;
          _tmpSwapType = (int) (_stmt.getLong(_columnIndexOfSwapType));
          final boolean _tmpCalcSwap;
          final int _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_columnIndexOfCalcSwap));
          _tmpCalcSwap = _tmp_17 != 0;
          final boolean _tmpAllowAmountInvestment;
          final int _tmp_18;
          _tmp_18 = (int) (_stmt.getLong(_columnIndexOfAllowAmountInvestment));
          _tmpAllowAmountInvestment = _tmp_18 != 0;
          final int _tmpInstrumentId;
          _tmpInstrumentId = (int) (_stmt.getLong(_columnIndexOfInstrumentId));
          _result = new Instrument(_tmpPrimaryKey,_tmpId,_tmpAccountId,_tmpName,_tmpDisplayName,_tmpQuoteId,_tmpAssetClassId,_tmpPrecision,_tmpPipsPrecision,_tmpDescription,_tmpLotQuantity,_tmpLongOnly,_tmpContractSize,_tmpStopsLevel,_tmpProfitMode,_tmpCurrency,_tmpStepRuleId,_tmpHasDepth,_tmpInstrumentTag,_tmpTrailingStopEnabled,_tmpExchangeCode,_tmpMarketCode,_tmpLotMarketMin,_tmpLotMarketMax,_tmpLotMarketStep,_tmpLotMarketPrecision,_tmpLotMarketDefault,_tmpLotPendingMin,_tmpLotPendingMax,_tmpLotPendingStep,_tmpLotPendingPrecision,_tmpLotPendingDefault,_tmpGroupName,_tmpCategory,_tmpBusinessAssetClass,_tmpSlAvailable,_tmpTpAvailable,_tmpIsCloseOnly,_tmpTimestamp,_tmpSwapType,_tmpCalcSwap,_tmpAllowAmountInvestment,_tmpInstrumentId);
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
  public Single<List<Instrument>> getInstrumentsByIdsAndAccountId(final List<String> instrumentIds,
      final String accountId, final boolean instrumentIdsIsEmpty) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM Instrument WHERE accountId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR id in (");
    final int _inputSize = instrumentIds == null ? 1 : instrumentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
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
        final int _tmp = instrumentIdsIsEmpty ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        if (instrumentIds == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : instrumentIds) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        final int _columnIndexOfPrimaryKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryKey");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfQuoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quoteId");
        final int _columnIndexOfAssetClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assetClassId");
        final int _columnIndexOfPrecision = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precision");
        final int _columnIndexOfPipsPrecision = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pipsPrecision");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfLotQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotQuantity");
        final int _columnIndexOfLongOnly = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longOnly");
        final int _columnIndexOfContractSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractSize");
        final int _columnIndexOfStopsLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stopsLevel");
        final int _columnIndexOfProfitMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profitMode");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfStepRuleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stepRuleId");
        final int _columnIndexOfHasDepth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDepth");
        final int _columnIndexOfInstrumentTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instrumentTag");
        final int _columnIndexOfTrailingStopEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailingStopEnabled");
        final int _columnIndexOfExchangeCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeCode");
        final int _columnIndexOfMarketCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketCode");
        final int _columnIndexOfLotMarketMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotMarketMin");
        final int _columnIndexOfLotMarketMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotMarketMax");
        final int _columnIndexOfLotMarketStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotMarketStep");
        final int _columnIndexOfLotMarketPrecision = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotMarketPrecision");
        final int _columnIndexOfLotMarketDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotMarketDefault");
        final int _columnIndexOfLotPendingMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotPendingMin");
        final int _columnIndexOfLotPendingMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotPendingMax");
        final int _columnIndexOfLotPendingStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotPendingStep");
        final int _columnIndexOfLotPendingPrecision = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotPendingPrecision");
        final int _columnIndexOfLotPendingDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotPendingDefault");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupName");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfBusinessAssetClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessAssetClass");
        final int _columnIndexOfSlAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slAvailable");
        final int _columnIndexOfTpAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tpAvailable");
        final int _columnIndexOfIsCloseOnly = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCloseOnly");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfSwapType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swapType");
        final int _columnIndexOfCalcSwap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calcSwap");
        final int _columnIndexOfAllowAmountInvestment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowAmountInvestment");
        final int _columnIndexOfInstrumentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instrumentId");
        final List<Instrument> _result = new ArrayList<Instrument>();
        while (_stmt.step()) {
          final Instrument _item_1;
          final String _tmpPrimaryKey;
          if (_stmt.isNull(_columnIndexOfPrimaryKey)) {
            _tmpPrimaryKey = null;
          } else {
            _tmpPrimaryKey = _stmt.getText(_columnIndexOfPrimaryKey);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final int _tmpQuoteId;
          _tmpQuoteId = (int) (_stmt.getLong(_columnIndexOfQuoteId));
          final int _tmpAssetClassId;
          _tmpAssetClassId = (int) (_stmt.getLong(_columnIndexOfAssetClassId));
          final int _tmpPrecision;
          _tmpPrecision = (int) (_stmt.getLong(_columnIndexOfPrecision));
          final int _tmpPipsPrecision;
          _tmpPipsPrecision = (int) (_stmt.getLong(_columnIndexOfPipsPrecision));
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final BigDecimal _tmpLotQuantity;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfLotQuantity)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfLotQuantity);
          }
          _tmpLotQuantity = __databaseConverters.bigDecimalFromString(_tmp_1);
          final boolean _tmpLongOnly;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfLongOnly));
          _tmpLongOnly = _tmp_2 != 0;
          final BigDecimal _tmpContractSize;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfContractSize)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfContractSize);
          }
          _tmpContractSize = __databaseConverters.bigDecimalFromString(_tmp_3);
          final BigDecimal _tmpStopsLevel;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfStopsLevel)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfStopsLevel);
          }
          _tmpStopsLevel = __databaseConverters.bigDecimalFromString(_tmp_4);
          final int _tmpProfitMode;
          _tmpProfitMode = (int) (_stmt.getLong(_columnIndexOfProfitMode));
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final int _tmpStepRuleId;
          _tmpStepRuleId = (int) (_stmt.getLong(_columnIndexOfStepRuleId));
          final boolean _tmpHasDepth;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHasDepth));
          _tmpHasDepth = _tmp_5 != 0;
          final String _tmpInstrumentTag;
          if (_stmt.isNull(_columnIndexOfInstrumentTag)) {
            _tmpInstrumentTag = null;
          } else {
            _tmpInstrumentTag = _stmt.getText(_columnIndexOfInstrumentTag);
          }
          final boolean _tmpTrailingStopEnabled;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfTrailingStopEnabled));
          _tmpTrailingStopEnabled = _tmp_6 != 0;
          final String _tmpExchangeCode;
          if (_stmt.isNull(_columnIndexOfExchangeCode)) {
            _tmpExchangeCode = null;
          } else {
            _tmpExchangeCode = _stmt.getText(_columnIndexOfExchangeCode);
          }
          final String _tmpMarketCode;
          if (_stmt.isNull(_columnIndexOfMarketCode)) {
            _tmpMarketCode = null;
          } else {
            _tmpMarketCode = _stmt.getText(_columnIndexOfMarketCode);
          }
          final BigDecimal _tmpLotMarketMin;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfLotMarketMin)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfLotMarketMin);
          }
          _tmpLotMarketMin = __databaseConverters.bigDecimalFromString(_tmp_7);
          final BigDecimal _tmpLotMarketMax;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfLotMarketMax)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfLotMarketMax);
          }
          _tmpLotMarketMax = __databaseConverters.bigDecimalFromString(_tmp_8);
          final BigDecimal _tmpLotMarketStep;
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfLotMarketStep)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfLotMarketStep);
          }
          _tmpLotMarketStep = __databaseConverters.bigDecimalFromString(_tmp_9);
          final int _tmpLotMarketPrecision;
          _tmpLotMarketPrecision = (int) (_stmt.getLong(_columnIndexOfLotMarketPrecision));
          final BigDecimal _tmpLotMarketDefault;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfLotMarketDefault)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfLotMarketDefault);
          }
          _tmpLotMarketDefault = __databaseConverters.bigDecimalFromString(_tmp_10);
          final BigDecimal _tmpLotPendingMin;
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfLotPendingMin)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfLotPendingMin);
          }
          _tmpLotPendingMin = __databaseConverters.bigDecimalFromString(_tmp_11);
          final BigDecimal _tmpLotPendingMax;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfLotPendingMax)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfLotPendingMax);
          }
          _tmpLotPendingMax = __databaseConverters.bigDecimalFromString(_tmp_12);
          final BigDecimal _tmpLotPendingStep;
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfLotPendingStep)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfLotPendingStep);
          }
          _tmpLotPendingStep = __databaseConverters.bigDecimalFromString(_tmp_13);
          final int _tmpLotPendingPrecision;
          _tmpLotPendingPrecision = (int) (_stmt.getLong(_columnIndexOfLotPendingPrecision));
          final BigDecimal _tmpLotPendingDefault;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfLotPendingDefault)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfLotPendingDefault);
          }
          _tmpLotPendingDefault = __databaseConverters.bigDecimalFromString(_tmp_14);
          final String _tmpGroupName;
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpBusinessAssetClass;
          if (_stmt.isNull(_columnIndexOfBusinessAssetClass)) {
            _tmpBusinessAssetClass = null;
          } else {
            _tmpBusinessAssetClass = _stmt.getText(_columnIndexOfBusinessAssetClass);
          }
          final boolean _tmpSlAvailable;
          final int _tmp_15;
          _tmp_15 = (int) (_stmt.getLong(_columnIndexOfSlAvailable));
          _tmpSlAvailable = _tmp_15 != 0;
          final boolean _tmpTpAvailable;
          final int _tmp_16;
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfTpAvailable));
          _tmpTpAvailable = _tmp_16 != 0;
          final boolean _tmpIsCloseOnly;
          final int _tmp_17;
          _tmp_17 = (int) (_stmt.getLong(_columnIndexOfIsCloseOnly));
          _tmpIsCloseOnly = _tmp_17 != 0;
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpSwapType;
          _tmpSwapType = (int) (_stmt.getLong(_columnIndexOfSwapType));
          final boolean _tmpCalcSwap;
          final int _tmp_18;
          _tmp_18 = (int) (_stmt.getLong(_columnIndexOfCalcSwap));
          _tmpCalcSwap = _tmp_18 != 0;
          final boolean _tmpAllowAmountInvestment;
          final int _tmp_19;
          _tmp_19 = (int) (_stmt.getLong(_columnIndexOfAllowAmountInvestment));
          _tmpAllowAmountInvestment = _tmp_19 != 0;
          final int _tmpInstrumentId;
          _tmpInstrumentId = (int) (_stmt.getLong(_columnIndexOfInstrumentId));
          _item_1 = new Instrument(_tmpPrimaryKey,_tmpId,_tmpAccountId,_tmpName,_tmpDisplayName,_tmpQuoteId,_tmpAssetClassId,_tmpPrecision,_tmpPipsPrecision,_tmpDescription,_tmpLotQuantity,_tmpLongOnly,_tmpContractSize,_tmpStopsLevel,_tmpProfitMode,_tmpCurrency,_tmpStepRuleId,_tmpHasDepth,_tmpInstrumentTag,_tmpTrailingStopEnabled,_tmpExchangeCode,_tmpMarketCode,_tmpLotMarketMin,_tmpLotMarketMax,_tmpLotMarketStep,_tmpLotMarketPrecision,_tmpLotMarketDefault,_tmpLotPendingMin,_tmpLotPendingMax,_tmpLotPendingStep,_tmpLotPendingPrecision,_tmpLotPendingDefault,_tmpGroupName,_tmpCategory,_tmpBusinessAssetClass,_tmpSlAvailable,_tmpTpAvailable,_tmpIsCloseOnly,_tmpTimestamp,_tmpSwapType,_tmpCalcSwap,_tmpAllowAmountInvestment,_tmpInstrumentId);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable deleteInstrumentsByAccount(final String accountId) {
    final String _sql = "DELETE FROM Instrument WHERE accountId = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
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
