/*
 * Keeps one account's CRM data in an RxStore and reads it under the account id. The snapshot
 * requests the account fields with an empty field list and wraps the raw value in a one-element
 * list. Updates come from the profit-loss stream.
 */
package com.pelvonex.backend.xapi.persistence.crmdata

import com.pelvonex.backend.xapi.persistence.store.RxStore
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.CrmData
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class CrmDataStore(
    private val accountId: String,
    private val xapi5: IXAPI5,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : ICrmDataStore {

    companion object {
        /**
         * 60000 ms, the store's expiration time.
         */
        private val REFRESH_DELAY = TimeUnit.MINUTES.toMillis(1)
    }

    /**
     * getRawValue runs inside Maybe.fromCallable, so a thrown error becomes an error signal and a
     * null result an empty Maybe.
     */
    private val store = RxStore(
        apiSnapshotProvider = {
            xapi5.getAccountFields(accountId, emptyList())
                .flatMapMaybe { Maybe.fromCallable { it.getRawValue() } }
                .map { listOf(it) }
        },
        apiUpdatesProvider = { xapi5.observeProfitLoss().toFlowable(BackpressureStrategy.LATEST) },
        expirationTime = REFRESH_DELAY,
        logTag = "CrmData",
        schedulersFacade = schedulersFacade,
        logger = logger
    )

    override fun refresh(): Completable = store.refreshAll()
    override fun clear(): Completable = store.stop()
    override fun get(): Observable<CrmData> = store.getByKey(accountId)
}
