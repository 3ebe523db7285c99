/*
 * Turns the data provider's Rollover models into execution times. Each call goes back to the
 * provider, as nothing is kept here.
 */
package com.pelvonex.xmobile2.data.rollover.repository

import com.pelvonex.xmobile2.data.rollover.network.RolloverDataProvider
import com.pelvonex.xmobile2.domain.models.rollover.Rollover

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RolloverRepository @Inject constructor(
    private val rolloverDataProvider: RolloverDataProvider
) : IRolloverRepository {

    /**
     * An empty provider result stays empty, since map runs only when there is an item.
     */
    override fun getClosestFutureRollover(instrumentName: String): Maybe<Date> =
        rolloverDataProvider.getClosestFutureRollover(instrumentName).map { Date(it.getExecutionDate()) }

    override fun getRolloverDates(instrumentName: String): Single<List<Long>> =
        rolloverDataProvider.getRolloversForInstrumentInfo(instrumentName).map { it.map(Rollover::getExecutionDate) }

    /**
     * toMaybe passes the list or the error through, so this Maybe never completes empty.
     */
    override fun getRolloverDatesMaybe(instrumentName: String): Maybe<List<Long>> =
        rolloverDataProvider.getRolloversForChart(instrumentName).map { it.map(Rollover::getExecutionDate) }.toMaybe()
}
