// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.store.database.room.GrandDatabase
package com.pelvonex.store.database.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.pelvonex.store.database.room.account.IAccountDao;
import com.pelvonex.store.database.room.account.IAccountDao_Impl;
import com.pelvonex.store.database.room.account.ILoggedAccountDao;
import com.pelvonex.store.database.room.account.ILoggedAccountDao_Impl;
import com.pelvonex.store.database.room.chartsettings.IChartSettingsDao;
import com.pelvonex.store.database.room.chartsettings.IChartSettingsDao_Impl;
import com.pelvonex.store.database.room.consent.IConsentDao;
import com.pelvonex.store.database.room.consent.IConsentDao_Impl;
import com.pelvonex.store.database.room.generalsettings.IGeneralSettingsDao;
import com.pelvonex.store.database.room.generalsettings.IGeneralSettingsDao_Impl;
import com.pelvonex.store.database.room.instrument.IInstrumentDao;
import com.pelvonex.store.database.room.instrument.IInstrumentDao_Impl;
import com.pelvonex.store.database.room.searchinstruments.ISearchInstrumentsDao;
import com.pelvonex.store.database.room.searchinstruments.ISearchInstrumentsDao_Impl;
import com.pelvonex.store.database.room.steprule.IStepRuleDao;
import com.pelvonex.store.database.room.steprule.IStepRuleDao_Impl;
import com.pelvonex.store.database.room.tgt.ITgtDao;
import com.pelvonex.store.database.room.tgt.ITgtDao_Impl;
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
public final class GrandDatabase_Impl extends GrandDatabase {
  private volatile ITgtDao _iTgtDao;

  private volatile ILoggedAccountDao _iLoggedAccountDao;

  private volatile IInstrumentDao _iInstrumentDao;

  private volatile ISearchInstrumentsDao _iSearchInstrumentsDao;

  private volatile IGeneralSettingsDao _iGeneralSettingsDao;

  private volatile IAccountDao _iAccountDao;

  private volatile IConsentDao _iConsentDao;

  private volatile IChartSettingsDao _iChartSettingsDao;

