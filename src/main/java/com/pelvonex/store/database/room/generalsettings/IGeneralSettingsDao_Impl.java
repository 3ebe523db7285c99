/*
 * Room data-access implementation for per-person general settings: a string id, a list of account
 * ids stored as one joined string, and five boolean flags stored as 0 or 1. observeGeneralSettings
 * maps the matching row into a GeneralSettings and re-runs whenever the GeneralSettings table
 * changes. saveGeneralSettings upserts inside a transaction, and loadGeneralSettings reports
 * through a Single whether no row exists for a person. Writes and reads share one
 * DatabaseConverters instance for the account list, and each read query comes from Room's
 * statement pool and is released only when its callable is finalized.
 */
package com.pelvonex.store.database.room.generalsettings;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvonex.store.database.room.converter.DatabaseConverters;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IGeneralSettingsDao_Impl implements IGeneralSettingsDao {
  private final RoomDatabase __db;

  private final EntityUpsertionAdapter<GeneralSettings> __upsertionAdapterOfGeneralSettings;

  // One converter instance serves both writes and reads, so joinStrings and splitToStringList must
  // round-trip the account list.
  private final DatabaseConverters __databaseConverters = new DatabaseConverters();

  public IGeneralSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Upsert tries the insert statement and, if it fails on a unique-constraint conflict, runs the
    // update statement with the same entity instead.
    this.__upsertionAdapterOfGeneralSettings = new EntityUpsertionAdapter<GeneralSettings>(new EntityInsertionAdapter<GeneralSettings>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `GeneralSettings` (`personId`,`confirmationDisabledAccounts`,`keepScreenOn`,`showPositionsAndOrdersOnChart`,`showMarketDepth`,`showDrawingsOnSmallChart`,`showRolloversOnChart`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GeneralSettings entity) {
        // Binding indexes 1 to 7 follow the column order in the INSERT text; reordering one side
        // without the other writes values into the wrong columns.
        statement.bindString(1, entity.getPersonId());
        // The whole account list lands in column 2 as a single text value, not as separate rows.
        final String _tmp = __databaseConverters.joinStrings(entity.getConfirmationDisabledAccounts());
        statement.bindString(2, _tmp);
        // Booleans become integers: keepScreenOn true binds 1 at index 3, and false binds 0.
        final int _tmp_1 = entity.getKeepScreenOn() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.getShowPositionsAndOrdersOnChart() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.getShowMarketDepth() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.getShowDrawingsOnSmallChart() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5 = entity.getShowRolloversOnChart() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
      }
    }, new EntityDeletionOrUpdateAdapter<GeneralSettings>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `GeneralSettings` SET `personId` = ?,`confirmationDisabledAccounts` = ?,`keepScreenOn` = ?,`showPositionsAndOrdersOnChart` = ?,`showMarketDepth` = ?,`showDrawingsOnSmallChart` = ?,`showRolloversOnChart` = ? WHERE `personId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GeneralSettings entity) {
        // Indexes 1 to 7 mirror the insert binding; the SET clause rewrites every column, personId
        // included, with the entity's values.
        statement.bindString(1, entity.getPersonId());
        final String _tmp = __databaseConverters.joinStrings(entity.getConfirmationDisabledAccounts());
        statement.bindString(2, _tmp);
        final int _tmp_1 = entity.getKeepScreenOn() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.getShowPositionsAndOrdersOnChart() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.getShowMarketDepth() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.getShowDrawingsOnSmallChart() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5 = entity.getShowRolloversOnChart() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        // Index 8 feeds the WHERE clause, so the row updated is the one whose personId matches the
        // entity's own.
        statement.bindString(8, entity.getPersonId());
      }
    });
  }

  // No type converter classes are listed for this DAO.
  public static List getConverterClasses() {
    return Collections.emptyList();
  }

  @Override
  public Observable<GeneralSettings> observeGeneralSettings(final String personId) {
    final String _sql = "SELECT * FROM GeneralSettings WHERE `personId` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // RxRoom re-runs this callable whenever the GeneralSettings table is invalidated, so a write
    // to that table leads to a fresh read for current subscribers; the false flag means the query
    // is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[] {"GeneralSettings"}, new Callable<GeneralSettings>() {
      @Override
      @Nullable
      public GeneralSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the SELECT * column order does not matter; a missing
          // column makes getColumnIndexOrThrow throw instead of reading from a wrong index.
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfConfirmationDisabledAccounts = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDisabledAccounts");
          final int _cursorIndexOfKeepScreenOn = CursorUtil.getColumnIndexOrThrow(_cursor, "keepScreenOn");
          final int _cursorIndexOfShowPositionsAndOrdersOnChart = CursorUtil.getColumnIndexOrThrow(_cursor, "showPositionsAndOrdersOnChart");
          final int _cursorIndexOfShowMarketDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "showMarketDepth");
          final int _cursorIndexOfShowDrawingsOnSmallChart = CursorUtil.getColumnIndexOrThrow(_cursor, "showDrawingsOnSmallChart");
          final int _cursorIndexOfShowRolloversOnChart = CursorUtil.getColumnIndexOrThrow(_cursor, "showRolloversOnChart");
          final GeneralSettings _result;
          // Only the first row is mapped; any further rows the cursor holds are not read.
          if (_cursor.moveToFirst()) {
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            final List<String> _tmpConfirmationDisabledAccounts;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfConfirmationDisabledAccounts);
            _tmpConfirmationDisabledAccounts = __databaseConverters.splitToStringList(_tmp);
            final boolean _tmpKeepScreenOn;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfKeepScreenOn);
            // Any non-zero stored integer reads as true, not only the 1 that bind writes.
            _tmpKeepScreenOn = _tmp_1 != 0;
            final boolean _tmpShowPositionsAndOrdersOnChart;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowPositionsAndOrdersOnChart);
            _tmpShowPositionsAndOrdersOnChart = _tmp_2 != 0;
            final boolean _tmpShowMarketDepth;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowMarketDepth);
            _tmpShowMarketDepth = _tmp_3 != 0;
            final boolean _tmpShowDrawingsOnSmallChart;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowDrawingsOnSmallChart);
            _tmpShowDrawingsOnSmallChart = _tmp_4 != 0;
            final boolean _tmpShowRolloversOnChart;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShowRolloversOnChart);
            _tmpShowRolloversOnChart = _tmp_5 != 0;
            _result = new GeneralSettings(_tmpPersonId,_tmpConfirmationDisabledAccounts,_tmpKeepScreenOn,_tmpShowPositionsAndOrdersOnChart,_tmpShowMarketDepth,_tmpShowDrawingsOnSmallChart,_tmpShowRolloversOnChart);
          } else {
            // No matching row gives null here; RxRoom runs the callable through a Maybe, so that
            // case emits nothing rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage-collected, because every re-run of the
        // observable reuses this bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Completable saveGeneralSettings(final GeneralSettings settings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Runs only on subscription, on the subscribing thread, since no scheduler is applied
        // here; the explicit transaction wraps the upsert's possible insert-then-update.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfGeneralSettings.upsert(settings);
          // Without this mark, endTransaction rolls back; a throw from upsert skips it, so a
          // failed save leaves the table unchanged.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits true when no settings are stored for the given person.
  @Override
  public Single<Boolean> loadGeneralSettings(final String personId) {
    // The outer comparison yields one row of 0 or 1: with one stored row COUNT is 1, 1 == 0 gives
    // 0, and the Single emits false.
    final String _sql = "SELECT (SELECT COUNT(*) FROM GeneralSettings WHERE personId == ?) == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because DatabaseConverters is constructed by this class directly rather than supplied to
  // the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
