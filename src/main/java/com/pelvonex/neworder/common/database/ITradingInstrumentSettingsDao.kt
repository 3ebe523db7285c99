/*
 * Declares the Room queries that read and write per-account, per-instrument trading settings rows,
 * each matched on both accountId and instrumentId. New rows come only from insert. Each update
 * call rewrites a single column of the matching row and touches nothing when no row matches.
 */
package com.pelvonex.neworder.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.math.BigDecimal

@Dao
interface ITradingInstrumentSettingsDao {
    /**
     * On a primary-key clash the new row is dropped and the stored one kept, so inserting twice
     * leaves the first values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(settings: TradingInstrumentSettings)

    /**
     * Returns null when no row matches both keys, which the repository treats as the cue to create
     * defaults.
     */
    @Transaction
    @Query("SELECT * FROM TradingInstrumentSettings WHERE accountId = :accountId AND instrumentId = :instrumentId")
    suspend fun getSettings(accountId:String, instrumentId: Int): TradingInstrumentSettings?

    @Query("UPDATE TradingInstrumentSettings SET tradingMode = :tradingMode WHERE accountId = :accountId AND instrumentId = :instrumentId")
    suspend fun updateTradingMode(accountId: String, instrumentId: Int, tradingMode: TradingInstrumentSettings.TradingMode)

    @Query("UPDATE TradingInstrumentSettings SET marketOrderSize = :marketOrderSize WHERE accountId = :accountId AND instrumentId = :instrumentId")
    suspend fun updateMarketOrderSize(accountId: String, instrumentId: Int, marketOrderSize: BigDecimal?)

    @Query("UPDATE TradingInstrumentSettings SET stopLimitOrderSize = :stopLimitOrderSize WHERE accountId = :accountId AND instrumentId = :instrumentId")
    suspend fun updateStopLimitOrderSize(accountId: String, instrumentId: Int, stopLimitOrderSize: BigDecimal?)
}
