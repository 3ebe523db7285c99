/*
 * Implements the settings DAO on Room. One insertion adapter writes the whole row with INSERT OR
 * REPLACE. Both reads run the same LIMIT 1 query through readFirst, which maps the first cursor
 * row to an AppSettingsElement or returns null when the table is empty. getAppSettings wraps that
 * read in a Single that turns null into an error, and observeAppSettings hands it to RxRoom so it
 * reruns on table changes. Nothing touches the database until the returned Completable, Single or
 * Observable is subscribed.
 */
package com.pelvonex.settings.data.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvonex.settings.data.database.entity.AppSettingsElement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the single AppSettings row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IAppSettingsDao_Impl implements IAppSettingsDao {
  // Shared by both read methods, so the Single and the Observable always read the same row.
  private static final String SELECT = "SELECT * FROM AppSettings LIMIT 1";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppSettingsElement> __insertionAdapterOfAppSettingsElement;

  public IAppSettingsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused for every insert; its SQL comes from createQuery and its
    // values from bind.
    this.__insertionAdapterOfAppSettingsElement = new EntityInsertionAdapter<AppSettingsElement>(__db) {
      @Override
      protected String createQuery() {
        // The id column is the primary key, so saving id 0 a second time replaces the stored row
        // instead of failing, which leaves at most one row per id.
        return "INSERT OR REPLACE INTO `AppSettings` (`id`,`themeType`,`appStartCounter`,`rateDialogShownTime`,`userHasRatedApp`,`appUseSessionsDeprecated`,`appSessionCounter`,`lastAppSessionStartTime`,`welcomeVideoHide`,`amountInvestmentSelected`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AppSettingsElement entity) {
        // Bind positions are 1-based and follow the column order in the INSERT statement above;
        // reordering either side without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getThemeType());
        statement.bindLong(3, entity.getAppStartCounter());
        statement.bindLong(4, entity.getRateDialogShownTime());
        // Booleans are stored as 1 or 0 and read back in readFirst as != 0.
        statement.bindLong(5, entity.getUserHasRatedApp() ? 1 : 0);
        statement.bindLong(6, entity.getAppUseSessionsDeprecated());
        statement.bindLong(7, entity.getAppSessionCounter());
        statement.bindLong(8, entity.getLastAppSessionStartTime());
        statement.bindLong(9, entity.getWelcomeVideoHide());
        statement.bindLong(10, entity.getAmountInvestmentSelected() ? 1 : 0);
      }
    };
  }

  @Override
  public Completable insertAppSettings(final AppSettingsElement appSettings) {
    // fromCallable defers the insert until subscription; each subscription inserts again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppSettingsElement.insert(appSettings);
          // Only reached when insert did not throw; otherwise endTransaction in finally rolls the
          // write back and the exception reaches the subscriber as onError.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<AppSettingsElement> getAppSettings() {
    // Takes zero arguments because the query has no placeholders; the one statement is reused by
    // every run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT, 0);
    return RxRoom.createSingle(new Callable<AppSettingsElement>() {
      @Override
      public AppSettingsElement call() {
        final AppSettingsElement _result = readFirst(_statement);
        // A Single cannot emit null, so a missing row is an EmptyResultSetException.
        if (_result == null) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<AppSettingsElement> observeAppSettings() {
    // Acquired once per returned Observable and reused each time an invalidation reruns the
    // callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT, 0);
    // Re-runs whenever the AppSettings table is invalidated; a null result is not emitted.
    return RxRoom.createObservable(__db, false, new String[] {"AppSettings"}, new Callable<AppSettingsElement>() {
      @Override
      public AppSettingsElement call() {
        return readFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private AppSettingsElement readFirst(final RoomSQLiteQuery _statement) {
    // The statement is passed without a cancellation signal, and the cursor is not copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter; a missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThemeType = CursorUtil.getColumnIndexOrThrow(_cursor, "themeType");
      final int _cursorIndexOfAppStartCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "appStartCounter");
      final int _cursorIndexOfRateDialogShownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rateDialogShownTime");
      final int _cursorIndexOfUserHasRatedApp = CursorUtil.getColumnIndexOrThrow(_cursor, "userHasRatedApp");
      final int _cursorIndexOfAppUseSessionsDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "appUseSessionsDeprecated");
      final int _cursorIndexOfAppSessionCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "appSessionCounter");
      final int _cursorIndexOfLastAppSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAppSessionStartTime");
      final int _cursorIndexOfWelcomeVideoHide = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomeVideoHide");
      final int _cursorIndexOfAmountInvestmentSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInvestmentSelected");
      // An empty table gives null; getAppSettings turns that into an error, while
      // observeAppSettings emits nothing.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Arguments follow the entity constructor's parameter order; id and both booleans are read
      // as ints.
      return new AppSettingsElement(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfThemeType), _cursor.getLong(_cursorIndexOfAppStartCounter), _cursor.getLong(_cursorIndexOfRateDialogShownTime), _cursor.getInt(_cursorIndexOfUserHasRatedApp) != 0, _cursor.getLong(_cursorIndexOfAppUseSessionsDeprecated), _cursor.getLong(_cursorIndexOfAppSessionCounter), _cursor.getLong(_cursorIndexOfLastAppSessionStartTime), _cursor.getLong(_cursorIndexOfWelcomeVideoHide), _cursor.getInt(_cursorIndexOfAmountInvestmentSelected) != 0);
    } finally {
      // Closed in finally, so a failure in a column lookup or in the mapping still closes the
      // cursor.
      _cursor.close();
    }
  }

  // Empty because every column maps to a primitive, boolean or string without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
