/*
 * Adapts an RxStore keyed by instrument ID strings to ISessionTypeStore for one account. Symbols
 * from getAccountProfit snapshots and observeTradeRecords updates are turned into SessionTypeData
 * by fromSymbol. Reads go through getByInstrumentIds or get, and refresh and clear delegate to
 * refreshAll and stop.
 */
package com.pelvonex.backend.xapi.persistence.sessiontype

import com.pelvonex.backend.xapi.persistence.store.RxStore
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.Symbol
import com.pelvonex.backend.xapi.xapi5.protocol.db.SessionTypeData
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

internal class SessionTypeStore(
    private val accountId: String,
    private val xapi5: IXAPI5,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : ISessionTypeStore {

    /**
     * An empty symbol list is filtered out, so that fetch yields no snapshot value rather than an
     * empty collection. BUFFER keeps every trade-record update instead of dropping any.
     */
    private val store = RxStore<String, SessionTypeData>(
        apiSnapshotProvider = {
            xapi5.getAccountProfit(accountId, it.toList(), Symbol.sessionKeys)
                .map { symbols ->
                    symbols.map { symbol -> SessionTypeData.fromSymbol(symbol) }
                }
                .filter { it.isNotEmpty() }
                .map { it as Collection<SessionTypeData> }
        },
        apiUpdatesProvider = {
            xapi5.observeTradeRecords(it.toList()).map { symbol ->
                SessionTypeData.fromSymbol(symbol)
            }.toFlowable(BackpressureStrategy.BUFFER)
        },
        expirationTime = TimeUnit.SECONDS.toMillis(3),
        logTag = "SessionType",
        schedulersFacade = schedulersFacade,
        logger = logger
    )

    override fun clear() = store.stop()

    /**
     * An empty ID list short-circuits to a single emitted empty list and never reaches the store.
     */
    override fun getByInstrumentIds(instrumentIds: List<String>): Observable<Collection<SessionTypeData>> =
        if (instrumentIds.isEmpty()) Observable.fromCallable { emptyList() }
        else store.getByKeys(instrumentIds)
            .map { it.toList() }

    override fun get(): Observable<Collection<SessionTypeData>> = store.getAll()
        .map { it.toList() }

    override fun refresh(): Completable = store.refreshAll()
}
