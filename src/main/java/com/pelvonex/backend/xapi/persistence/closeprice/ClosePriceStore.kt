/*
 * Serves close prices for chosen instruments through an RxStore that is given only a snapshot
 * provider, with no update stream. Values come from quote requests that use the instrument ids the
 * store asks for and the ClosePrice field names. getPrices handles an empty id list before
 * anything reaches the store.
 */
package com.pelvonex.backend.xapi.persistence.closeprice

import com.pelvonex.backend.xapi.persistence.store.RxStore
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.ClosePrice
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class ClosePriceStore(
    private val xapi5: IXAPI5,
    schedulersFacade: ISchedulersFacade,
    private val logger: ILogger
) : IClosePriceStore {

    companion object {
        private val REFRESH_DELAY = TimeUnit.SECONDS.toMillis(3)
    }

    /**
     * An empty quote response is filtered out, so that snapshot ends without a value.
     */
    private val store = RxStore(
        apiSnapshotProvider = { instrumentIds ->
            xapi5.getQuotes(instrumentIds.toList(), ClosePrice.fieldNames)
                .filter { it.isNotEmpty() }
                .map { it }
        },
        expirationTime = REFRESH_DELAY,
        logTag = "ClosePrice",
        schedulersFacade = schedulersFacade,
        logger = logger
    )

    override fun getPrices(instrumentIds: List<String>): Observable<List<ClosePrice>> {
        // An empty id list never reaches the store; the caller gets one empty list and then
        // completion.
        if (instrumentIds.isEmpty()) {
            logger.logVerbose("Request for all tick is not allowed, please specify id of at least one instrument")
            return Observable.fromCallable { emptyList() }
        }

        return store.getByKeys(instrumentIds)
            .map { it.toList() }
    }

    override fun clear(): Completable = store.stop()
}
