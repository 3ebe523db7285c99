/*
 * Keeps one account's open positions in an RxStore keyed by String. The store is fed by a snapshot
 * of account trades and by live trade update and delete streams, each narrowed to open positions
 * by the helpers in OpenPositionStoreKt. get() reads through a lazily built shared stream, while
 * refresh() and clear() delegate straight to the store.
 */
package com.pelvonex.backend.xapi.persistence.openposition

import com.jakewharton.rx3.replayingShare
import com.pelvonex.backend.xapi.persistence.store.RxStore
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.Trade
import com.pelvonex.backend.xapi.xapi5.protocol.db.OpenPosition
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.extensions.toMaybeOfCollection
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class OpenPositionStore (
        private val accountId: String,
        private val xapi5: IXAPI5,
        schedulersFacade: ISchedulersFacade,
        logger: ILogger
) : IOpenPositionStore {

    /**
     * The sources are lambdas, so the API is only called when the store invokes them; update and
     * delete Observables become Flowables with an unbounded buffer, and 3 seconds is passed as
     * 3000 milliseconds.
     */
    private val store = RxStore<String, OpenPosition>(
            apiSnapshotProvider = {
                xapi5.getAccountTrades(
                        accountId = accountId,
                        keys = emptyList<String>(),
                        fields = Trade.tradeFields )
                        .getOpenPositions(accountId)
                        .toMaybeOfCollection()
            },

            apiUpdatesProvider = { xapi5.observeOrders().getUpdateOpenOrderStream(accountId).toFlowable(BackpressureStrategy.BUFFER)},
            apiDeletesProvider =    { xapi5.observeOrders().getDeleteOpenOrderStream(accountId).toFlowable(BackpressureStrategy.BUFFER)},

            schedulersFacade = schedulersFacade,
            logger = logger,
            expirationTime = TimeUnit.SECONDS.toMillis(3),
            logTag = "OpenPosition"
    )

    // Shared stream that replays the latest positions to new subscribers
    private val positionsStreamShared by lazy {
        // Built on first get(), so store.getAll() is not called before then.
        store.getAll()
                .replayingShare()
    }


    override fun refresh(): Completable = store.refreshAll()

    override fun clear(): Completable = store.stop()

    override fun get(): Observable<List<OpenPosition>> {
        // Each emitted collection is copied into a List to match the interface type.
        return positionsStreamShared.map { it.toList() }
    }

    companion object


}
