/*
 * Exposes trading data (instruments, balance, positions, orders, profits, CRM data, session types,
 * ticks, close prices and step rules) as Rx streams by delegating to the stores that the
 * IStoresHolder publishes. Each getter subscribes to one of the holder's observe streams and uses
 * switchMap, so when the holder emits a fresh store, readers move to it and the old store's inner
 * stream is dropped. One-shot refreshes use only the current store. Reset and clear calls pass
 * straight to the holder, and the provider keeps no state of its own.
 */
package com.pelvonex.backend.xapi.persistence

import com.pelvonex.backend.xapi.persistence.store.IStoresHolder
import com.pelvonex.backend.xapi.xapi5.protocol.ClosePrice
import com.pelvonex.backend.xapi.xapi5.protocol.CrmData
import com.pelvonex.backend.xapi.xapi5.protocol.Tick
import com.pelvonex.backend.xapi.xapi5.protocol.TotalBalance
import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit
import com.pelvonex.backend.xapi.xapi5.protocol.db.OpenPosition
import com.pelvonex.backend.xapi.xapi5.protocol.db.PendingOrder
import com.pelvonex.backend.xapi.xapi5.protocol.db.SessionTypeData
import com.pelvonex.store.database.room.instrument.Instrument
import com.pelvonex.store.database.room.steprule.StepRule
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class GrandDataProvider(
    private val storesHolder: IStoresHolder
) : IGrandDataProvider {

    override fun isReady(): Boolean = storesHolder.isReady()

    override fun resetAccountData(accountId: String): Completable = storesHolder.clearAccount(accountId)

    override fun clearAll(): Completable = storesHolder.clearAll()

    override fun refreshAll(): Completable = storesHolder.resetAll()

    /**
     * firstOrError refreshes only the store present now, once; if the holder's stream completes
     * without emitting, the Completable fails with NoSuchElementException.
     */
    override fun refreshInstruments(): Completable = storesHolder.observeStores().firstOrError().flatMapCompletable { stores ->
        stores.refresh()
    }

    /**
     * The session's stores end their pending loads and subscriptions and drop their data (a log-out's
     * step: no server call, so it also ends after the trading connection is closed).
     */
    override fun flush(): Completable = storesHolder.resetAll()

    /**
     * Each emission is a new mutable copy, so a caller editing it does not alter the list the
     * store emitted.
     */
    override fun getInstrumentList(includeCloseOnly: Boolean): Observable<MutableList<Instrument>> =
        storesHolder.observeStores().switchMap { stores -> stores.getAllInstruments(includeCloseOnly) }.map { it.toMutableList() }

    /**
     * Same source as getInstrumentList(true) but without the copy, so close-only instruments are
     * always included.
     */
    override fun getAllInstruments(): Observable<List<Instrument>> =
        storesHolder.observeStores().switchMap { stores -> stores.getAllInstruments(true) }

    override fun getInstrumentsByIds(instrumentIds: List<String>, includeCloseOnly: Boolean): Observable<List<Instrument>> =
        storesHolder.observeStores().switchMap { stores -> stores.getInstrumentsByIds(instrumentIds, includeCloseOnly) }

    override fun getTotalBalance(): Observable<TotalBalance> =
        storesHolder.observeRemote().switchMap { balance -> balance.get() }

    /**
     * Like refreshInstruments, refreshes the current observePending store once, the same store
     * getCrmData reads.
     */
    override fun synchronizeCrmData(): Completable = storesHolder.observePending().firstOrError().flatMapCompletable { cache ->
        cache.refresh()
    }

    /**
     * When observeErrors emits a replacement store, the subscription to the previous store's get()
     * is disposed, so callers never mix data from two stores.
     */
    override fun getTrades(): Observable<List<OpenPosition>> =
        storesHolder.observeErrors().switchMap { positions -> positions.get() }

    override fun getOrders(): Observable<List<PendingOrder>> =
        storesHolder.observeLocal().switchMap { orders -> orders.get() }

    override fun getPositions(): Observable<List<TradeProfit>> =
        storesHolder.observeCached().switchMap { profits ->
            profits.get()
        }.map { it.toList() }

    /**
     * The store is queried by string ids, so each Long is converted, for example 42L becomes "42".
     */
    override fun getTradeProfits(positionIds: List<Long>): Observable<List<TradeProfit>> =
        storesHolder.observeCached().switchMap { tradeProfits ->
            tradeProfits.getByPositionIds(positionIds.map { it.toString() })
        }.map { it.toList() }

    override fun getCrmData(): Observable<CrmData> =
        storesHolder.observePending().switchMap { repository ->
            repository.get()
        }

    override fun getSessionTypes(instrumentIds: List<String>): Observable<List<SessionTypeData>> =
        storesHolder.observeLoaded().switchMap { local ->
            local.getByInstrumentIds(instrumentIds)
        }.map { it.toList() }

    override fun getAllSessionTypes(): Observable<List<SessionTypeData>> =
        storesHolder.observeLoaded().switchMap { local -> local.get() }.map { it.toList() }

    /**
     * A new store from observeUpdates restarts getTicks with the same instrument ids.
     */
    override fun getTicks(instrumentIds: List<String>): Observable<List<Tick>> =
        storesHolder.observeUpdates().switchMap { updates ->
            updates.getTicks(instrumentIds)
        }

    override fun getClosePrices(instrumentIds: List<String>): Observable<List<ClosePrice>> =
        storesHolder.observeAccountStores().switchMap { accountStores ->
            accountStores.getPrices(instrumentIds)
        }

    /**
     * Keeps following the same step rule id when the store behind observeSyncState is replaced.
     */
    override fun getStepRule(stepRuleId: String): Observable<StepRule> =
        storesHolder.observeSyncState().switchMap { stepRules ->
            stepRules.observeStepRule(stepRuleId)
        }
}
