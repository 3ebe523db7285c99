/*
 * Turns the data provider's tick streams into domain Tick streams for one instrument or a list of
 * instruments. The throttled finders wrap the unthrottled ones with throttleLatest timed on the
 * main scheduler. An empty id list short-circuits to one empty result without querying the
 * provider.
 */
package com.pelvonex.tick.data

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.backend.xapi.xapi5.protocol.Tick as XApiTick
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.tick.domain.toDomainTick
import com.pelvonex.tick.model.Tick
import com.pelvonex.utils.schedulers.ISchedulersFacade

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class TicksRepository @Inject constructor(
    private val grandDataProvider: IGrandDataProvider,
    private val schedulersFacade: ISchedulersFacade,
) : ITicksRepository {

    override fun findByInstrumentIdWithThrottle(instrumentId: String, timeoutInMillis: Long): Observable<Tick> {
        // throttleLatest passes the first tick at once, then at most the latest tick per window:
        // with 500 ms, ticks at 0, 100 and 300 ms yield the 0 and 300 ms ticks.
        return findByInstrumentId(instrumentId)
            .throttleLatest(timeoutInMillis, TimeUnit.MILLISECONDS, schedulersFacade.getMainScheduler())
    }

    override fun findByInstrumentIdsWithThrottle(instrumentIds: List<String>, timeoutInMillis: Long): Observable<List<Tick>> {
        return findByInstrumentIds(instrumentIds)
            .throttleLatest(timeoutInMillis, TimeUnit.MILLISECONDS, schedulersFacade.getMainScheduler())
    }

    override fun findByInstrumentId(instrumentId: String): Observable<Tick> {
        // ofType drops any emission that is not an XApiTick before mapping to the domain model.
        return grandDataProvider.getTicksForInstrument(instrumentId).ofType(XApiTick::class.java).map { tick -> tick.toDomainTick() }
    }

    fun findByInstrumentIds(instrumentIds: List<String>): Observable<List<Tick>> {
        return if (instrumentIds.isEmpty()) Observable.fromCallable { emptyList<Tick>() }
        else grandDataProvider.getTicks(instrumentIds).map { ticks -> ticks.map { tick -> tick.toDomainTick() } }
    }

}
