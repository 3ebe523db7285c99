/*
 * Room data access for the SentimentFilter table, looked up by account id. saveFilter writes one
 * filter inside a transaction through an INSERT OR REPLACE adapter, joining the integer
 * asset-class list into a single text column with DatabaseConverters. observeFilters and
 * getFilters run the same SELECT by accountId and rebuild a SentimentFilter from the first row,
 * splitting that column back into integers with the same converters. The query statement is
 * acquired and bound when the method is called, but no SQL runs until the returned Completable,
 * Observable or Single is subscribed.
 */
package com.pelvonex.sentiment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvonex.sentiment.data.db.SentimentFilter;
import com.pelvonex.store.database.room.converter.DatabaseConverters;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.Callable;

public final class ISentimentFilterDao_Impl implements ISentimentFilterDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    /**
     * One instance, used by bind() to join the id list and by both reads to split it back.
     */
    private final DatabaseConverters converters = new DatabaseConverters();

    public ISentimentFilterDao_Impl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SentimentFilter>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE: a row that clashes with an existing one on a primary or unique key
                // is deleted and this one inserted, so saving again for the same key overwrites
                // instead of failing.
                return "INSERT OR REPLACE INTO `SentimentFilter` (`accountId`,`side`,`assetClassesIds`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final SentimentFilter value) {
                // Indexes are 1-based and follow the column order in createQuery.
                stmt.bindString(1, value.getAccountId());
                stmt.bindLong(2, value.getSide());
                // Each Integer becomes its decimal string before joining, so [3, 12] becomes "3"
                // and "12" and then one string in the converter's format; splitToIntList reverses
                // this on read. A null list throws NullPointerException at stream().
                final String _tmp = converters.joinStrings(value.getAssetClassesIds().stream().map(String::valueOf).collect(Collectors.toList()));
                stmt.bindString(3, _tmp);
            }
        };
    }

    @Override
    public Completable saveFilter(final SentimentFilter filter) {
        // fromCallable defers the work, so each subscription runs its own transaction; the Void
        // callable returns null because a Completable only signals completion or error.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                // endTransaction() in finally runs even if the insert throws; setTransactionSuccessful() is reached
                // only after the insert succeeds.
                try {
                    insertionAdapter.insert(filter);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Observable observeFilters(final String accountId) {
        // One statement is acquired per observeFilters call and shared by every run of the
        // callable; finalize calls _statement.release() once the callable is collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SentimentFilter WHERE `accountId` == ?", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, accountId);
        // false means the query is not wrapped in a transaction; the table-name array makes Room
        // re-run the callable and emit again whenever SentimentFilter is invalidated by a write,
        // such as saveFilter.
        return RxRoom.createObservable(database, false, new String[] {"SentimentFilter"}, new Callable<SentimentFilter>() {
            @Override
            public SentimentFilter call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name on every run, and the lookup throws if
                    // the result lacks a column.
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
                    final int _cursorIndexOfAssetClassesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "assetClassesIds");
                    final SentimentFilter _result;
                    // Only the first matching row is read; any further rows with the same
                    // accountId are ignored, and no match gives null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpAccountId;
                        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        final int _tmpSide;
                        _tmpSide = _cursor.getInt(_cursorIndexOfSide);
                        final List<Integer> _tmpAssetClassesIds;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAssetClassesIds);
                        _tmpAssetClassesIds = converters.splitToIntList(_tmp);
                        _result = new SentimentFilter(_tmpAccountId,_tmpSide,_tmpAssetClassesIds);
                    } else {
                        _result = null;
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

    @Override
    public Single getFilters(final String accountId) {
        // Same query as observeFilters, but the Single reads once and does not track table
        // changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SentimentFilter WHERE `accountId` == ?", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, accountId);
        return RxRoom.createSingle(new Callable<SentimentFilter>() {
            @Override
            public SentimentFilter call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
                    final int _cursorIndexOfAssetClassesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "assetClassesIds");
                    final SentimentFilter _result;
                    if(_cursor.moveToFirst()) {
                        final String _tmpAccountId;
                        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        final int _tmpSide;
                        _tmpSide = _cursor.getInt(_cursorIndexOfSide);
                        final List<Integer> _tmpAssetClassesIds;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAssetClassesIds);
                        _tmpAssetClassesIds = converters.splitToIntList(_tmp);
                        _result = new SentimentFilter(_tmpAccountId,_tmpSide,_tmpAssetClassesIds);
                    } else {
                        _result = null;
                    }
                    // Unlike observeFilters, an empty result becomes an EmptyResultSetException
                    // that carries the SQL text, so the Single fails instead of yielding null.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Runs whether mapping succeeds or throws, including on the empty-result
                    // exception.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // As in observeFilters, the pooled statement goes back only once this callable is
                // garbage collected.
                _statement.release();
            }
        });
    }

    // This DAO needs no extra type converters.
    public static List getRequiredConverters() {
        // Collections.emptyList() is immutable, so callers cannot add to the returned list.
        return Collections.emptyList();
    }
}
