/*
 * Room data-access implementation for consent records, backed by a single RoomDatabase handle.
 * saveConsent writes a consent through an upsertion adapter inside a transaction, wrapped in a
 * Completable that does nothing until subscribed. getConsent runs a pooled one-argument existence
 * query inside a Single and turns the integer it reads into a Boolean; the pooled statement goes
 * back to the pool only when that callable is finalized.
 */
package com.pelvonex.store.database.room.consent;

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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IConsentDao_Impl implements IConsentDao {
  private final RoomDatabase __db;

  private final EntityUpsertionAdapter<Consent> __upsertionAdapterOfConsent;

  public IConsentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Upsert runs the insert statement first and falls back to the update statement when the
    // insert hits a unique-constraint conflict.
    this.__upsertionAdapterOfConsent = new EntityUpsertionAdapter<Consent>(new EntityInsertionAdapter<Consent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `Consent` (`consentId`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Consent entity) {
        statement.bindString(1, entity.getConsentId());
      }
    }, new EntityDeletionOrUpdateAdapter<Consent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `Consent` SET `consentId` = ? WHERE `consentId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Consent entity) {
        // The same id fills both the SET and WHERE placeholders, so the update matches exactly the
        // row whose id is being saved.
        statement.bindString(1, entity.getConsentId());
        statement.bindString(2, entity.getConsentId());
      }
    });
  }

  // No type converters are needed by this DAO.
  public static List getConverterClasses() {
    return Collections.emptyList();
  }

  @Override
  public Completable saveConsent(final Consent consent) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Runs only when the Completable is subscribed, on the subscribing thread, since no
        // scheduler is applied here.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfConsent.upsert(consent);
          // Marking success before endTransaction commits the write; if upsert throws, this line
          // is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits true when a consent with the given id is stored.
  @Override
  public Single<Boolean> getConsent(final String consentId) {
    // COUNT(*) is never null, so the comparison gives one row holding 0 or 1; for an id with no
    // stored row COUNT is 0, 0 != 0 gives 0, and the Single emits false.
    final String _sql = "SELECT (SELECT COUNT(*) FROM Consent WHERE consentId == ?) != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, consentId);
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
        // The pooled statement is returned only when the callable is garbage-collected, because
        // every subscription re-runs the query with this same bound statement.
        _statement.release();
      }
    });
  }

  // Nothing has to be registered on the database builder before this DAO is used.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
