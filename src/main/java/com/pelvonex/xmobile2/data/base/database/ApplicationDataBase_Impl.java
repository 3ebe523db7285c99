// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.xmobile2.data.base.database.ApplicationDataBase
package com.pelvonex.xmobile2.data.base.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.pelvonex.globalAlert.data.db.IClosedGlobalAlertsIdsDao;
import com.pelvonex.globalAlert.data.db.IClosedGlobalAlertsIdsDao_Impl;
import com.pelvonex.instruments.data.instrumentgroup.dao.IAccountInstrumentGroupsDao;
import com.pelvonex.instruments.data.instrumentgroup.dao.IAccountInstrumentGroupsDao_Impl;
import com.pelvonex.instruments.data.instrumentgroup.dao.IInstrumentGroupDao;
import com.pelvonex.instruments.data.instrumentgroup.dao.IInstrumentGroupDao_Impl;
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsDao;
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsDao_Impl;
import com.pelvonex.sentiment.ISentimentFilterDao;
import com.pelvonex.sentiment.ISentimentFilterDao_Impl;
import com.pelvonex.settings.data.database.IAppSettingsDao;
import com.pelvonex.settings.data.database.IAppSettingsDao_Impl;
import com.pelvonex.topmovers.data.db.ITopMoversSettingsDao;
import com.pelvonex.topmovers.data.db.ITopMoversSettingsDao_Impl;
import com.pelvonex.xmobile2.data.instruments.hot.db.IHotInstrumentsSettingsDao;
import com.pelvonex.xmobile2.data.instruments.hot.db.IHotInstrumentsSettingsDao_Impl;
import com.pelvonex.xmobile2.data.instruments.settings.db.IInstrumentSettingsDao;
import com.pelvonex.xmobile2.data.instruments.settings.db.IInstrumentSettingsDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ApplicationDataBase_Impl extends ApplicationDataBase {
  private volatile IInstrumentGroupDao _iInstrumentGroupDao;

  private volatile IAppSettingsDao _iAppSettingsDao;

  private volatile IAccountInstrumentGroupsDao _iAccountInstrumentGroupsDao;

  private volatile ITradingInstrumentSettingsDao _iTradingInstrumentSettingsDao;

  private volatile IHotInstrumentsSettingsDao _iHotInstrumentsSettingsDao;

  private volatile ISentimentFilterDao _iSentimentFilterDao;

  private volatile IInstrumentSettingsDao _iInstrumentSettingsDao;

  private volatile IClosedGlobalAlertsIdsDao _iClosedGlobalAlertsIdsDao;

  private volatile ITopMoversSettingsDao _iTopMoversSettingsDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(26, "ba07081e0fe02b28d32cade6ad1a1fad", "11d4ecb46e908d008b39bff25a2b6eb0") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `instrument_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `isMovable` INTEGER NOT NULL, `isRemovable` INTEGER NOT NULL, `isNameEditable` INTEGER NOT NULL, `isInstrumentsListEditable` INTEGER NOT NULL, `instrumentsIds` TEXT NOT NULL, `type` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `account_instrument_groups` (`accountId` TEXT NOT NULL, `token` TEXT NOT NULL, `groupIds` TEXT NOT NULL, PRIMARY KEY(`accountId`, `token`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AppSettings` (`id` INTEGER NOT NULL, `themeType` TEXT NOT NULL, `appStartCounter` INTEGER NOT NULL, `rateDialogShownTime` INTEGER NOT NULL, `userHasRatedApp` INTEGER NOT NULL, `appUseSessionsDeprecated` INTEGER NOT NULL, `appSessionCounter` INTEGER NOT NULL, `lastAppSessionStartTime` INTEGER NOT NULL, `welcomeVideoHide` INTEGER NOT NULL, `amountInvestmentSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TradingInstrumentSettings` (`accountId` TEXT NOT NULL, `instrumentId` INTEGER NOT NULL, `tradingMode` TEXT NOT NULL, `marketOrderSize` TEXT, `stopLimitOrderSize` TEXT, PRIMARY KEY(`accountId`, `instrumentId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HotInstrumentsSettings` (`accountId` TEXT NOT NULL, `hotInstrumentDirection` TEXT NOT NULL, `hotInstrumentPeriod` TEXT NOT NULL, `hotInstrumentCategory` TEXT NOT NULL, PRIMARY KEY(`accountId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SentimentFilter` (`accountId` TEXT NOT NULL, `side` INTEGER NOT NULL, `assetClassesIds` TEXT NOT NULL, PRIMARY KEY(`accountId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `InstrumentSettings` (`accountId` TEXT NOT NULL, `instrumentId` TEXT NOT NULL, `volumeMarket` TEXT NOT NULL, `volumePending` TEXT NOT NULL, `showDetails` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `instrumentId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ClosedGlobalAlertId` (`alertId` TEXT NOT NULL, PRIMARY KEY(`alertId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TopMoversSettings` (`accountId` TEXT NOT NULL, `topMoversCategory` TEXT NOT NULL, PRIMARY KEY(`accountId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba07081e0fe02b28d32cade6ad1a1fad')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `instrument_groups`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `account_instrument_groups`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AppSettings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TradingInstrumentSettings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HotInstrumentsSettings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SentimentFilter`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `InstrumentSettings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ClosedGlobalAlertId`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TopMoversSettings`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsInstrumentGroups = new HashMap<String, TableInfo.Column>(9);
        _columnsInstrumentGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrumentGroups.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrumentGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrumentGroups.put("isMovable", new TableInfo.Column("isMovable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrumentGroups.put("isRemovable", new TableInfo.Column("isRemovable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrumentGroups.put("isNameEditable", new TableInfo.Column("isNameEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrumentGroups.put("isInstrumentsListEditable", new TableInfo.Column("isInstrumentsListEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrumentGroups.put("instrumentsIds", new TableInfo.Column("instrumentsIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrumentGroups.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysInstrumentGroups = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesInstrumentGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstrumentGroups = new TableInfo("instrument_groups", _columnsInstrumentGroups, _foreignKeysInstrumentGroups, _indicesInstrumentGroups);
        final TableInfo _existingInstrumentGroups = TableInfo.read(connection, "instrument_groups");
        if (!_infoInstrumentGroups.equals(_existingInstrumentGroups)) {
          return new RoomOpenDelegate.ValidationResult(false, "instrument_groups(com.pelvonex.instruments.data.instrumentgroup.db.InstrumentGroupRoom).\n"
                  + " Expected:\n" + _infoInstrumentGroups + "\n"
                  + " Found:\n" + _existingInstrumentGroups);
        }
        final Map<String, TableInfo.Column> _columnsAccountInstrumentGroups = new HashMap<String, TableInfo.Column>(3);
        _columnsAccountInstrumentGroups.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInstrumentGroups.put("token", new TableInfo.Column("token", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInstrumentGroups.put("groupIds", new TableInfo.Column("groupIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAccountInstrumentGroups = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAccountInstrumentGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountInstrumentGroups = new TableInfo("account_instrument_groups", _columnsAccountInstrumentGroups, _foreignKeysAccountInstrumentGroups, _indicesAccountInstrumentGroups);
        final TableInfo _existingAccountInstrumentGroups = TableInfo.read(connection, "account_instrument_groups");
        if (!_infoAccountInstrumentGroups.equals(_existingAccountInstrumentGroups)) {
          return new RoomOpenDelegate.ValidationResult(false, "account_instrument_groups(com.pelvonex.instruments.data.instrumentgroup.db.AccountInstrumentGroupsRoom).\n"
                  + " Expected:\n" + _infoAccountInstrumentGroups + "\n"
                  + " Found:\n" + _existingAccountInstrumentGroups);
        }
        final Map<String, TableInfo.Column> _columnsAppSettings = new HashMap<String, TableInfo.Column>(10);
        _columnsAppSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("themeType", new TableInfo.Column("themeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("appStartCounter", new TableInfo.Column("appStartCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("rateDialogShownTime", new TableInfo.Column("rateDialogShownTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("userHasRatedApp", new TableInfo.Column("userHasRatedApp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("appUseSessionsDeprecated", new TableInfo.Column("appUseSessionsDeprecated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("appSessionCounter", new TableInfo.Column("appSessionCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("lastAppSessionStartTime", new TableInfo.Column("lastAppSessionStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("welcomeVideoHide", new TableInfo.Column("welcomeVideoHide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("amountInvestmentSelected", new TableInfo.Column("amountInvestmentSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAppSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAppSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSettings = new TableInfo("AppSettings", _columnsAppSettings, _foreignKeysAppSettings, _indicesAppSettings);
        final TableInfo _existingAppSettings = TableInfo.read(connection, "AppSettings");
        if (!_infoAppSettings.equals(_existingAppSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "AppSettings(com.pelvonex.settings.data.database.entity.AppSettingsElement).\n"
                  + " Expected:\n" + _infoAppSettings + "\n"
                  + " Found:\n" + _existingAppSettings);
        }
        final Map<String, TableInfo.Column> _columnsTradingInstrumentSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsTradingInstrumentSettings.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradingInstrumentSettings.put("instrumentId", new TableInfo.Column("instrumentId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradingInstrumentSettings.put("tradingMode", new TableInfo.Column("tradingMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradingInstrumentSettings.put("marketOrderSize", new TableInfo.Column("marketOrderSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradingInstrumentSettings.put("stopLimitOrderSize", new TableInfo.Column("stopLimitOrderSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTradingInstrumentSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTradingInstrumentSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTradingInstrumentSettings = new TableInfo("TradingInstrumentSettings", _columnsTradingInstrumentSettings, _foreignKeysTradingInstrumentSettings, _indicesTradingInstrumentSettings);
        final TableInfo _existingTradingInstrumentSettings = TableInfo.read(connection, "TradingInstrumentSettings");
        if (!_infoTradingInstrumentSettings.equals(_existingTradingInstrumentSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "TradingInstrumentSettings(com.pelvonex.neworder.common.database.TradingInstrumentSettings).\n"
                  + " Expected:\n" + _infoTradingInstrumentSettings + "\n"
                  + " Found:\n" + _existingTradingInstrumentSettings);
        }
        final Map<String, TableInfo.Column> _columnsHotInstrumentsSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsHotInstrumentsSettings.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotInstrumentsSettings.put("hotInstrumentDirection", new TableInfo.Column("hotInstrumentDirection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotInstrumentsSettings.put("hotInstrumentPeriod", new TableInfo.Column("hotInstrumentPeriod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotInstrumentsSettings.put("hotInstrumentCategory", new TableInfo.Column("hotInstrumentCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHotInstrumentsSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHotInstrumentsSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotInstrumentsSettings = new TableInfo("HotInstrumentsSettings", _columnsHotInstrumentsSettings, _foreignKeysHotInstrumentsSettings, _indicesHotInstrumentsSettings);
        final TableInfo _existingHotInstrumentsSettings = TableInfo.read(connection, "HotInstrumentsSettings");
        if (!_infoHotInstrumentsSettings.equals(_existingHotInstrumentsSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "HotInstrumentsSettings(com.pelvonex.xmobile2.data.instruments.hot.db.HotInstrumentsSettingsRoom).\n"
                  + " Expected:\n" + _infoHotInstrumentsSettings + "\n"
                  + " Found:\n" + _existingHotInstrumentsSettings);
        }
        final Map<String, TableInfo.Column> _columnsSentimentFilter = new HashMap<String, TableInfo.Column>(3);
        _columnsSentimentFilter.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentimentFilter.put("side", new TableInfo.Column("side", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentimentFilter.put("assetClassesIds", new TableInfo.Column("assetClassesIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSentimentFilter = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSentimentFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSentimentFilter = new TableInfo("SentimentFilter", _columnsSentimentFilter, _foreignKeysSentimentFilter, _indicesSentimentFilter);
        final TableInfo _existingSentimentFilter = TableInfo.read(connection, "SentimentFilter");
        if (!_infoSentimentFilter.equals(_existingSentimentFilter)) {
          return new RoomOpenDelegate.ValidationResult(false, "SentimentFilter(com.pelvonex.sentiment.data.db.SentimentFilter).\n"
                  + " Expected:\n" + _infoSentimentFilter + "\n"
                  + " Found:\n" + _existingSentimentFilter);
        }
        final Map<String, TableInfo.Column> _columnsInstrumentSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsInstrumentSettings.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrumentSettings.put("instrumentId", new TableInfo.Column("instrumentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrumentSettings.put("volumeMarket", new TableInfo.Column("volumeMarket", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrumentSettings.put("volumePending", new TableInfo.Column("volumePending", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrumentSettings.put("showDetails", new TableInfo.Column("showDetails", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysInstrumentSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesInstrumentSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstrumentSettings = new TableInfo("InstrumentSettings", _columnsInstrumentSettings, _foreignKeysInstrumentSettings, _indicesInstrumentSettings);
        final TableInfo _existingInstrumentSettings = TableInfo.read(connection, "InstrumentSettings");
        if (!_infoInstrumentSettings.equals(_existingInstrumentSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "InstrumentSettings(com.pelvonex.xmobile2.data.instruments.settings.db.InstrumentSettings).\n"
                  + " Expected:\n" + _infoInstrumentSettings + "\n"
                  + " Found:\n" + _existingInstrumentSettings);
        }
        final Map<String, TableInfo.Column> _columnsClosedGlobalAlertId = new HashMap<String, TableInfo.Column>(1);
        _columnsClosedGlobalAlertId.put("alertId", new TableInfo.Column("alertId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysClosedGlobalAlertId = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClosedGlobalAlertId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClosedGlobalAlertId = new TableInfo("ClosedGlobalAlertId", _columnsClosedGlobalAlertId, _foreignKeysClosedGlobalAlertId, _indicesClosedGlobalAlertId);
        final TableInfo _existingClosedGlobalAlertId = TableInfo.read(connection, "ClosedGlobalAlertId");
        if (!_infoClosedGlobalAlertId.equals(_existingClosedGlobalAlertId)) {
          return new RoomOpenDelegate.ValidationResult(false, "ClosedGlobalAlertId(com.pelvonex.globalAlert.data.db.ClosedGlobalAlertId).\n"
                  + " Expected:\n" + _infoClosedGlobalAlertId + "\n"
                  + " Found:\n" + _existingClosedGlobalAlertId);
        }
        final Map<String, TableInfo.Column> _columnsTopMoversSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsTopMoversSettings.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopMoversSettings.put("topMoversCategory", new TableInfo.Column("topMoversCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTopMoversSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTopMoversSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopMoversSettings = new TableInfo("TopMoversSettings", _columnsTopMoversSettings, _foreignKeysTopMoversSettings, _indicesTopMoversSettings);
        final TableInfo _existingTopMoversSettings = TableInfo.read(connection, "TopMoversSettings");
        if (!_infoTopMoversSettings.equals(_existingTopMoversSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "TopMoversSettings(com.pelvonex.topmovers.data.db.TopMoversSettings).\n"
                  + " Expected:\n" + _infoTopMoversSettings + "\n"
                  + " Found:\n" + _existingTopMoversSettings);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "instrument_groups", "account_instrument_groups", "AppSettings", "TradingInstrumentSettings", "HotInstrumentsSettings", "SentimentFilter", "InstrumentSettings", "ClosedGlobalAlertId", "TopMoversSettings");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "instrument_groups", "account_instrument_groups", "AppSettings", "TradingInstrumentSettings", "HotInstrumentsSettings", "SentimentFilter", "InstrumentSettings", "ClosedGlobalAlertId", "TopMoversSettings");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IInstrumentGroupDao.class, IInstrumentGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IAppSettingsDao.class, IAppSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IAccountInstrumentGroupsDao.class, IAccountInstrumentGroupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ITradingInstrumentSettingsDao.class, ITradingInstrumentSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IHotInstrumentsSettingsDao.class, IHotInstrumentsSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ISentimentFilterDao.class, ISentimentFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IInstrumentSettingsDao.class, IInstrumentSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IClosedGlobalAlertsIdsDao.class, IClosedGlobalAlertsIdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ITopMoversSettingsDao.class, ITopMoversSettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public IInstrumentGroupDao getInstrumentGroupDao() {
    if (_iInstrumentGroupDao != null) {
      return _iInstrumentGroupDao;
    } else {
      synchronized(this) {
        if(_iInstrumentGroupDao == null) {
          _iInstrumentGroupDao = new IInstrumentGroupDao_Impl(this);
        }
        return _iInstrumentGroupDao;
      }
    }
  }

  @Override
  public IAppSettingsDao getAppSettingsDao() {
    if (_iAppSettingsDao != null) {
      return _iAppSettingsDao;
    } else {
      synchronized(this) {
        if(_iAppSettingsDao == null) {
          _iAppSettingsDao = new IAppSettingsDao_Impl(this);
        }
        return _iAppSettingsDao;
      }
    }
  }

  @Override
  public IAccountInstrumentGroupsDao getAccountInstrumentGroupsDao() {
    if (_iAccountInstrumentGroupsDao != null) {
      return _iAccountInstrumentGroupsDao;
    } else {
      synchronized(this) {
        if(_iAccountInstrumentGroupsDao == null) {
          _iAccountInstrumentGroupsDao = new IAccountInstrumentGroupsDao_Impl(this);
        }
        return _iAccountInstrumentGroupsDao;
      }
    }
  }

  @Override
  public ITradingInstrumentSettingsDao getTradingInstrumentSettingsDao() {
    if (_iTradingInstrumentSettingsDao != null) {
      return _iTradingInstrumentSettingsDao;
    } else {
      synchronized(this) {
        if(_iTradingInstrumentSettingsDao == null) {
          _iTradingInstrumentSettingsDao = new ITradingInstrumentSettingsDao_Impl(this);
        }
        return _iTradingInstrumentSettingsDao;
      }
    }
  }

  @Override
  public IHotInstrumentsSettingsDao getHotInstrumentsSettingsDao() {
    if (_iHotInstrumentsSettingsDao != null) {
      return _iHotInstrumentsSettingsDao;
    } else {
      synchronized(this) {
        if(_iHotInstrumentsSettingsDao == null) {
          _iHotInstrumentsSettingsDao = new IHotInstrumentsSettingsDao_Impl(this);
        }
        return _iHotInstrumentsSettingsDao;
      }
    }
  }

  @Override
  public ISentimentFilterDao getSentimentFilterDao() {
    if (_iSentimentFilterDao != null) {
      return _iSentimentFilterDao;
    } else {
      synchronized(this) {
        if(_iSentimentFilterDao == null) {
          _iSentimentFilterDao = new ISentimentFilterDao_Impl(this);
        }
        return _iSentimentFilterDao;
      }
    }
  }

  @Override
  public IInstrumentSettingsDao getInstrumentSettingsDao() {
    if (_iInstrumentSettingsDao != null) {
      return _iInstrumentSettingsDao;
    } else {
      synchronized(this) {
        if(_iInstrumentSettingsDao == null) {
          _iInstrumentSettingsDao = new IInstrumentSettingsDao_Impl(this);
        }
        return _iInstrumentSettingsDao;
      }
    }
  }

  @Override
  public IClosedGlobalAlertsIdsDao getClosedGlobalAlertsIdsDao() {
    if (_iClosedGlobalAlertsIdsDao != null) {
      return _iClosedGlobalAlertsIdsDao;
    } else {
      synchronized(this) {
        if(_iClosedGlobalAlertsIdsDao == null) {
          _iClosedGlobalAlertsIdsDao = new IClosedGlobalAlertsIdsDao_Impl(this);
        }
        return _iClosedGlobalAlertsIdsDao;
      }
    }
  }

  @Override
  public ITopMoversSettingsDao getTopMoversSettingsDao() {
    if (_iTopMoversSettingsDao != null) {
      return _iTopMoversSettingsDao;
    } else {
      synchronized(this) {
        if(_iTopMoversSettingsDao == null) {
          _iTopMoversSettingsDao = new ITopMoversSettingsDao_Impl(this);
        }
        return _iTopMoversSettingsDao;
      }
    }
  }
}
