/*
 * Fetches an instrument's rollover data over XAPI5 through three different requests and maps each
 * reply to Rollover models.
 */
package com.pelvonex.xmobile2.data.rollover.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.xmobile2.data.rollover.mapper.toRollover
import com.pelvonex.xmobile2.data.rollover.mapper.toRolloverList
import com.pelvonex.xmobile2.domain.models.rollover.Rollover

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class RolloverDataProvider @Inject constructor(private val xapi5: IXAPI5) {

    /**
     * fromCallable completes the Maybe empty when the raw value or its mapping is null. A symbol
     * without rollover data then yields no item rather than an error.
     */
    fun getClosestFutureRollover(instrumentName: String): Maybe<Rollover> =
        xapi5.getSymbolByName(instrumentName)
            .flatMapMaybe { Maybe.fromCallable { it.getRawValue()?.toRollover() } }

    /**
     * Same mapping as getRolloversForChart, but the list comes from the instrument spec request.
     */
    fun getRolloversForInstrumentInfo(instrumentName: String): Single<List<Rollover>> =
        xapi5.getInstrumentSpec(instrumentName).map { it.toRolloverList() }

    fun getRolloversForChart(instrumentName: String): Single<List<Rollover>> =
        xapi5.getInstrumentByName(instrumentName).map { it.toRolloverList() }
}
