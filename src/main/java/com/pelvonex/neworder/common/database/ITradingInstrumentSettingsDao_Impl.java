/*
 * Stores per-account, per-instrument trading settings in the TradingInstrumentSettings table
 * through Room, using Kotlin suspend functions that CoroutinesRoom.execute runs. Rows are matched
 * on the accountId and instrumentId pair. insert upserts a whole row, getSettings reads one row or
 * null, and three update methods each change one column of an existing row. The trading mode is
 * stored as its enum name, and both order sizes are stored as converter-produced strings, with SQL
 * NULL when the conversion gives null. Writes reuse prepared statements that must be acquired and
 * released in pairs.
 */
package com.pelvonex.neworder.common.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvonex.store.database.room.converter.DatabaseConverters;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ITradingInstrumentSettingsDao_Impl implements ITradingInstrumentSettingsDao {
    /**
     * Converts BigDecimal sizes to and from text, both in the binders and in getSettings. One
     * instance serves the whole DAO.
     */
    private final DatabaseConverters converters = new DatabaseConverters();
    private final RoomDatabase database;
    /**
     * Room's upsert first tries the INSERT adapter below. When that hits a uniqueness conflict, it
     * runs the UPDATE adapter instead, so insert() overwrites an existing row rather than failing
     * on its key.
     */
    private final EntityUpsertionAdapter<TradingInstrumentSettings> upsertionAdapter;
    /**
     * A SharedSQLiteStatement compiles its query once and hands the same statement out again. Each
     * acquire must be matched by a release, or later callers get a new statement that is not
     * cached.
     */
    private final SharedSQLiteStatement updateTradingModeStatement;
    private final SharedSQLiteStatement updateStopLimitOrderSizeStatement;
    private final SharedSQLiteStatement updateMarketOrderSizeStatement;

    public ITradingInstrumentSettingsDao_Impl(RoomDatabase database) {
        this.database = database;
        this.updateTradingModeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The placeholders are the new mode, then accountId, then instrumentId, and
                // updateTradingMode binds indexes 1 to 3 in that order.
                return "UPDATE TradingInstrumentSettings SET tradingMode = ? WHERE accountId = ? AND instrumentId = ?";
            }
        };
        this.updateStopLimitOrderSizeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE TradingInstrumentSettings SET stopLimitOrderSize = ? WHERE accountId = ? AND instrumentId = ?";
            }
        };
        this.updateMarketOrderSizeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE TradingInstrumentSettings SET marketOrderSize = ? WHERE accountId = ? AND instrumentId = ?";
            }
        };
        this.upsertionAdapter = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<TradingInstrumentSettings>(database) {
            @Override
            protected String createQuery() {
                return "INSERT INTO `TradingInstrumentSettings` (`accountId`,`instrumentId`,`tradingMode`,`marketOrderSize`,`stopLimitOrderSize`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TradingInstrumentSettings entity) {
                // Indexes 1 to 5 follow the column list in the INSERT text: accountId,
                // instrumentId, tradingMode, marketOrderSize, stopLimitOrderSize.
                statement.bindString(1, entity.getAccountId());
                statement.bindLong(2, entity.getInstrumentId());
                // A null trading mode makes the switch in tradingModeToString throw
                // NullPointerException, so no row is written through this adapter without a mode.
                String string1 = tradingModeToString(entity.getTradingMode());
                statement.bindString(3, string1);
                String string2 = converters.bigDecimalToString(entity.getMarketOrderSize());
                // A null string from the converter is bound as SQL NULL, and getSettings reads
                // that NULL back as a null string before converting it.
                if (string2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, string2);
                }
                String string3 = converters.bigDecimalToString(entity.getStopLimitOrderSize());
                if (string3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, string3);
                }
            }
        }, new EntityDeletionOrUpdateAdapter<TradingInstrumentSettings>(database) {
            @Override
            protected String createQuery() {
                // The SET list also rewrites the key columns, but with the same values the WHERE
                // clause matches, so the row keeps its key.
                return "UPDATE `TradingInstrumentSettings` SET `accountId` = ?,`instrumentId` = ?,`tradingMode` = ?,`marketOrderSize` = ?,`stopLimitOrderSize` = ? WHERE `accountId` = ? AND `instrumentId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TradingInstrumentSettings entity) {
                statement.bindString(1, entity.getAccountId());
                statement.bindLong(2, entity.getInstrumentId());
                String string1 = tradingModeToString(entity.getTradingMode());
                statement.bindString(3, string1);
                String string2 = converters.bigDecimalToString(entity.getMarketOrderSize());
                if (string2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, string2);
                }
                String string3 = converters.bigDecimalToString(entity.getStopLimitOrderSize());
                if (string3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, string3);
                }
                // Indexes 6 and 7 repeat the key for the WHERE clause. For accountId "a1" and
                // instrumentId 42, the statement ends WHERE accountId = 'a1' AND instrumentId = 42
                // and touches only that row.
                statement.bindString(6, entity.getAccountId());
                statement.bindLong(7, entity.getInstrumentId());
            }
        });
    }

    /**
     * Returns Object because this is a Kotlin suspend function seen from Java. The Unit result, or
     * any exception, reaches the caller through $completion.
     */
    @Override
    public Object insert(TradingInstrumentSettings settings,
                         Continuation<? super Unit> $completion) {
        // The true flag asks Room to run the callable in a transaction. Because endTransaction() sits in
        // finally, it runs even when the upsert throws.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    upsertionAdapter.upsert(settings);
                    // This must run before endTransaction. If upsert throws, the line is skipped
                    // and endTransaction rolls the write back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getSettings(String accountId, int instrumentId,
                              Continuation<? super TradingInstrumentSettings> $completion) {
        final String _sql = "SELECT * FROM TradingInstrumentSettings WHERE accountId = ? AND instrumentId = ?";
        // Borrows a pooled query object sized for two arguments. release() in the finally block
        // below returns it to the pool after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, accountId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, instrumentId);
        // Lets cancelling the calling coroutine also cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag means no transaction is opened for this single SELECT.
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new Callable<TradingInstrumentSettings>() {
                    @Override
                    public TradingInstrumentSettings call() {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            // Columns are looked up by name. getColumnIndexOrThrow throws
                            // IllegalArgumentException if the result lacks one, instead of reading
                            // the wrong column.
                            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                            final int _cursorIndexOfInstrumentId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "instrumentId");
                            final int _cursorIndexOfTradingMode = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "tradingMode");
                            final int _cursorIndexOfMarketOrderSize = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "marketOrderSize");
                            final int _cursorIndexOfStopLimitOrderSize = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "stopLimitOrderSize");
                            final TradingInstrumentSettings _result;
                            // Only the first row is read, and an empty result yields null, so
                            // callers must handle settings that were never stored.
                            if (_cursor.moveToFirst()) {
                                final String _tmpAccountId;
                                _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                                final int _tmpInstrumentId;
                                _tmpInstrumentId = _cursor.getInt(_cursorIndexOfInstrumentId);
                                final TradingInstrumentSettings.TradingMode _tmpTradingMode;
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfTradingMode);
                                // Throws IllegalArgumentException for any stored text other than
                                // VALUE or VOLUME, and a NULL column throws NullPointerException
                                // in the switch.
                                _tmpTradingMode = stringToTradingMode(_tmp);
                                final BigDecimal _tmpMarketOrderSize;
                                final String _tmp_1;
                                // Checks isNull explicitly so that a NULL column passes a Java
                                // null to the converter.
                                if (_cursor.isNull(_cursorIndexOfMarketOrderSize)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getString(_cursorIndexOfMarketOrderSize);
                                }
                                _tmpMarketOrderSize = converters.bigDecimalFromString(_tmp_1);
                                final BigDecimal _tmpStopLimitOrderSize;
                                final String _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfStopLimitOrderSize)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getString(_cursorIndexOfStopLimitOrderSize);
                                }
                                _tmpStopLimitOrderSize = converters.bigDecimalFromString(_tmp_2);
                                _result = new TradingInstrumentSettings(_tmpAccountId, _tmpInstrumentId, _tmpTradingMode, _tmpMarketOrderSize, _tmpStopLimitOrderSize);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // Both calls run even when a column lookup or conversion throws, so
                            // neither the cursor nor the pooled query is left open.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object updateTradingMode(String accountId, int instrumentId,
                                    TradingInstrumentSettings.TradingMode mode,
                                    Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired and bound before the transaction starts, and the outer
                // finally releases it whether or not the update throws.
                final SupportSQLiteStatement _stmt = updateTradingModeStatement.acquire();
                final String string1 = tradingModeToString(mode);
                _stmt.bindString(1, string1);
                _stmt.bindString(2, accountId);
                _stmt.bindLong(3, instrumentId);
                try {
                    database.beginTransaction();
                    try {
                        // An UPDATE that matches no row changes nothing and creates nothing, and
                        // the affected-row count is discarded, so updating settings that were
                        // never inserted has no effect.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateTradingModeStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateStopLimitOrderSize(String accountId, int instrumentId, BigDecimal size,
                                           Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = updateStopLimitOrderSizeStatement.acquire();
                // For example, updateStopLimitOrderSize("a1", 42, size) binds the converted size
                // at 1, "a1" at 2 and 42 at 3, matching SET stopLimitOrderSize = ? WHERE accountId
                // = ? AND instrumentId = ?. A null conversion stores SQL NULL.
                final String string1 = converters.bigDecimalToString(size);
                if (string1 == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, string1);
                }
                _stmt.bindString(2, accountId);
                _stmt.bindLong(3, instrumentId);
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateStopLimitOrderSizeStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Follows the same steps as updateStopLimitOrderSize, but on marketOrderSize with its own
     * shared statement, so the two updates never contend for one statement object.
     */
    @Override
    public Object updateMarketOrderSize(String accountId, int instrumentId, BigDecimal size,
                                        Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = updateMarketOrderSizeStatement.acquire();
                final String string1 = converters.bigDecimalToString(size);
                if (string1 == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, string1);
                }
                _stmt.bindString(2, accountId);
                _stmt.bindLong(3, instrumentId);
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateMarketOrderSizeStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Maps the enum to the exact text stored in tradingMode. stringToTradingMode must accept the
     * same strings, so adding a mode means changing both switches.
     */
    private String tradingModeToString(TradingInstrumentSettings.TradingMode _value) {
        switch (_value) {
            case VALUE:
                return "VALUE";
            case VOLUME:
                return "VOLUME";
            default:
                // Reached only by an enum constant not listed above. A null argument throws
                // NullPointerException at the switch instead.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    private TradingInstrumentSettings.TradingMode stringToTradingMode(String _value) {
        switch (_value) {
            case "VALUE":
                return TradingInstrumentSettings.TradingMode.VALUE;
            case "VOLUME":
                return TradingInstrumentSettings.TradingMode.VOLUME;
            default:
                // Reached by any text other than the two names, including case variants such as
                // lowercase.
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Returns an empty list because the only converter object, converters, is created directly in
     * this class rather than supplied from outside.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
}
