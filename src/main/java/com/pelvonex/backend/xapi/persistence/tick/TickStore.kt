/*
 * Serves ticks for instrument ids through an RxStore keyed by id. The store fills each key from a
 * getPrices snapshot and keeps it current from the observeBalances stream. getTicks maps the
 * store's per-key collections to lists, and clear stops the store.
 */
package com.pelvonex.backend.xapi.persistence.tick

import com.pelvonex.backend.xapi.persistence.store.RxStore
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.Tick
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class TickStore(
    private val xapi5: IXAPI5,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : ITickStore {
    /**
     * Empty snapshot lists are filtered out, so the store sees no value rather than an empty one.
     * LATEST backpressure keeps only the newest tick when the consumer lags.
     * TimeUnit.MILLISECONDS.toMillis(100) is simply 100 ms.
     */
    private val store = RxStore<String, Tick>(
        apiSnapshotProvider = { keys ->
            xapi5
                .getPrices(keys.toList(), Tick.fields)
                .filter { it.isNotEmpty() }
                // widen the list to a collection
                .map { it }
        },
        apiUpdatesProvider = {
            xapi5.observeBalances(it.toList())
                .toFlowable(BackpressureStrategy.LATEST)
        },
        expirationTime = TimeUnit.MILLISECONDS.toMillis(100),
        logTag = "Tick",
        schedulersFacade = schedulersFacade,
        logger = logger,
    )

    override fun getTicks(instrumentIds: List<String>): Observable<List<Tick>> {
        // An empty id list completes at once with no emission instead of querying the store.
        if (instrumentIds.isEmpty()) return Observable.empty()

        return store.getByKeys(instrumentIds).map { it.toList() }
    }

    /**
     * Completes when the store's stop completes.
     */
    override fun clear(): Completable = store.stop()
}
