/*
 * Adapts a generic RxStore to one account's total balance. The snapshot comes from the account
 * request, wrapped as a one-element list, and live changes come from the total-balance stream. All
 * three interface methods delegate straight to that store, and get reads the entry under the
 * account id.
 */
package com.pelvonex.backend.xapi.persistence.balance

import com.pelvonex.backend.xapi.persistence.store.RxStore
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.TotalBalance
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.extensions.toMaybeOfCollection
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class TotalBalanceStore(
    private val accountId: String,
    private val xapi5: IXAPI5,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : ITotalBalanceStore {

    companion object {
        /**
         * Three seconds expressed as 3000 ms, passed to RxStore as its expiration time.
         */
        private val REFRESH_DELAY = TimeUnit.SECONDS.toMillis(3)
    }

    /**
     * Backpressure LATEST keeps only the newest balance when the consumer lags behind the update
     * stream.
     */
    private val store = RxStore(
        apiSnapshotProvider = { xapi5.getAccount(accountId).map { listOf(it) }.toMaybeOfCollection() },
        apiUpdatesProvider = { xapi5.observeTotalBalance().toFlowable(BackpressureStrategy.LATEST) },
        expirationTime = REFRESH_DELAY,
        logTag = "TotalBalance",
        schedulersFacade = schedulersFacade,
        logger = logger
    )

    override fun refresh(): Completable = store.refreshAll()
    override fun clear(): Completable = store.stop()
    override fun get(): Observable<TotalBalance> = store.getByKey(accountId)
}
