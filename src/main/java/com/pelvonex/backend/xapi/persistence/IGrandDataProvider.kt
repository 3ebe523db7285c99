package com.pelvonex.backend.xapi.persistence

import com.pelvonex.backend.xapi.xapi5.protocol.ClosePrice
import com.pelvonex.backend.xapi.xapi5.protocol.CrmData
import com.pelvonex.backend.xapi.xapi5.protocol.TotalBalance
import com.pelvonex.backend.xapi.xapi5.protocol.db.OpenPosition
import com.pelvonex.backend.xapi.xapi5.protocol.db.PendingOrder
import com.pelvonex.backend.xapi.xapi5.protocol.Tick
import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit
import com.pelvonex.backend.xapi.xapi5.protocol.db.SessionTypeData
import com.pelvonex.store.database.room.instrument.Instrument
import com.pelvonex.store.database.room.steprule.StepRule
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Unified data provider interface for accessing grand data.
 *
 * This interface provides the methods needed by app features to access
 * instruments, sessions, positions, ticks, close prices, step rules and
 * cache management through a single API.
 */
interface IGrandDataProvider {
    // ========================================
    // READY STATE
    // ========================================

    /** Checks whether the provider is ready for access. */
    fun isReady(): Boolean

    // ========================================
    // INSTRUMENT OPERATIONS
    // ========================================

    /** Gets a single instrument by ID, including close-only instruments. */
    fun getInstrument(instrumentId: String): Observable<Instrument> =
        getInstrumentsByIds(listOf(instrumentId), true).filter { it.isNotEmpty() }.map { it.first() }

    /** Gets instruments by a list of IDs. */
    fun getInstrumentsByIds(instrumentIds: List<String>, includeCloseOnly: Boolean = false): Observable<List<Instrument>>

    /** Gets all instruments. */
    fun getAllInstruments(): Observable<List<Instrument>>

    /** Gets the instrument list. */
    fun getInstrumentList(includeCloseOnly: Boolean = false): Observable<MutableList<Instrument>>

    /** Gets the first instrument by its ID, including close-only instruments. */
    fun getFirstInstrument(instrumentId: String): Observable<Instrument> =
        getInstrumentsByIds(listOf(instrumentId), true).map { it.first() }

    // ========================================
    // SESSION OPERATIONS
    // ========================================

    /** Gets session data for a single instrument. */
    fun getInstrumentSession(instrumentId: String): Observable<SessionTypeData> =
        getSessionTypes(listOf(instrumentId)).filter { it.isNotEmpty() }.map { it.first() }

    /** Gets session types for a list of instruments. */
    fun getSessionTypes(instrumentIds: List<String>): Observable<List<SessionTypeData>>

    /** Gets session types for all instruments. */
    fun getAllSessionTypes(): Observable<List<SessionTypeData>>

    // ========================================
    // POSITION OPERATIONS
    // ========================================

    /** Gets a single position by ID. */
    fun getPosition(positionId: Long): Observable<TradeProfit> =
        getTradeProfits(listOf(positionId)).filter { it.isNotEmpty() }.map { it.first() }

    /** Gets positions by a list of IDs. */
    fun getTradeProfits(positionIds: List<Long>): Observable<List<TradeProfit>>

    /** Gets all positions. */
    fun getPositions(): Observable<List<TradeProfit>>

    // ========================================
    // TICK OPERATIONS
    // ========================================

    /** Gets a single tick for an instrument. */
    fun getTicksForInstrument(instrumentId: String): Observable<Tick> =
        getTicks(listOf(instrumentId)).filter { it.isNotEmpty() }.map { it.first() }

    /** Gets ticks for a list of instruments. */
    fun getTicks(instrumentIds: List<String>): Observable<List<Tick>>

    // ========================================
    // CLOSE PRICE OPERATIONS
    // ========================================

    /** Gets close price for an instrument. */
    fun getClosePrice(instrumentId: String): Observable<ClosePrice> =
        getClosePrices(listOf(instrumentId)).filter { it.isNotEmpty() }.map { it.first() }

    /** Gets close prices for a list of instruments. */
    fun getClosePrices(instrumentIds: List<String>): Observable<List<ClosePrice>>

    // ========================================
    // STEP RULE OPERATIONS
    // ========================================

    /** Gets step rules by ID. */
    fun getStepRule(stepRuleId: String): Observable<StepRule>

    // ========================================
    // TRADE/ORDER OPERATIONS
    // ========================================

    /** Gets the open positions. */
    fun getTrades(): Observable<List<OpenPosition>>

    /** Gets the pending orders. */
    fun getOrders(): Observable<List<PendingOrder>>

    fun getTotalBalance(): Observable<TotalBalance>

    fun getCrmData(): Observable<CrmData>

    // ========================================
    // CACHE MANAGEMENT
    // ========================================

    /** Refreshes the CRM data. */
    fun synchronizeCrmData(): Completable

    /** Clears all cached grand data. */
    fun clearAll(): Completable

    /** Flushes all pending operations. */
    fun flush(): Completable

    /** Refreshes the instruments. */
    fun refreshInstruments(): Completable

    /** Refreshes all data. */
    fun refreshAll(): Completable

    /** Resets all data for the given account. */
    fun resetAccountData(accountId: String): Completable
}
