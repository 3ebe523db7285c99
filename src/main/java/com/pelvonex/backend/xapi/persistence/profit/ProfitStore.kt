/*
 * Adapts an RxStore keyed by Long position IDs to IProfitStore, filling it from getPositionsById
 * snapshots and observeAlerts updates. Position IDs cross this boundary as strings and are
 * converted both ways, so each one must parse as a Long.
 */
package com.pelvonex.backend.xapi.persistence.profit

import com.pelvonex.backend.xapi.persistence.store.RxStore
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.extensions.toMaybeOfCollection
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

internal class ProfitStore(
    private val xapi5: IXAPI5,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : IProfitStore {

    /**
     * Keys go back to strings for the snapshot request, so key 42L is fetched as "42". LATEST
     * keeps only the newest alert when consumers fall behind, and entries expire after 3000 ms.
     */
    private val store = RxStore<Long, TradeProfit>(
        apiSnapshotProvider = { xapi5.getPositionsById(it.map { id -> id.toString() }).toMaybeOfCollection() },
        apiUpdatesProvider = { _ -> xapi5.observeAlerts().toFlowable(BackpressureStrategy.LATEST) },
        expirationTime = TimeUnit.SECONDS.toMillis(3),
        logTag = "Profit",
        schedulersFacade = schedulersFacade,
        logger = logger
    )

    override fun get(): Observable<Collection<TradeProfit>> = store.getAll().map { it.toList() }
    override fun clear() = store.stop()
    override fun getByPositionIds(positionIds: List<String>): Observable<Collection<TradeProfit>> =
        store.getByKeys(positionIds.map { it.toLong() }).map { it.toList() }

    override fun refresh() = store.refreshAll()
}