  private volatile IStepRuleDao _iStepRuleDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(24, "2a97fbdbdad000caa4dba0c03487e1bb", "82611cc3d75196a850fff6113e51b314") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TgtRoom` (`id` INTEGER NOT NULL, `tgt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LoggedAccountRoom` (`id` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `serverEnv` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Instrument` (`primaryKey` TEXT NOT NULL, `id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `quoteId` INTEGER NOT NULL, `assetClassId` INTEGER NOT NULL, `precision` INTEGER NOT NULL, `pipsPrecision` INTEGER NOT NULL, `description` TEXT NOT NULL, `lotQuantity` TEXT NOT NULL, `longOnly` INTEGER NOT NULL, `contractSize` TEXT NOT NULL, `stopsLevel` TEXT NOT NULL, `profitMode` INTEGER NOT NULL, `currency` TEXT NOT NULL, `stepRuleId` INTEGER NOT NULL, `hasDepth` INTEGER NOT NULL, `instrumentTag` TEXT NOT NULL, `trailingStopEnabled` INTEGER NOT NULL, `exchangeCode` TEXT NOT NULL, `marketCode` TEXT NOT NULL, `lotMarketMin` TEXT NOT NULL, `lotMarketMax` TEXT NOT NULL, `lotMarketStep` TEXT NOT NULL, `lotMarketPrecision` INTEGER NOT NULL, `lotMarketDefault` TEXT NOT NULL, `lotPendingMin` TEXT NOT NULL, `lotPendingMax` TEXT NOT NULL, `lotPendingStep` TEXT NOT NULL, `lotPendingPrecision` INTEGER NOT NULL, `lotPendingDefault` TEXT NOT NULL, `groupName` TEXT NOT NULL, `category` TEXT NOT NULL, `businessAssetClass` TEXT NOT NULL, `slAvailable` INTEGER NOT NULL, `tpAvailable` INTEGER NOT NULL, `isCloseOnly` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `swapType` INTEGER NOT NULL, `calcSwap` INTEGER NOT NULL, `allowAmountInvestment` INTEGER NOT NULL, `instrumentId` INTEGER NOT NULL, PRIMARY KEY(`primaryKey`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SearchInstruments` (`fragmentType` TEXT NOT NULL, `accountId` TEXT NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `searchAssetClasses` TEXT, `searchSubAssetClasses` TEXT, `searchInstruments` TEXT, `toRemove` INTEGER, PRIMARY KEY(`fragmentType`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GeneralSettings` (`personId` TEXT NOT NULL, `confirmationDisabledAccounts` TEXT NOT NULL, `keepScreenOn` INTEGER NOT NULL, `showPositionsAndOrdersOnChart` INTEGER NOT NULL, `showMarketDepth` INTEGER NOT NULL, `showDrawingsOnSmallChart` INTEGER NOT NULL, `showRolloversOnChart` INTEGER NOT NULL, PRIMARY KEY(`personId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AccountRoom` (`number` TEXT NOT NULL, `currency` TEXT, `serverType` TEXT NOT NULL, `isAvailableOnServer` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `account_group` TEXT NOT NULL, `serverCode` TEXT NOT NULL, `isTrial` INTEGER NOT NULL, PRIMARY KEY(`number`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Consent` (`consentId` TEXT NOT NULL, PRIMARY KEY(`consentId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChartSettings` (`id` TEXT NOT NULL, `isPointerEnabled` INTEGER NOT NULL, `periodInMinutes` INTEGER NOT NULL, `shapes` TEXT NOT NULL, `indicators` TEXT NOT NULL, `chartType` INTEGER NOT NULL, `chartPriceMode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `StepRule` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `steps` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a97fbdbdad000caa4dba0c03487e1bb')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TgtRoom`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LoggedAccountRoom`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Instrument`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SearchInstruments`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GeneralSettings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AccountRoom`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Consent`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChartSettings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `StepRule`");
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
        final Map<String, TableInfo.Column> _columnsTgtRoom = new HashMap<String, TableInfo.Column>(2);
        _columnsTgtRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTgtRoom.put("tgt", new TableInfo.Column("tgt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTgtRoom = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTgtRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTgtRoom = new TableInfo("TgtRoom", _columnsTgtRoom, _foreignKeysTgtRoom, _indicesTgtRoom);
        final TableInfo _existingTgtRoom = TableInfo.read(connection, "TgtRoom");
        if (!_infoTgtRoom.equals(_existingTgtRoom)) {
          return new RoomOpenDelegate.ValidationResult(false, "TgtRoom(com.pelvonex.store.database.room.tgt.TgtRoom).\n"
                  + " Expected:\n" + _infoTgtRoom + "\n"
                  + " Found:\n" + _existingTgtRoom);
        }
        final Map<String, TableInfo.Column> _columnsLoggedAccountRoom = new HashMap<String, TableInfo.Column>(3);
        _columnsLoggedAccountRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedAccountRoom.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoggedAccountRoom.put("serverEnv", new TableInfo.Column("serverEnv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLoggedAccountRoom = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLoggedAccountRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoggedAccountRoom = new TableInfo("LoggedAccountRoom", _columnsLoggedAccountRoom, _foreignKeysLoggedAccountRoom, _indicesLoggedAccountRoom);
        final TableInfo _existingLoggedAccountRoom = TableInfo.read(connection, "LoggedAccountRoom");
        if (!_infoLoggedAccountRoom.equals(_existingLoggedAccountRoom)) {
          return new RoomOpenDelegate.ValidationResult(false, "LoggedAccountRoom(com.pelvonex.store.database.room.account.LoggedAccountRoom).\n"
                  + " Expected:\n" + _infoLoggedAccountRoom + "\n"
                  + " Found:\n" + _existingLoggedAccountRoom);
        }
        final Map<String, TableInfo.Column> _columnsInstrument = new HashMap<String, TableInfo.Column>(43);
        _columnsInstrument.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("quoteId", new TableInfo.Column("quoteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("assetClassId", new TableInfo.Column("assetClassId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("precision", new TableInfo.Column("precision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("pipsPrecision", new TableInfo.Column("pipsPrecision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("lotQuantity", new TableInfo.Column("lotQuantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("longOnly", new TableInfo.Column("longOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("contractSize", new TableInfo.Column("contractSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("stopsLevel", new TableInfo.Column("stopsLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("profitMode", new TableInfo.Column("profitMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("stepRuleId", new TableInfo.Column("stepRuleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("hasDepth", new TableInfo.Column("hasDepth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("instrumentTag", new TableInfo.Column("instrumentTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("trailingStopEnabled", new TableInfo.Column("trailingStopEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("exchangeCode", new TableInfo.Column("exchangeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("marketCode", new TableInfo.Column("marketCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("lotMarketMin", new TableInfo.Column("lotMarketMin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("lotMarketMax", new TableInfo.Column("lotMarketMax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("lotMarketStep", new TableInfo.Column("lotMarketStep", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("lotMarketPrecision", new TableInfo.Column("lotMarketPrecision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("lotMarketDefault", new TableInfo.Column("lotMarketDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("lotPendingMin", new TableInfo.Column("lotPendingMin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("lotPendingMax", new TableInfo.Column("lotPendingMax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("lotPendingStep", new TableInfo.Column("lotPendingStep", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("lotPendingPrecision", new TableInfo.Column("lotPendingPrecision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("lotPendingDefault", new TableInfo.Column("lotPendingDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("businessAssetClass", new TableInfo.Column("businessAssetClass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("slAvailable", new TableInfo.Column("slAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("tpAvailable", new TableInfo.Column("tpAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("isCloseOnly", new TableInfo.Column("isCloseOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("swapType", new TableInfo.Column("swapType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("calcSwap", new TableInfo.Column("calcSwap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("allowAmountInvestment", new TableInfo.Column("allowAmountInvestment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("instrumentId", new TableInfo.Column("instrumentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysInstrument = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesInstrument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstrument = new TableInfo("Instrument", _columnsInstrument, _foreignKeysInstrument, _indicesInstrument);
        final TableInfo _existingInstrument = TableInfo.read(connection, "Instrument");
        if (!_infoInstrument.equals(_existingInstrument)) {
          return new RoomOpenDelegate.ValidationResult(false, "Instrument(com.pelvonex.store.database.room.instrument.Instrument).\n"
                  + " Expected:\n" + _infoInstrument + "\n"
                  + " Found:\n" + _existingInstrument);
        }
        final Map<String, TableInfo.Column> _columnsSearchInstruments = new HashMap<String, TableInfo.Column>(8);
        _columnsSearchInstruments.put("fragmentType", new TableInfo.Column("fragmentType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchInstruments.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchInstruments.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchInstruments.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchInstruments.put("searchAssetClasses", new TableInfo.Column("searchAssetClasses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchInstruments.put("searchSubAssetClasses", new TableInfo.Column("searchSubAssetClasses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchInstruments.put("searchInstruments", new TableInfo.Column("searchInstruments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchInstruments.put("toRemove", new TableInfo.Column("toRemove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSearchInstruments = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSearchInstruments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchInstruments = new TableInfo("SearchInstruments", _columnsSearchInstruments, _foreignKeysSearchInstruments, _indicesSearchInstruments);
        final TableInfo _existingSearchInstruments = TableInfo.read(connection, "SearchInstruments");
        if (!_infoSearchInstruments.equals(_existingSearchInstruments)) {
          return new RoomOpenDelegate.ValidationResult(false, "SearchInstruments(com.pelvonex.store.database.room.searchinstruments.SearchInstruments).\n"
                  + " Expected:\n" + _infoSearchInstruments + "\n"
                  + " Found:\n" + _existingSearchInstruments);
        }
        final Map<String, TableInfo.Column> _columnsGeneralSettings = new HashMap<String, TableInfo.Column>(7);
        _columnsGeneralSettings.put("personId", new TableInfo.Column("personId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("confirmationDisabledAccounts", new TableInfo.Column("confirmationDisabledAccounts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("keepScreenOn", new TableInfo.Column("keepScreenOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("showPositionsAndOrdersOnChart", new TableInfo.Column("showPositionsAndOrdersOnChart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("showMarketDepth", new TableInfo.Column("showMarketDepth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("showDrawingsOnSmallChart", new TableInfo.Column("showDrawingsOnSmallChart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralSettings.put("showRolloversOnChart", new TableInfo.Column("showRolloversOnChart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGeneralSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGeneralSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneralSettings = new TableInfo("GeneralSettings", _columnsGeneralSettings, _foreignKeysGeneralSettings, _indicesGeneralSettings);
        final TableInfo _existingGeneralSettings = TableInfo.read(connection, "GeneralSettings");
        if (!_infoGeneralSettings.equals(_existingGeneralSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "GeneralSettings(com.pelvonex.store.database.room.generalsettings.GeneralSettings).\n"
                  + " Expected:\n" + _infoGeneralSettings + "\n"
                  + " Found:\n" + _existingGeneralSettings);
        }
        final Map<String, TableInfo.Column> _columnsAccountRoom = new HashMap<String, TableInfo.Column>(8);
        _columnsAccountRoom.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountRoom.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountRoom.put("serverType", new TableInfo.Column("serverType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountRoom.put("isAvailableOnServer", new TableInfo.Column("isAvailableOnServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountRoom.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountRoom.put("account_group", new TableInfo.Column("account_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountRoom.put("serverCode", new TableInfo.Column("serverCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountRoom.put("isTrial", new TableInfo.Column("isTrial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAccountRoom = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAccountRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountRoom = new TableInfo("AccountRoom", _columnsAccountRoom, _foreignKeysAccountRoom, _indicesAccountRoom);
        final TableInfo _existingAccountRoom = TableInfo.read(connection, "AccountRoom");
        if (!_infoAccountRoom.equals(_existingAccountRoom)) {
          return new RoomOpenDelegate.ValidationResult(false, "AccountRoom(com.pelvonex.store.database.room.account.AccountRoom).\n"
                  + " Expected:\n" + _infoAccountRoom + "\n"
                  + " Found:\n" + _existingAccountRoom);
        }
        final Map<String, TableInfo.Column> _columnsConsent = new HashMap<String, TableInfo.Column>(1);
        _columnsConsent.put("consentId", new TableInfo.Column("consentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysConsent = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesConsent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsent = new TableInfo("Consent", _columnsConsent, _foreignKeysConsent, _indicesConsent);
        final TableInfo _existingConsent = TableInfo.read(connection, "Consent");
        if (!_infoConsent.equals(_existingConsent)) {
          return new RoomOpenDelegate.ValidationResult(false, "Consent(com.pelvonex.store.database.room.consent.Consent).\n"
                  + " Expected:\n" + _infoConsent + "\n"
                  + " Found:\n" + _existingConsent);
        }
        final Map<String, TableInfo.Column> _columnsChartSettings = new HashMap<String, TableInfo.Column>(7);
        _columnsChartSettings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChartSettings.put("isPointerEnabled", new TableInfo.Column("isPointerEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChartSettings.put("periodInMinutes", new TableInfo.Column("periodInMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChartSettings.put("shapes", new TableInfo.Column("shapes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChartSettings.put("indicators", new TableInfo.Column("indicators", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChartSettings.put("chartType", new TableInfo.Column("chartType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChartSettings.put("chartPriceMode", new TableInfo.Column("chartPriceMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChartSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChartSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChartSettings = new TableInfo("ChartSettings", _columnsChartSettings, _foreignKeysChartSettings, _indicesChartSettings);
        final TableInfo _existingChartSettings = TableInfo.read(connection, "ChartSettings");
        if (!_infoChartSettings.equals(_existingChartSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "ChartSettings(com.pelvonex.store.database.room.chartsettings.ChartSettings).\n"
                  + " Expected:\n" + _infoChartSettings + "\n"
                  + " Found:\n" + _existingChartSettings);
        }
        final Map<String, TableInfo.Column> _columnsStepRule = new HashMap<String, TableInfo.Column>(4);
        _columnsStepRule.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRule.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRule.put("steps", new TableInfo.Column("steps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepRule.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysStepRule = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesStepRule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepRule = new TableInfo("StepRule", _columnsStepRule, _foreignKeysStepRule, _indicesStepRule);
        final TableInfo _existingStepRule = TableInfo.read(connection, "StepRule");
        if (!_infoStepRule.equals(_existingStepRule)) {
          return new RoomOpenDelegate.ValidationResult(false, "StepRule(com.pelvonex.store.database.room.steprule.StepRule).\n"
                  + " Expected:\n" + _infoStepRule + "\n"
                  + " Found:\n" + _existingStepRule);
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TgtRoom", "LoggedAccountRoom", "Instrument", "SearchInstruments", "GeneralSettings", "AccountRoom", "Consent", "ChartSettings", "StepRule");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "TgtRoom", "LoggedAccountRoom", "Instrument", "SearchInstruments", "GeneralSettings", "AccountRoom", "Consent", "ChartSettings", "StepRule");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ITgtDao.class, ITgtDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ILoggedAccountDao.class, ILoggedAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IInstrumentDao.class, IInstrumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ISearchInstrumentsDao.class, ISearchInstrumentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IGeneralSettingsDao.class, IGeneralSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IAccountDao.class, IAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IConsentDao.class, IConsentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IChartSettingsDao.class, IChartSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IStepRuleDao.class, IStepRuleDao_Impl.getRequiredConverters());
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
  public ITgtDao getTgtDao() {
    if (_iTgtDao != null) {
      return _iTgtDao;
    } else {
      synchronized(this) {
        if(_iTgtDao == null) {
          _iTgtDao = new ITgtDao_Impl(this);
        }
        return _iTgtDao;
      }
    }
  }

  @Override
  public ILoggedAccountDao getLoggedAccountDao() {
    if (_iLoggedAccountDao != null) {
      return _iLoggedAccountDao;
    } else {
      synchronized(this) {
        if(_iLoggedAccountDao == null) {
          _iLoggedAccountDao = new ILoggedAccountDao_Impl(this);
        }
        return _iLoggedAccountDao;
      }
    }
  }

  @Override
  public IInstrumentDao getInstrumentDao() {
    if (_iInstrumentDao != null) {
      return _iInstrumentDao;
    } else {
      synchronized(this) {
        if(_iInstrumentDao == null) {
          _iInstrumentDao = new IInstrumentDao_Impl(this);
        }
        return _iInstrumentDao;
      }
    }
  }

  @Override
  public ISearchInstrumentsDao getSearchInstrumentsDao() {
    if (_iSearchInstrumentsDao != null) {
      return _iSearchInstrumentsDao;
    } else {
      synchronized(this) {
        if(_iSearchInstrumentsDao == null) {
          _iSearchInstrumentsDao = new ISearchInstrumentsDao_Impl(this);
        }
        return _iSearchInstrumentsDao;
      }
    }
  }

  @Override
  public IGeneralSettingsDao getGeneralSettingsDao() {
    if (_iGeneralSettingsDao != null) {
      return _iGeneralSettingsDao;
    } else {
      synchronized(this) {
        if(_iGeneralSettingsDao == null) {
          _iGeneralSettingsDao = new IGeneralSettingsDao_Impl(this);
        }
        return _iGeneralSettingsDao;
      }
    }
  }

  @Override
  public IAccountDao getAccountDao() {
    if (_iAccountDao != null) {
      return _iAccountDao;
    } else {
      synchronized(this) {
        if(_iAccountDao == null) {
          _iAccountDao = new IAccountDao_Impl(this);
        }
        return _iAccountDao;
      }
    }
  }

  @Override
  public IConsentDao getConsentDao() {
    if (_iConsentDao != null) {
      return _iConsentDao;
    } else {
      synchronized(this) {
        if(_iConsentDao == null) {
          _iConsentDao = new IConsentDao_Impl(this);
        }
        return _iConsentDao;
      }
    }
  }

  @Override
  public IChartSettingsDao getChartSettingsDao() {
    if (_iChartSettingsDao != null) {
      return _iChartSettingsDao;
    } else {
      synchronized(this) {
        if(_iChartSettingsDao == null) {
          _iChartSettingsDao = new IChartSettingsDao_Impl(this);
        }
        return _iChartSettingsDao;
      }
    }
  }

  @Override
  public IStepRuleDao getStepRuleDao() {
    if (_iStepRuleDao != null) {
      return _iStepRuleDao;
    } else {
      synchronized(this) {
        if(_iStepRuleDao == null) {
          _iStepRuleDao = new IStepRuleDao_Impl(this);
        }
        return _iStepRuleDao;
      }
    }
  }
}
