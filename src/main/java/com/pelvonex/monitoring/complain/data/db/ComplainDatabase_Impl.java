// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.monitoring.complain.data.db.ComplainDatabase
package com.pelvonex.monitoring.complain.data.db;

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
public final class ComplainDatabase_Impl extends ComplainDatabase {
  private volatile IClientComplainLogDao _iClientComplainLogDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "621c4a385d94cd4d7ec00156c9d32a1e", "e8e081cb589f4bf47171501836e31c94") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ComplainLog` (`date` INTEGER NOT NULL, `log` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '621c4a385d94cd4d7ec00156c9d32a1e')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ComplainLog`");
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
        final Map<String, TableInfo.Column> _columnsComplainLog = new HashMap<String, TableInfo.Column>(3);
        _columnsComplainLog.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplainLog.put("log", new TableInfo.Column("log", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplainLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysComplainLog = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesComplainLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComplainLog = new TableInfo("ComplainLog", _columnsComplainLog, _foreignKeysComplainLog, _indicesComplainLog);
        final TableInfo _existingComplainLog = TableInfo.read(connection, "ComplainLog");
        if (!_infoComplainLog.equals(_existingComplainLog)) {
          return new RoomOpenDelegate.ValidationResult(false, "ComplainLog(com.pelvonex.monitoring.complain.data.db.ComplainLog).\n"
                  + " Expected:\n" + _infoComplainLog + "\n"
                  + " Found:\n" + _existingComplainLog);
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ComplainLog");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "ComplainLog");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IClientComplainLogDao.class, IClientComplainLogDao_Impl.getRequiredConverters());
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
  public IClientComplainLogDao clientComplainLogDao() {
    if (_iClientComplainLogDao != null) {
      return _iClientComplainLogDao;
    } else {
      synchronized(this) {
        if(_iClientComplainLogDao == null) {
          _iClientComplainLogDao = new IClientComplainLogDao_Impl(this);
        }
        return _iClientComplainLogDao;
      }
    }
  }
}
