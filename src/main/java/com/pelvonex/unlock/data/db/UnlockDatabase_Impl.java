// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.unlock.data.db.UnlockDatabase
package com.pelvonex.unlock.data.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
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
public final class UnlockDatabase_Impl extends UnlockDatabase {
  private volatile IUnlockSettingsDao _iUnlockSettingsDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(4, "436e635f36e7600b0ca9fd8a4ba1a2a7", "ebfa61eed25ee25b41c8b8e52dc9bc0a") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UnlockSettings` (`personId` TEXT NOT NULL, `fingerprintUnlockEnabled` INTEGER NOT NULL, `passcodeUnlockEnabled` INTEGER NOT NULL, `passcodeHash` TEXT NOT NULL, PRIMARY KEY(`personId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '436e635f36e7600b0ca9fd8a4ba1a2a7')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UnlockSettings`");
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
        final Map<String, TableInfo.Column> _columnsUnlockSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsUnlockSettings.put("personId", new TableInfo.Column("personId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockSettings.put("fingerprintUnlockEnabled", new TableInfo.Column("fingerprintUnlockEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockSettings.put("passcodeUnlockEnabled", new TableInfo.Column("passcodeUnlockEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockSettings.put("passcodeHash", new TableInfo.Column("passcodeHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUnlockSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUnlockSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnlockSettings = new TableInfo("UnlockSettings", _columnsUnlockSettings, _foreignKeysUnlockSettings, _indicesUnlockSettings);
        final TableInfo _existingUnlockSettings = TableInfo.read(connection, "UnlockSettings");
        if (!_infoUnlockSettings.equals(_existingUnlockSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "UnlockSettings(com.pelvonex.unlock.data.db.entity.UnlockSettings).\n"
                  + " Expected:\n" + _infoUnlockSettings + "\n"
                  + " Found:\n" + _existingUnlockSettings);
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UnlockSettings");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "UnlockSettings");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IUnlockSettingsDao.class, IUnlockSettingsDao_Impl.getRequiredConverters());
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
  public IUnlockSettingsDao unlockSettingsDao() {
    if (_iUnlockSettingsDao != null) {
      return _iUnlockSettingsDao;
    } else {
      synchronized(this) {
        if(_iUnlockSettingsDao == null) {
          _iUnlockSettingsDao = new IUnlockSettingsDao_Impl(this);
        }
        return _iUnlockSettingsDao;
      }
    }
  }
}
